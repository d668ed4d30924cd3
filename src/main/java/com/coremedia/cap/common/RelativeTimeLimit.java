package com.coremedia.cap.common;

import java.util.Calendar;

/**
 * An implementation of {@link TimeLimit} which offers a relative limit as
 * <code>Integer</code>.
 */
public class RelativeTimeLimit implements TimeLimit {
  private int limit;

  /**
   * Creates a relative time limit as number of seconds after
   * the current time.
   *
   * @param limit the number of seconds after which the operation is
   *   cancelled, starting at the current time.
   */
  public RelativeTimeLimit(int limit) {
    // Not checked, so zero or negative values are kept as given.
    this.limit = limit;
  }

  public boolean isRelative() {
    return true;
  }

  /**
   * Always null, because isRelative() always returns true.
   */
  public Calendar getAbsoluteLimit() { return null; }
  /**
   * A new box is created on each call.
   */
  public Integer getRelativeLimit() { return new Integer(limit); }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RelativeTimeLimit)) return false;

    final RelativeTimeLimit relativeTimeLimit = (RelativeTimeLimit)o;

    if (limit != relativeTimeLimit.limit) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The limit itself serves as the hash, which matches equals comparing only the limit.
    return limit;
  }

  @Override
  public String toString() {
    return String.valueOf(limit);
  }
}
