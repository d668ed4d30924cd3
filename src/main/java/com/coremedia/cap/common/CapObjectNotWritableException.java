package com.coremedia.cap.common;

/**
 * Gets thrown, when an attempt to modify an object fails,
 * due to missing user rights, for example, when setting the status,
 * or moving an object.
 */
public class CapObjectNotWritableException extends CapObjectException {

  private static final long serialVersionUID = 8871403934054466275L;

  public CapObjectNotWritableException(CapObject object, Throwable cause) {
    super("common", "CAP-API-16160", object, new String[0], cause);
  }

  /**
   * Callers choose the component and the code. A null message is synthesized from them.
   */
  public CapObjectNotWritableException(String component, String errorCode, CapObject object, String message,
                                       Throwable cause) {
    super(component, errorCode, object, message, cause);
  }
}
