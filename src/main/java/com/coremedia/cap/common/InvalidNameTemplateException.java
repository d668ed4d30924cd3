package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when an operation
 * tried to set an invalid name template for an {@link CapObject}.
 */
public class InvalidNameTemplateException extends CapObjectException {
  private static final long serialVersionUID = -6725370775970446921L;

  /**
   * Creates a new invalid name template exception.
   *
   * @param object
   *          the object of which a wrong name template tried to be set
   * @param invalidNameTemplate
   *          the name template that is invalid
   * @param message
   *          an additional explanation for diagnosis
   * @param cause
   *          the underlying cause of that exception
   */
  public InvalidNameTemplateException(CapObject object
          , String invalidNameTemplate
          , String message
          , Throwable cause) {
    // The invalid template is the only message parameter. The diagnostic message goes to
    // CapObjectException separately from the parameter array.
    super("common", "CAP-API-20105", object, message, new String[] { invalidNameTemplate }, cause);
  }

  /**
   * Creates a new invalid name template exception.
   *
   * @param object
   *          the object of which a wrong name template tried to be set
   * @param invalidNameTemplate
   *          the name template that is invalid
   * @param cause
   *          the underlying cause of that exception
   */
  public InvalidNameTemplateException(CapObject object, String invalidNameTemplate, Throwable cause) {
    // Same error code, with no diagnostic message.
    this(object, invalidNameTemplate, null, cause);
  }
}
