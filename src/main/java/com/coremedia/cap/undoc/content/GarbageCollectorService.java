package com.coremedia.cap.undoc.content;

import java.util.Calendar;
import java.util.Collection;

/**
 * Service for garbage collecting unused contents in the repository.
 *
 * @see ContentRepository
 * @see com.coremedia.cap.content.Content
 */
public interface GarbageCollectorService {

  /**
   * Returns the current GCState which is one of
   * (NONE, MARK, SWEEP).
   *
   * @return the current GCState
   * @see GCState
   */
  GCState getGCState();

  /**
   * Returns the results of the marking process.
   *
   * @return a collection of contents found by the garbage collecting operation.
   * @see #startGC
   * @see GCState
   */
  Collection<com.coremedia.cap.content.Content> getGCResult();

  /**
   * Begins the garbage collection work.
   *
   * @param orphanedBefore time limit for orphaned contents to be considered garbage
   * @param invalidatesBefore time limit for invalidated contents to be considered garbage
   * @see #endGC
   */
  void startGC(Calendar orphanedBefore, Calendar invalidatesBefore);

  /**
   * Ends the garbage collection work.
   *
   * @see #startGC
   */
  void endGC();

  /**
   * Cancels the garbage collection work.
   *
   * @see #startGC
   */
  void cancelGC();
}
