package com.coremedia.cap.common;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentObject;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.xml.Markup;

import java.io.Serializable;
import javax.xml.namespace.QName;
import java.util.Calendar;
import java.util.Map;

/**
 * The property descriptor for a single property, describing its name, its type,
 * its cardinality and various other facets.
 * <p/>
 * Corresponds to a {@code cm:propertydescription} element, extended
 * by the possibility to be marked as static and unwritable.
 */
public interface CapPropertyDescriptor extends Serializable {

  /**
   * The name of this property, mandatory.
   */
  public String getName();

  /**
   * Type declaring this property descriptor.
   */
  public CapType getDeclaringType();

  /**
   * The basic type of this property.
   */
  public CapPropertyDescriptorType getType();

  /**
   * Checks whether this property has a simple type, that is, it is not of type
   * {@code CAP_STRUCT}
   *
   * @return {@code true} if an atomic property value is expected.
   */
  public boolean isAtomic();

  /**
   * Checks whether this property may hold multiple values.
   *
   * @return {@code true} if this property is a list, {@code false} if a property can only occur once.
   */
  public boolean isCollection();

  /**
   * Returns the 1st cardinality attribute.
   *
   * @return the minimum cardinality.
   */
  public int getMinCardinality();

  /**
   * Returns the 2nd cardinality attribute.
   *
   * @return the maximum cardinality.
   */
  public int getMaxCardinality();

  /**
   * Returns whether declared to be writable on server side.
   *
   * @return whether writable.
   */
  public boolean isWritable();

  /**
   * Returns whether this descriptor describes an immutable (static) property that cannot be set.
   * Reading access is still allowed.
   *
   * @return whether immutable.
   */
  public boolean isStatic();

  /**
   * Checks whether the given value is valid for this property descriptor.
   *
   * @param value the value to test.
   * @return whether value is valid.
   */
  public boolean isValidValue(Object value);

  /**
   * Checks whether the given property value is valid for this property
   * descriptor.
   *
   * @param value value to be checked.
   * @throws InvalidPropertyValueException if checking failed.
   */
  public void checkValidValue(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the {@code Java Boolean} type.
   *
   * @param value the value to convert
   * @return the Java {@code Boolean} representation
   * @throws InvalidPropertyValueException if conversion failed
   */
  public Boolean convertToBoolean(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the {@code Java Integer} type.
   *
   * @param value the value to convert
   * @return the Java {@code Integer} representation
   * @throws InvalidPropertyValueException if conversion failed
   */
  public Integer convertToInteger(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the {@code Java Long} type.
   *
   * @param value the value to convert
   * @return the Java {@code Long} representation
   * @throws InvalidPropertyValueException if conversion failed
   */
  public Long convertToLong(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the {@code Java Double} type.
   *
   * @param value the value to convert
   * @return the Java {@code Double} representation
   * @throws InvalidPropertyValueException if conversion failed
   */
  public Double convertToDouble(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the {@code Java String} type.
   *
   * @param value the value to convert
   * @return the Java {@code String} representation
   * @throws InvalidPropertyValueException if conversion failed
   */
  public String convertToString(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the {@code Java Calendar} type.
   *
   * @param value the value to convert
   * @return the Java {@code Calendar} representation
   * @throws InvalidPropertyValueException if conversion failed
   */
  public Calendar convertToDate(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to a CAP {@code Content}
   *
   * @param value the value to convert
   * @return the CAP {@code Content} object
   * @throws InvalidPropertyValueException if conversion failed
   */
  public Content convertToLink(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to any {@link ContentObject}
   *
   * @param value the value to convert
   * @return the {@link ContentObject} object
   * @throws InvalidPropertyValueException if conversion failed
   */
  public ContentObject convertToLinkOrVersion(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the CAP {@code Blob} type.
   *
   * @param value the value to convert
   * @return the CAP {@code Blob} object
   * @throws InvalidPropertyValueException if conversion failed
   */
  public Blob convertToBlob(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the xml {@code Markup} type.
   *
   * @param value the value to convert
   * @return the xml {@code Markup} object
   * @throws InvalidPropertyValueException if conversion failed
   */
  public Markup convertToMarkup(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the {@code TimeLimit} type.
   *
   * @param value the value to convert
   * @return the {@link TimeLimit} object
   * @throws InvalidPropertyValueException if conversion failed
   */
  public TimeLimit convertToTimeLimit(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the CAP {@code User} type.
   *
   * @param value the value to convert
   * @return the CAP {@code User}
   * @throws InvalidPropertyValueException if conversion failed
   */
  public User convertToUser(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the CAP {@code Group} type.
   *
   * @param value the value to convert
   * @return the CAP {@code Group}
   * @throws InvalidPropertyValueException if conversion failed
   */
  public Group convertToGroup(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the CAP {@code CapType} type.
   *
   * @param value the value to convert
   * @return the CAP {@code CapType}
   * @throws InvalidPropertyValueException if conversion failed
   */
  public CapType convertToType(Object value) throws InvalidPropertyValueException;

  /**
   * Converts any value to the {@code CapStruct} common type.
   *
   * @param value the value to convert
   * @return the CAP {@code CapStruct}
   * @throws InvalidPropertyValueException if conversion failed
   */
  public CapStruct convertToStruct(Object value) throws InvalidPropertyValueException;

  /**
   * Returns the non-namespace qualified custom attributes for the property descriptor,
   * where the keys of the returned map are {@link QName}s and the {@link String} values are
   * the attribute values. The returned map contains only attributes
   * where the attribute's namespace URI is equal to the empty String.
   *
   * @return the non-namespace-qualified attributes as Qname-String map or an empty map
   */
  Map<QName, String> getAttributes();

  /**
   * Returns the attributes of the declaration, keyed by attribute name.
   * Only attributes of the given namespace are returned.
   *
   * @param namespace the attribute namespace URI
   * @return the attributes as name-value map for the given namespace or an empty map
   */
  Map<String, String> getAttributesWithNamespace(String namespace);

  /**
   * Returns the attribute of the declaration for the given namespace and attribute name.
   *
   * @param namespace the attribute namespace URI
   * @param name      the attribute's name
   * @return the attribute value or {@code null} if not present
   */
  String getAttribute(String namespace, String name);

  /**
   * Returns the extension element for the property descriptor.
   *
   * @return extension element or null if the extension element is not present
   */
  Markup getExtensionElement();

}
