package com.coremedia.cap.content;

/**
 * Thrown if a requested operation can not be performed while
 * the {@link Content} is checked out.
 */
public class StillCheckedOutException extends ContentException
{
  /**
   * For (de-)serialization as recommended by Java Serialization specification.
   * Update the serialVersionUID when the serialization mechanism of the class
   * changes.
   */
  private static final long serialVersionUID = -8519151716586345094L;

  /**
   * Create an exception with severity=error.
   * Use the {@link com.coremedia.cap.common.CapErrorCodes#STILL_CHECKED_OUT}
   * errorCode to create the message for this exception.
   */
  public StillCheckedOutException(Content source, Throwable cause)
  {
    // Uses the fixed error code CAP-API-20163 with no message arguments; the cause is passed
    // through unchanged.
    super("content", "CAP-API-20163", source, null, cause);
  }
}
