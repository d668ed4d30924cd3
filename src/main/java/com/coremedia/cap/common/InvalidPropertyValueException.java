package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when illegal or
 * inconsistant values are passed to the <code>Bean</code> API.
 */
public class InvalidPropertyValueException extends CapException {
  private static final long serialVersionUID = -8584343459596324109L;

  /**
   * Creates a new invalid property value exception.
   *
   * @param code
   *          the error code that corresponds to this exception
   * @param objectId
   *          the object which caused this exception
   * @param typeId
   *          the type id of the object
   * @param descriptorName
   *          the name of the faulty attribute
   * @param value
   *          the faulty value
   * @param cause
   *          the underlying cause
   */
  public InvalidPropertyValueException(String code, String objectId, String typeId, String descriptorName, Object value, Throwable cause) {
    // The error code comes from the caller. The value goes through String.valueOf, so null becomes
    // the text "null" and any other object uses its toString().
    super("common", code, new String[] { objectId, typeId, descriptorName, String.valueOf(value) }, cause);
  }
}
