package com.coremedia.cap.content;

/**
 * Thrown if an operation requires revision control (restore, checkin, checkout, etc.) and this
 * Content is not configured to be versioned.
 */
public class NotVersionedException extends ContentException
{
  /**
   * For (de-)serialization as recommended by Java Serialization specification.
   * Update the serialVersionUID when the serialization mechanism of the class
   * changes.
   */
  private static final long serialVersionUID = -7294718189332894461L;

  /**
   * Create an exception with severity=error.
   * Use the {@link com.coremedia.cap.common.CapErrorCodes#NOT_VERSIONED}
   * errorCode to create the message for this exception.
   */
  public NotVersionedException(Content source, Throwable cause)
  {
    // Uses the fixed error code CAP-API-20164 with no message arguments; the cause is passed
    // through unchanged.
    super("content", "CAP-API-20164", source, null, cause);
  }
}
