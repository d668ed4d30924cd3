package com.coremedia.cap.common.results;

import com.coremedia.cap.common.CapObject;

import java.io.Serializable;

/**
 * Provides information about an single flush that has been
 * performed within a { @link FlushResult}.
 */
public interface FlushResultItem extends Serializable {

  /** indicates a successful flush */
  public static final int OK = 0;
  /** indicates a failed flush */
  public static final int FAILED = 6;
  /** indicates flush failed because of badly configured security */
  public static final int NOT_AUTHORIZED = 7;
  /** indicates that an object (e.g. one of an bulk operation) cannot be flushed */
  public static final int CANNOT_FLUSH_THAT_OBJECT = 14;

  /**
   * Returns the {@link FlushResult} to which this item belongs.
   *
   * @return the enclosing flush result.
   */
  FlushResult getFlushResult();

  /**
   * Returns the code measuring the health of the flush. These codes document the impact of the flush on
   * database and file system and thus have effect on the appearance of the item in other views, e.g. on the
   * Indexing Service page: a not OK item does possibly not appear in the search index.
   *
   * @return the status code of the flush operation (defined in this class)
   */
  int getResultCode();

  /**
   * Returns the { @link CapObject} that has been tried to flush.
   *
   * @return the { @link CapObject}
   */
  CapObject getObject();

  /**
   * Returns the exception that caused the flush to fail.
   *
   * @return the exception or <code>null</code> for no problems
   */
  Exception getCause();
}
