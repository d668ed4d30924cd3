package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown if a struct or type
 * does not have a {@link PropertyDescriptor} with the requested name.
 */
public class NoSuchPropertyDescriptorException extends CapException {
  private static final long serialVersionUID = -6193400075352029174L;

  /**
   * Creates a new no such property descriptor exception for an object.
   *
   * @param struct the struct object that was requested
   * @param descriptorName the name of the requested descriptor
   */
  public NoSuchPropertyDescriptorException(CapStruct struct, String descriptorName) {
    // Three parameters here, but only two in the CapType variant, under the same code. struct and
    // its type must not be null.
    super("common", "CAP-API-16182"
            , new String[] {struct.toString(), struct.getType().getName(), descriptorName}
            , null);
  }

  /**
   * Creates a new no such property descriptor exception for a type.
   *
   * @param type the CapType object that was requested
   * @param descriptorName the name of the requested descriptor
   */
  public NoSuchPropertyDescriptorException(CapType type, String descriptorName) {
    // The type name takes the first slot, where the struct variant puts the struct's string form.
    super("common", "CAP-API-16182"
            , new String[] {type.getName(), descriptorName}
            , null);
  }
}
