package com.coremedia.cap.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * This class provides utility methods to convert date values, which are used by
 * the Cap core and which are extensions of the ISO 8601, to Strings or
 * {@link Calendar} instances. Converting a String back to a {@link Calendar}
 * instance does not produce an exaclty equal object because some internal field
 * values are different than these found in {@link Calendar}.
 */
public class DateConverter {
  /**
   * Date-time pattern without a zone. convertToCalendar parses only the part before the
   * six-character offset suffix with it.
   */
  private static final String FORMAT_SANS_TZ = "yyyy-MM-dd'T'HH:mm:ss";
  /**
   * The 'Z' letter yields an offset like +0100 with no colon, so both convertToString methods
   * insert the colon afterwards.
   */
  private static final String FORMAT_SANS_COLON = FORMAT_SANS_TZ + "Z";

  private DateConverter() {
    // reserved
  }

  /**
   * Gets the string representation of a point in time.
   *
   * @param timeInMillis the time value used to generate the date object.
   * @return The string representation of the given time.
   */
  public static String convertToString(long timeInMillis) {
    // Formats in the JVM default time zone, unlike the Calendar overload. Example: with a UTC
    // default, 0 becomes 1970-01-01T00:00:00+00:00.
    SimpleDateFormat df =
            new SimpleDateFormat(FORMAT_SANS_COLON);
    String s = df.format(timeInMillis);

    // Insert colon into the timezone part, e.g. convert +0000 to +00:00.
    int len = s.length();
    // Splits before the last two characters, so +0130 becomes +01:30 and the result is one
    // character longer than the formatted text.
    return new StringBuffer(len + 1).append(s.substring(0, len - 2)).append(
        ':').append(s.substring(len - 2, len)).toString();
  }

  /**
   * Gets the string representation of a {@link Calendar} instance.
   *
   * @param calendar the calendar object used to generate the date object.
   * @return The string representation of the <code>Calendar</code>
   *         object or <code>null</code> if the parameter is
   *         <code>null</code>.
   */
  public static String convertToString(Calendar calendar) {
    if (calendar == null)
      return null;

    SimpleDateFormat df = new SimpleDateFormat(FORMAT_SANS_COLON);
    // Uses the calendar's own zone so the suffix shows that calendar's offset rather than the JVM
    // default.
    df.setTimeZone(calendar.getTimeZone());
    String s = df.format(calendar.getTimeInMillis());

    // Insert colon into the timezone part, e.g. convert +0000 to +00:00.
    final int len = s.length();
    StringBuffer result = new StringBuffer(len + 1);
    return result.append(s.substring(0, len - 2)).append(':').append(
            s.substring(len - 2, len)).toString();
  }

  /**
   * Parses and converts a stringified <code>Calendar</code> instance to a
   * <code>Calendar</code> instance such that the field values are equal and
   * the offset of the result corresponds to the timezone suffix of the input.
   *
   * @param date a non-<code>null</code> string that should be parsed
   * @return the converted <code>Calendar</code> instance or <code>null</code>
   *         if <code>date == null</code>
   * @throws ParseException if parsing has gone wrong
   */
  public static Calendar convertToCalendar(String date) throws ParseException {
    if (date == null)
      return null;

    // The input must end in [+-]hh:mm. The sign is checked here, the colon next and the digits in
    // getOffsetSeconds; each ParseException offset points at the failing character.
    int len = date.length();
    // At least 6 characters for the timeZone offset must be available.
    if (len < 6 || "+-".indexOf(date.charAt(len - 6)) == -1)
      throw new ParseException(date, len - 6);

    if (date.charAt(len - 3) != ':')
      throw new ParseException(date, len - 3);

    // It is a timeZone such as -05:00 which is not supported by the 'Z'
    // pattern of java.text.SimpleDateFormat because it uses -0500 instead.

    String sansTz = date.substring(0, len - 6);
    String tzSuffix = date.substring(len - 6, len);

    // Parse the date and ...
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_SANS_TZ);
    // The returned Date is not used. The fields are read from the formatter's calendar, which is
    // in the JVM default zone.
    format.parse(sansTz);
    Calendar fieldsCal = format.getCalendar();

    // ... compare the offset of the parsed calendar with the given suffix.
    int offsetSecs = getOffsetSeconds(tzSuffix);
    // The formatter's calendar is returned as is only when its zone already has the requested
    // offset at that instant. A zero offset additionally requires the zone ID to be exactly GMT.
    if (offsetSecs == 0) {
      if ("GMT".equals(fieldsCal.getTimeZone().getID()))
        return fieldsCal;
    } else if (fieldsCal.get(Calendar.DST_OFFSET) + fieldsCal.get(Calendar.ZONE_OFFSET)
            == offsetSecs * 1000) {
      // Ok, lucky one.
      return fieldsCal;
    }

    // We have to pick another timezone which has exactly the offset given
    // by the suffix.
    String timeZoneID = tzSuffix.equals("+00:00") ? "GMT" : "GMT" + tzSuffix;
    // Builds a fixed-offset zone, e.g. -05:00 gives GMT-05:00, and copies the wall-clock fields
    // into it, so the fields equal those in the input string.
    Calendar result = Calendar.getInstance(TimeZone.getTimeZone(timeZoneID));
    // Clears every field, so milliseconds and all fields not set below are zero.
    result.clear();
    result.set(fieldsCal.get(Calendar.YEAR), fieldsCal.get(Calendar.MONTH),
        fieldsCal.get(Calendar.DAY_OF_MONTH),
        fieldsCal.get(Calendar.HOUR_OF_DAY), fieldsCal.get(Calendar.MINUTE),
        fieldsCal.get(Calendar.SECOND));
    return result;
  }

  /**
   * Example: -05:30 gives -(5 * 60 + 30) * 60 = -19800. Expects a six-character suffix whose sign
   * and colon the caller has checked.
   */
  private static int getOffsetSeconds(String tzSuffix) throws ParseException {
    // Here we have the result of tzSuffix=[+-]\d\d:\d\d (tzSuffix.len=6).
    // We have to find out the number of seconds.
    int hours = digit(tzSuffix, 1) * 10 + digit(tzSuffix, 2);
    int minutes = digit(tzSuffix, 4) * 10 + digit(tzSuffix, 5);
    int absoluteOffset = (hours * 60 + minutes) * 60;
    if (tzSuffix.charAt(0) == '+')
      return absoluteOffset;
    else
      return -absoluteOffset;
  }

  /**
   * Returns the value 0 to 9 of the character at pos. pos is also the index reported in the
   * ParseException.
   */
  private static int digit(String tzSuffix, int pos) throws ParseException {
    // the position is given explicitly to use the right index for the
    // possible ParseException.
    char ch = tzSuffix.charAt(pos);
    if (ch < '0' || ch > '9')
      throw new ParseException(tzSuffix, pos);

    return ch - '0';
  }
}
