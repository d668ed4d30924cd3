package com.coremedia.cap.common;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A time limit that is valid until a fixed point in time.
 */
public class AbsoluteTimeLimit implements TimeLimit {
  private long millis;
  private String tz;

  /**
   * Shared instance reused by getAbsoluteLimit when the zone ID is exactly "GMT".
   */
  private static final TimeZone GMT = TimeZone.getTimeZone("GMT");


  /**
   * Creates a new absolute time limit.
   * @param limit a calendar specifying the point in time when the limit is reached
   */
  public AbsoluteTimeLimit(Calendar limit) {
    millis = limit.getTimeInMillis();
    // Only the instant and the zone ID are kept. Later changes to the passed calendar do not
    // affect this limit.
    tz = limit.getTimeZone().getID();
  }

  /**
   * Creates a new absolute time limit.
   * @param millis the point in time in milliseconds since January 1, 1970, 00:00:00.000 GMT
   * @param tz the ID of the time zone in which that point in time is expressed
   */
  public AbsoluteTimeLimit(long millis, String tz) {
    this.millis = millis;
    this.tz = tz;
  }

  /**
   * Returns <code>false</code>.
   */
  public boolean isRelative() {
    return false;
  }

  public Calendar getAbsoluteLimit() {
    // A new Calendar is built on every call, so callers may modify it freely. Unknown zone IDs
    // resolve to GMT by the rules of TimeZone.getTimeZone.
    Calendar result = Calendar.getInstance("GMT".equals(tz)?GMT:TimeZone.getTimeZone(tz));
    result.setTimeInMillis(millis);
    return result;
  }

  public Integer getRelativeLimit() {
    return null;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AbsoluteTimeLimit)) return false;

    final AbsoluteTimeLimit absoluteTimeLimit = (AbsoluteTimeLimit) o;

    if (millis != absoluteTimeLimit.millis) return false;
    if (tz != null ? !tz.equals(absoluteTimeLimit.tz) : absoluteTimeLimit.tz != null) return false;

    return true;
  }

  public int hashCode() {
    int result;
    // Folds the 64-bit instant into 32 bits in the same way as Long.hashCode.
    result = (int) (millis ^ (millis >>> 32));
    result = 29 * result + (tz != null ? tz.hashCode() : 0);
    return result;
  }

  public String toString() {
    return DateConverter.convertToString(getAbsoluteLimit());
  }
}
