/*
 * Checks that Calendars convert to text with a colon-separated offset and back, and that malformed
 * text fails with a ParseException that carries an error offset. It also checks Timestamp ordering
 * and its three-number text form, and the two kinds of time limit. Each case sets its own time
 * zone, so the results do not depend on the JVM default.
 */
package com.coremedia.cap.common;

import com.coremedia.cap.content.Timestamp;
import org.junit.Test;

import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DatesTest {

  @Test
  public void calendarToTextAndBack() throws ParseException {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-05:30"));
    calendar.clear();
    // A leap day combined with a half-hour offset checks that both the date and the non-whole-hour
    // offset survive the round trip.
    calendar.set(2024, Calendar.FEBRUARY, 29, 23, 59, 58);
    String text = DateConverter.convertToString(calendar);
    assertEquals("2024-02-29T23:59:58-05:30", text);

    Calendar parsed = DateConverter.convertToCalendar(text);
    assertEquals(calendar.getTimeInMillis(), parsed.getTimeInMillis());
    // -(5*60+30)*60*1000 is -19800000 ms; summing the zone and DST offsets shows that the parsed
    // calendar keeps the offset from the text rather than the default zone, which keeps the local
    // hour at 23.
    assertEquals(-(5 * 60 + 30) * 60 * 1000, parsed.get(Calendar.ZONE_OFFSET) + parsed.get(Calendar.DST_OFFSET));
    assertEquals(23, parsed.get(Calendar.HOUR_OF_DAY));

    Calendar utc = DateConverter.convertToCalendar("1970-01-01T00:00:00+00:00");
    assertEquals(0L, utc.getTimeInMillis());
    // The cast selects the Calendar overload; null input gives null rather than an exception.
    assertNull(DateConverter.convertToString((Calendar) null));
  }

  @Test
  public void textWithoutAValidOffsetIsRefusedAtTheFailingCharacter() {
    String[] bad = {"2024-02-29T23:59:58", "2024-02-29T23:59:58+0530", "2024-02-29T23:59:58+0x:30"};
    // Each entry pairs a malformed string with the error offset the parser must report for it.
    int[] offsets = {13, 18, 2};
    for (int i = 0; i < bad.length; i++) {
      try {
        DateConverter.convertToCalendar(bad[i]);
        fail(bad[i]);
      } catch (ParseException expected) {
        assertEquals(bad[i], offsets[i], expected.getErrorOffset());
      }
    }
  }

  @Test
  public void timestampsCompareBySequenceAndPrintWithoutTime() {
    // The three-number fromNumbers call matches the last three numbers of the four-number call,
    // and toString prints only those three, so "5:9:3" drops the leading long.
    Timestamp earlier = Timestamp.fromNumbers(1000L, 5, 9, 3);
    Timestamp later = Timestamp.fromString("6:0:3");
    // "6:0:3" is later than "5:9:3", so the first printed number is compared first; the next line
    // shows that the second number decides when the first numbers are equal.
    assertTrue(later.isLaterThan(earlier));
    assertFalse(earlier.isLaterThan(later));
    assertTrue(Timestamp.fromNumbers(5, 2, 1).isLaterThan(Timestamp.fromNumbers(5, 1, 1)));
    assertEquals("5:9:3", earlier.toString());
    assertEquals(earlier, Timestamp.fromString(earlier.toString()));
    assertEquals(earlier.hashCode(), Timestamp.fromString("5:9:3").hashCode());
    // Null text parses to the NO_REPLAY constant rather than failing.
    assertEquals(Timestamp.NO_REPLAY, Timestamp.fromString(null));
    try {
      // Four fields are refused with NumberFormatException.
      Timestamp.fromString("5:9:3:1");
      fail();
    } catch (NumberFormatException expected) {
    }
  }

  @Test
  public void timeLimitsAreAbsoluteOrRelative() {
    Calendar limit = Calendar.getInstance(TimeZone.getTimeZone("GMT+02:00"));
    // 86400000 ms is one day after the epoch, which prints as 02:00 on the second day in
    // GMT+02:00.
    limit.setTimeInMillis(86400000L);
    AbsoluteTimeLimit absolute = new AbsoluteTimeLimit(limit);
    assertFalse(absolute.isRelative());
    assertNull(absolute.getRelativeLimit());
    assertEquals(limit.getTimeInMillis(), absolute.getAbsoluteLimit().getTimeInMillis());
    // A limit built from milliseconds and a zone ID equals one built from a Calendar.
    assertEquals(new AbsoluteTimeLimit(86400000L, "GMT+02:00"), absolute);
    assertEquals("1970-01-02T02:00:00+02:00", absolute.toString());

    // For each kind of limit, only the matching getter returns a value and the other returns null.
    RelativeTimeLimit relative = new RelativeTimeLimit(60);
    assertTrue(relative.isRelative());
    assertNull(relative.getAbsoluteLimit());
    assertEquals(Integer.valueOf(60), relative.getRelativeLimit());
    assertEquals(new RelativeTimeLimit(60), relative);
    assertFalse(relative.equals(new RelativeTimeLimit(61)));
  }
}
