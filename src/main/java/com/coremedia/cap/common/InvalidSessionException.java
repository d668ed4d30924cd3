package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when an operation
 * in a <code>CapSession</code> fails because the session has become invalid.
 * <p>
 * For example the EJB Cap implementation throws a wrapped
 * <code>NoSuchObjectException</code> when a remote EJB method fails because
 * the object has been removed. The corresponding exception that is thrown by
 * the Cap implementation is the <code>InvalidSessionException</code>.
 */
public class InvalidSessionException extends CapException {
  private static final long serialVersionUID = 8720659753577687316L;

  /**
   * Creates a new invalid session exception.
   *
   * @param message the detail message of the exception
   * @param cause
   *          the cause of this exception
   */
  public InvalidSessionException(String message, Throwable cause) {
    // Passes a detail message and no parameter array, unlike most subclasses here, which pass
    // parameters instead.
    super("common", "CAP-API-16103", message, null, cause);
  }

  /**
   * Creates a new invalid session exception.
   *
   * @param cause
   *          the cause of this exception
   */
  public InvalidSessionException(Throwable cause) {
    // Delegates with a null message, so only the cause describes the failure.
    this(null, cause);
  }
}
