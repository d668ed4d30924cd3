package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when an operation
 * is called with an invalid identifier parameter.
 */
public class InvalidIdException extends CapException {
  private static final long serialVersionUID = -7252028673172129500L;

  /**
   * Creates a new invalid id exception.
   * 
   * @param invalidId the invalid identifier causing that exception
   * @param cause
   *          the underlying cause of this exception
   */
  public InvalidIdException(String invalidId, Throwable cause) {
    // The invalid id is the only message parameter. The cause may be null.
    super("common", "CAP-API-16150", new String[] { invalidId }, cause);
  }
}
