package com.coremedia.cap.content;

/**
 * Thrown if the {@link com.coremedia.cap.common.CapObject#isDestroyed() source was destroyed}.
 */
public class DeletedException extends ContentException
{
  /**
   * For (de-)serialization as recommended by Java Serialization specification.
   * Update the serialVersionUID when the serialization mechanism of the class
   * changes.
   */
  private static final long serialVersionUID = 8241861070475503727L;


  /**
   * Create an exception with severity=error.
   * Use the {@link com.coremedia.cap.common.CapErrorCodes#SOURCE_DESTROYED}
   * error code to create the message of this exception.
   */
  public DeletedException(Content source, Throwable cause)
  {
    // Fixed category and error code; the null slot means the message gets no extra arguments,
    // unlike the action passed by NotAuthorizedException.
    super("content", "CAP-API-20251", source, null, cause);
  }
}
