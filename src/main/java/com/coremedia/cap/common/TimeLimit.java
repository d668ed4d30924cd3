package com.coremedia.cap.common;

import java.util.Calendar;

/**
 * <p>An object representing a time limit.</p>
 * <p>A time limit represents either the absolute end time limit (as time stamp)
 * or an offset in seconds after an operation is started.
 * {@link #isRelative()} tells which of the two kinds of limit is given.</p>
 *
 * @see RelativeTimeLimit
 */
public interface TimeLimit {
  /**
   * Returns <code>true</code> if this is a relative limit to be obtained by
   * {@link #getRelativeLimit()}, <code>false</code> if it is an absolute limit
   * to be obtained by {@link #getAbsoluteLimit()}.
   *
   * @return <code>true</code> if this is a relative limit
   */
  boolean isRelative();


  /**
   * Returns the absolute limit of an operation.
   *
   * @return the absolute limit.
   */
  Calendar getAbsoluteLimit();

  /**
   * Returns the relative limit in seconds measured
   * from the time the operation is created.
   *
   * @return the relative limit.
   */
  Integer getRelativeLimit();
}
