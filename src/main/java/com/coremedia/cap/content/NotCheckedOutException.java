package com.coremedia.cap.content;

/**
 * Thrown if the operation fails for unchecked-out Versions.
 */
public class NotCheckedOutException extends ContentException
{
  /**
   * For (de-)serialization as recommended by Java Serialization specification.
   * Update the serialVersionUID when the serialization mechanism of the class
   * changes.
   */
  private static final long serialVersionUID = -6683617108997357720L;

  /**
   * Create an exception with severity=error.
   * Use the {@link com.coremedia.cap.common.CapErrorCodes#NOT_CHECKED_OUT}
   * errorCode to create the message for this exception.
   */
  public NotCheckedOutException(Content source, Throwable cause)
  {
    // Fixed category and error code, and no message arguments, so only the source content
    // distinguishes two instances.
    super("content", "CAP-API-20151", source, null, cause);
  }
}
