package com.coremedia.cap.common;

import com.coremedia.cap.common.infos.CapSessionInfo;
import com.coremedia.cap.common.results.FlushResult;
import com.coremedia.cap.user.User;

/**
 * Session that encapsulates a content server client session.
 */
public interface CapSession {
  /**
   * Returns the connection that created this session.
   */
  public CapConnection getConnection();

  /**
   * Gets this session's user.
   */
  public User getUser();

  /**
   * Gets some meta information about this session.
   */
  public CapSessionInfo getSessionInformation();

  /**
   * Convenience method.
   *
   * @return true, if this session is open.
   */
  public boolean isOpen();

  /**
   * Convenience method.
   *
   * @return true, if this session is closed.
   */
  public boolean isClosed();

  /**
   * Activates this session.
   *
   * @return this session.
   */
  public CapSession activate();

  /**
   * Close the connection used by this session.
   *
   * @throws SessionNotOpenException if this session has been already closed.
   */
  public void close() throws SessionNotOpenException;

  /**
   * Saves all unsaved changes to all objects in the content server.
   *
   * @return the result of the flush.
   * @throws SessionNotOpenException when trying to flush a closed session.
   * @throws FlushFailedException    if flushing failed.
   */
  public FlushResult flush() throws SessionNotOpenException, FlushFailedException;
}
