package com.coremedia.cap.common;

import com.coremedia.dispatch.Type;
import com.coremedia.xml.Markup;

import java.io.Serializable;
import javax.xml.namespace.QName;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The CAP type interface represents a type in CAP.
 * <p/>
 * A type hierarchy may be traversed <em>upwards</em> by calling
 * {@code getParent()} and <em>downwards</em> by calling
 * {@code getChildren()}.
 */
public interface CapType extends Type, Serializable {
  /**
   * Gets the repository that this object or property belongs to.
   *
   * @return the respository that owns this object.
   */
  public CapRepository getRepository_();

  /**
   * Gets the repository that this object or property belongs to.
   *
   * @return the respository that owns this object.
   */
  public CapRepository getRepository();

  /**
   * Tests whether this object is marked as destroyed.
   *
   * @return whether this object is marked as destroyed.
   */
  boolean isDestroyed();

  /**
   * @see IdentifiedObject#getId()
   */
  String getId();

  /**
   * Gets the name of this object.
   */
  public String getName();

  /**
   * Returns the human-readable description of this object, if any.
   */
  public String getDescription();

  /**
   * Gets the direct super type of this type.
   *
   * @return the direct super type or {@code null},
   * if this type has no super type.
   * @see #getParent
   */
  public CapType getParent_() throws CapException;

  /**
   * Gets the direct super type of this type.
   *
   * @return the direct super type or {@code null},
   * if this type has no super type.
   * @see #getParent_
   */
  public CapType getParent() throws CapException;

  /**
   * Gets the direct subtypes of this type.
   *
   * @see #getSubtypes
   */
  public Set<? extends CapType> getChildren() throws CapException;

  /**
   * Gets all subtypes of this type.
   */
  public Set<? extends CapType> getSubtypes() throws CapException;

  /**
   * @return true, if this type is an abstract type.
   */
  public boolean isAbstract();

  /**
   * @return whether this type is concrete.
   */
  public boolean isConcrete();

  /**
   * Evaluates whether this {@code CapType} is or inherits from the given one.
   *
   * @param cmpType the type to compare to.
   * @return {@code true} if equal to or subtype of {@code cmpType}.
   * @see #getParent
   */
  public boolean isSubtypeOf(CapType cmpType) throws CapException;

  /**
   * Evaluates whether this CapType is or inherits from the {@link CapType}
   * identified by the given name.
   *
   * @param name the name of the type to check for
   * @return {@code true} if equal to or subtype of the named type.
   * @see #getParent
   */
  public boolean isSubtypeOf(String name) throws CapException;

  /**
   * Gets a specific descriptor with the given name, as declared
   * in this type <em>or</em> any of its inherited types.
   *
   * @param name name of the property descriptor desired.
   * @return the descriptor with given name or {@code null} if nonexistent.
   * @see #getDirectDescriptor
   */
  public CapPropertyDescriptor getDescriptor(String name) throws CapException;

  /**
   * Gets a map of all descriptors keyed by their names, as declared
   * in this type <em>and</em> any of its inherited types.
   *
   * @return a map with names as keys and {@code CapPropertyDescriptor}s as values.
   */
  public Map<String, ? extends CapPropertyDescriptor> getDescriptorsByName() throws CapException;

  /**
   * Gets all descriptors as declared in this type <em>and</em> any of its inherited types.
   *
   * @return a list of {@code CapPropertyDescriptor}s.
   */
  public List<? extends CapPropertyDescriptor> getDescriptors() throws CapException;

  /**
   * Gets the property descriptor for a specific property as declared directly in this
   * {@code CapType}.
   *
   * @param name the name of the property to investigte.
   * @return the descriptor direct as declared in this type or {@code
   *         null} if nonexistent.
   * @see #getDescriptor
   */
  public CapPropertyDescriptor getDirectDescriptor(String name) throws CapException;

  /**
   * Returns a map of the descriptors declared directly in this type, keyed by their names.
   *
   * @return a map describing the descriptors.
   * @see #getDescriptorsByName
   */
  public Map<String, CapPropertyDescriptor> getDirectDescriptorsByName() throws CapException;

  /**
   * Returns a list of the descriptors declared directly in this type.
   *
   * @return a list describing the descriptors.
   * @see #getDescriptors
   */
  public List<CapPropertyDescriptor> getDirectDescriptors() throws CapException;

  /**
   * Compares two objects for the same type.
   *
   * @param obj object to compare this name to.
   * @return whether the objects are the same.
   */
  boolean equals(Object obj);

  /**
   * Returns the custom attributes for the type, keyed by {@link QName}s.
   *
   * @return the attributes as Qname-String map or an empty map
   */
  Map<QName, String> getAttributes();

  /**
   * Returns the attributes of the type, keyed by attribute name.
   * Only attributes of the given namespace are returned.
   *
   * @param namespace the attribute namespace URI
   * @return the attributes as name-value map for the given namespace or an empty map
   */
  Map<String, String> getAttributesWithNamespace(String namespace);

  /**
   * Returns the attribute of the type for the given namespace and attribute name.
   *
   * @param namespace the attribute namespace URI
   * @param name      the attribute's name
   * @return the attribute value or {@code null} if not present
   */
  String getAttribute(String namespace, String name);

  /**
   * Returns the extension element for the type descriptor.
   *
   * @return extension element or null if the extension element is not present
   */
  Markup getExtensionElement();
}
