package com.coremedia.cap.content;

/**
 * Thrown if no ContentObject (neither Content nor Version) is left after a
 * destroy command.
 *
 * @see ContentObject
 */
public class NoContentObjectLeftException extends ContentException
{
  /**
   * For (de-)serialization as recommended by Java Serialization specification.
   * Update the serialVersionUID when the serialization mechanism of the class
   * changes.
   */
  private static final long serialVersionUID = 452352035046494072L;

  /**
   * Create an exception with severity=error.
   * Use the
   * {@link com.coremedia.cap.common.CapErrorCodes#NO_OBJECT_LEFT}
   * error code to create the message for this exception.
   *
   * @param source The source for which an operation fails with this exception.
   */
  public NoContentObjectLeftException(Content source, Throwable cause)
  {
    // Same pattern as the other content exceptions: category "content", the fixed code
    // CAP-API-20180 and no message arguments, so the message depends only on the code and source.
    super("content", "CAP-API-20180", source, null, cause);
  }
}
