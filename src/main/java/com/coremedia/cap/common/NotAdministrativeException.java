package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when a
 * <code>Connection</code> with administrative privileges is required but missing.
 */
public class NotAdministrativeException extends CapException {
  private static final long serialVersionUID = 4652166759959940008L;

  /**
   * Creates a new not administrative exception.
   *
   * @param component The name of the component which throws this exception.
   * @param message the exception message
   * @param cause the root cause
   */
  public NotAdministrativeException(String component, String message, Throwable cause) {
    // The component comes from the caller. The message is passed as a parameter rather than as the
    // detail message.
    super(component, "CAP-API-30050", new String[]{message}, cause);
  }
}
