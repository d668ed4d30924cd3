package com.coremedia.cap.content;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

/**
 * Tells the serializable timestamp of a {@link com.coremedia.cap.content.ContentRepository ContentRepository}
 * including a time to provide the system time when the event occurred.
 */
public class Timestamp implements Serializable
{
  /**
   * The serialVersionUID is used for versioning of different implementations
   * of this interface.
   */
  private static final long serialVersionUID = -6942928041019045233L;

  /**
   * The system time.
   */
  private long time;

  /**
   * The transaction sequence number of this timestamp.
   */
  private int sequenceNumber;
  /**
   * The the sequence index of changes inside one transaction
   */
  private final int subsequenceNumber;
  /**
   * The id tag is a hash value describing the master live server. It's used to distinguish timstamps
   * that were created by a replication server from timestamps that were created by the original master live server.
   * <p/>
   * Timestamps that belong to the same replication server (there might exist more than one) have the same id.
   * More than one id per replication server is needed if the change log of the content server may have "gaps" one or
   * more content management operations ({@link Publisher#copyRecursively(java.util.Collection, String, Publisher)},
   * {@link Publisher#deleteRecursively(java.util.Collection)},
   * {@link Publisher#moveRecursively(java.util.Collection, String, Publisher)})
   * <p/>
   * ids are created by the {@link Publisher#isMasterRepositoryId}. See also {@link MasterId}.
   */
  private int idTag;

  /**
   * This timestamp represents the watermark value to be perceived as
   * "marking the end of database change information". We chose a maximum
   * value in order to provide a convenience means to state "from here, get
   * all changes up to..." homomorphism with smaller values. Any input
   * timestamp not valid in this repository will result in a NO_REPLY order
   * so a maximum event timestamp can be safely applied supposedly everywhere
   * "THE ORACLE" gets involved with change-detectory goodness.
   * <p/>
   * {@link ContentRepository#getChanges(Timestamp, Timestamp)}.
   */
  public static final Timestamp NO_REPLAY = fromNumbers(0, Integer.MAX_VALUE, Integer.MAX_VALUE, 0);

  /**
   * A watermark value that results in a synthetic ReplyEvent. Relevant only for collaboration server.
   */
  public static final Timestamp SYNTHETIC_REPLAY = fromNumbers(0, 0, 0, 0);

  /**
   * Creates a timestamp for the given time, sequence and subsequence numbers, and id.
   */
  private Timestamp(long time, int sequenceNumber, int subsequenceNumber, int idTag)
  {
    this.time = time;
    this.sequenceNumber = sequenceNumber;
    this.subsequenceNumber = subsequenceNumber;
    this.idTag = idTag;
  }

  /**
   * The system time when this timestamp was created. This may be used to
   * guess the system time of the events after this timstamp.
   */
  public long getTime()
  {
    return time;
  }

  /** Returns the time of this timestamp as a human readable String.
   */
  public String getTimeAsString()
  {
    // Uses the default locale and time zone. Timestamps built by fromString have time 0, so they
    // print as the epoch.
    return DateFormat.getInstance().format(new Date(getTime()));
  }

  /**
   * The sequence number of this timestamp. This value is to be modified by
   * one for each transaction.
   */
  public int getSequenceNumber()
  {
    return sequenceNumber;
  }

  /**
   * The subsequence number of this timestamp. Several Events of one
   * transaction have the same sequence number but these can be
   * differentiated this value. The value "0" is reserved to indicate the
   * last event of the transaction.
   */
  public int getSubsequenceNumber()
  {
    return subsequenceNumber;
  }

  /**
   * An ID for the Repository this timestamp originates from.
   * This ID can be used as a hint in {@link Publisher#replay(java.util.Collection, com.coremedia.cap.content.Timestamp)} to let the
   * {@link Publisher} carry more meaning into
   * the set of resources affected.
   *
   * @see Publisher#isMasterRepositoryId(int, int)
   * @see MasterId
   */
  public int getIdTag()
  {
    return idTag;
  }

