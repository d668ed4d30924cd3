package com.coremedia.cap.user;

import com.coremedia.cap.common.CapObject;
import com.coremedia.cap.common.CapObjectException;

/**
 * Indicates problems with the password of a user.
 */
public class InvalidPasswordException extends CapObjectException {

  private static final long serialVersionUID = -5637635263589684912L;

  /**
   * Constructor, creates an InvalidPasswordException.
   * @param component the component that caused the exception
   * @param object the object that threw the exception
   * @param message the reason why the password is considered invalid
   * @param cause the exception that actually caused the failure.
   */
  public InvalidPasswordException(String component, CapObject object,
      String message, Throwable cause) {
    // The caller chooses the component but the error code is fixed, so the message argument is the
    // only place the specific reason for rejection is carried.
    super(component, "CAP-API-30300", object, message, cause);
  }
}
