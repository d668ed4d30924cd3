package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when a property
 * of any <code>CapObject</code> is tried to be written but the property is
 * read only (any more).
 */
public class PropertyNotWritableException extends CapException {
  private static final long serialVersionUID = 1568141163665376300L;

  /**
   * Creates a new property not writable exception.
   *
   * @param objectId
   *          the object whose property tried to be written
   * @param descriptorName
   *          the name of the faulty property
   * @param cause
   *          the underlying cause
   */
  public PropertyNotWritableException(String objectId, String descriptorName, Throwable cause) {
    // Object id and property name are the message parameters in this order. No type id is
    // included, unlike InvalidPropertyValueException.
    super("common", "CAP-API-16161", new String[] {objectId, descriptorName}, cause);
  }
}