  /**
   * Returns true if the object has a larger sequence number than the other
   * timestamped object. The time is excluded from the comparison and
   * ignored. Uses the subsequence number as a secondary criterion.
   *
   * @param that reference Timestamp
   */
  public boolean isLaterThan(Timestamp that)
  {
    // Only sequence and subsequence numbers count; idTag and time are ignored. For example 5:2 is
    // later than 5:1, and 6:0 is later than 5:9.
    return
      (this.getSequenceNumber() > that.getSequenceNumber())
      ||
        (
          (this.getSequenceNumber() == that.getSequenceNumber())
          &&
            this.getSubsequenceNumber() > that.getSubsequenceNumber());

  }

  /**
   * Checks for equality on all three number components.
   * The time is not taken into account.
   */
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof Timestamp))
    {
      return false;
    }

    final Timestamp timestamp = (Timestamp) o;

    // Time is deliberately left out, so two timestamps with different getTime values can still be
    // equal; hashCode follows the same rule.
    if (idTag != timestamp.idTag)
    {
      return false;
    }
    if (sequenceNumber != timestamp.sequenceNumber)
    {
      return false;
    }
    if (subsequenceNumber != timestamp.subsequenceNumber)
    {
      return false;
    }

    return true;
  }

  /**
   * {@inheritDoc} The time is not taken into account.
   */
  public int hashCode()
  {
    // Int arithmetic, so large sequence numbers wrap around silently. Example: idTag 3,
    // subsequence 2, sequence 10 gives 3 + 2 + 655350 = 655355.
    return idTag + subsequenceNumber + 65535 * sequenceNumber;
  }

  /**
   * Creates a timestamp from a String with the format
   * [sequenceNumber]:[subsequenceNumber]:[idTag], see {@link #toString()}
   *
   * @param stringifiedTimestamp a timestamp
   *
   * @throws NumberFormatException if a parse error occured.
   */
  public static Timestamp fromString(String stringifiedTimestamp)
    throws NumberFormatException, ArrayIndexOutOfBoundsException
  {
    // A null string yields NO_REPLAY instead of an exception.
    if (stringifiedTimestamp == null)
    {
      return NO_REPLAY;
    }

    // Expects "seq:sub:id", e.g. "12:3:7" gives sequence 12, subsequence 3, idTag 7. Without a
    // colon indexOf returns -1 and substring throws StringIndexOutOfBoundsException. A third colon
    // leaves "3:4" in the last part, and parseInt throws NumberFormatException.
    int index1 = stringifiedTimestamp.indexOf(':');
    int index2 = stringifiedTimestamp.indexOf(':', index1 + 1);
    int sequenceNumber = Integer.parseInt(stringifiedTimestamp.substring(0, index1));
    int subsequenceNumber =
      Integer.parseInt(stringifiedTimestamp.substring(index1 + 1, index2));
    int idTag = Integer.parseInt(stringifiedTimestamp.substring(index2 + 1));

    // The string form carries no time, so it is set to 0.
    return new Timestamp(0, sequenceNumber, subsequenceNumber, idTag);
  }

  /**
   * Creates a timestamp from given timestamp and sequence numbers and an id.
   */
  public static Timestamp fromNumbers(
    long time,
    int sequenceNumber, int subsequenceNumber, int id)
  {
    return new Timestamp(time, sequenceNumber, subsequenceNumber, id);
  }

  /**
   * Creates a timestamp from given sequence numbers and an id and system time.
   */
  public static Timestamp fromNumbers(
    int sequenceNumber, int subsequenceNumber, int id)
  {
    // Stamps the current wall-clock time; only this overload reads the system clock.
    return fromNumbers(
      System.currentTimeMillis(), sequenceNumber, subsequenceNumber, id);
  }

  /**
   * Returns a String representation of this timestamp that includes all
   * components. The format is
   * [sequenceNumber]:[subsequenceNumber]:[idTag]
   */
  public String toString()
  {
    // Time is omitted, so fromString(toString()) loses it but still equals the original, because
    // equals ignores time.
    return getSequenceNumber()
      + ":" + getSubsequenceNumber() + ":" + getIdTag();
  }
}
