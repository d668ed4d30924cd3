package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when an operation
 * tried to set an invalid name for an {@link CapObject}.
 */
public class InvalidNameException extends CapObjectException {
  private static final long serialVersionUID = -8444333994378381342L;

  /**
   * Creates a new invalid name exception.
   *
   * @param object
   *          the object of which a wrong name tried to be set
   * @param invalidName
   *          the name that is invalid
   * @param message
   *          an additional explanation for diagnosis
   * @param cause
   *          the underlying cause of that exception
   */
  public InvalidNameException(CapObject object, String invalidName, String message, Throwable cause) {
    // The invalid name is the only message parameter. The diagnostic message is passed to
    // CapObjectException separately.
    super("common", "CAP-API-20301", object, message, new String[] {invalidName}, cause);
  }

  /**
   * Creates a new invalid name exception.
   *
   * @param object
   *          the object of which a wrong name tried to be set
   * @param invalidName
   *          the name that is invalid
   * @param cause
   *          the underlying cause of that exception
   */
  public InvalidNameException(CapObject object, String invalidName, Throwable cause) {
    // Same error code, with no diagnostic message.
    this(object, invalidName, null, cause);
  }
}
