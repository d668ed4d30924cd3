package com.coremedia.cap.content;

import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.CapPropertyDescriptor;
import com.coremedia.cap.common.CapType;
import com.coremedia.cap.common.DuplicateNameException;
import com.coremedia.cap.common.InvalidNameException;
import com.coremedia.cap.common.InvalidNameTemplateException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A <code>ContentType</code> describes all properties and their type for a class of {@link com.coremedia.cap.content.Content}
 * objects. It represents the structural information of a
 * {@link com.coremedia.cap.content.ContentRepository content repository} by providing accessors for the getting the
 * name of a property or the available range of values. <code>ContentType</code>
 * is exposed as a concrete instance of the {@link CapType} interface.
 * <p/>
 * In addition to the properties defined in <code>CapType</code> a <code>ContentType</code> provides access for
 * attributes that are specific to content objects. Modification of the <code>ContentType</code>
 * information must be performed with great care. There is special support for modifying the underlying Content Server
 * repository.
 *
 * @see com.coremedia.cap.content.ContentRepository
 * @see Content
 * @see CapType
 */
public interface ContentType extends CapType
{
  /** The id of the root content type of all contents. */
  public static final String CONTENT = "Content_";

  /** The id of the content type of folders. */
  public static final String FOLDER = "Folder_";

  /** The id of the content type of documents. */
  public static final String DOCUMENT = "Document_";

  // type operations

  /**
   * Get the content repository where this content type comes from.
   * A content type from a content repository must only be used in conjunction with this
   * {@link com.coremedia.cap.content.ContentRepository content repository}.
   *
   * @return The content repository where this content type comes from.
   */
  public ContentRepository getRepository();

  /**
   * <p>Checks if this object has been destroyed.</p>
   *
   * @see CapObject#isDestroyed()
   */
  @Override
  public boolean isDestroyed();

  /**
   * Get the parent content type of this content type.
   * A content type which has no parent returns null.
   *
   * @return The parent content type or null if this content type has no parent.
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  public ContentType getParent() throws ContentException;

  /**
   * Get a unmodifiable {@link java.util.Set} of the direct children of this content type.
   *
   * @return A set of direct child content types.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Set<ContentType> getDirectChildren() throws ContentException;

  /**
   * Get the children of this content type, where children are
   * <em>all</em> content types that have this type as an ancestor along
   * the parent chain. The children are the same as the subtypes except
   * of <code>this</code>.
   *
   * @return A set of child content types.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Set<ContentType> getChildren() throws ContentException;

  /**
   * <p>The subtypes of this content type. Subtypes are all content types that have <code>this</code> as an inclusive
   * ancestor along the parent chain. the subtypes are the same as the
   * children plus <code>this</code> type.
   *
   * @return a set of content types.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Set<ContentType> getSubtypes() throws CapException;

  // properties

  /**
   * Get an unmodifiable {@link java.util.Map} of all {@link com.coremedia.cap.common.CapPropertyDescriptor
   * property descriptors} defined for this content type.
   * The map contains descriptors for all properties defined for this ContentType,
   * including descriptors inherited from this ContentType's parents.
   * <p/>
   * <b>Note</b>: The Map has neither a well-defined iteration order
   * nor a sorting order suitable for display to the user agent.
   * The order of descriptors for example at the &lt;em&gt;display&lt;/em&gt; command of user agents
   * should be handled explicitly instead of relying on the implementation defined order provided
   * here.
   *
   * @return A map of property descriptors with property names as keys
   * @throws com.coremedia.cap.content.ContentException
   */
  public Map<String, CapPropertyDescriptor> getDescriptorsByName()
    throws CapException;

  /**
   * <p>The properties of this ContentType. Contains descriptors for all properties defined for this
   * ContentType, including properties inherited from this ContentType's
   * parents. If allowed by this type's
   * {@link ContentTypeDefinition#PROPERTY_ORDER property order flag},
   * the list is sorted as defined by the property name comparator
   * flag of the content type.</p>
   * <p/>
   * <p>A property occurs once in the list for each scalar-valued property
   * descriptor, but several times for each array-valued property descriptor,
   * one entry for each index defined by the explicitly defined value range
   * (see also {@link ContentType}).</p>
   *
   * @return a list of property descriptors indexed by natural index numbers.
   * @throws com.coremedia.cap.content.ContentException
   */
  public List<CapPropertyDescriptor> getDescriptors() throws CapException;

  // content management ------------------------------------------------------

  /**
   * Create a content as a child of a given folder.
   * <p/>
   * The name of the created content object is generated by an appropriate {@link com.coremedia.cap.common.IdGenerator}.
   *
   * @param parent The parent folder for the new content.
   * @return The newly created Document.
   * @throws com.coremedia.cap.common.InvalidNameException if <code>name</code> is no valid name for a document.
   * @throws com.coremedia.cap.common.DuplicateNameException
   *                                                       if a content with the given name already exists in the Parent Folder.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Content create(Content parent, String name)
    throws ContentException, InvalidNameException, DuplicateNameException;

  /**
   * Create a content as a child of a given folder.
   * <p/>
   * The name of the created content object is generated by an appropriate {@link com.coremedia.cap.common.IdGenerator}.
   *
   * @param parent The parent folder for the new content.
   * @param name content name
   * @return The newly created Document.
   * @throws com.coremedia.cap.common.InvalidNameException if <code>name</code> is no valid name for a document.
   * @throws InvalidTypeException if <em>this</em> type is not instantiable.
   * @throws ConstraintViolationException if the xml data do not match the name template of this content type.
   * @throws com.coremedia.cap.common.DuplicateNameException
   *                                                       if a content with the given name already exists in the Parent Folder.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Content create(String parent, String name)
    throws ContentException, InvalidNameException, DuplicateNameException;

  /**
   * Create a content as a child of a given folder.
   * <p/>
   * The name of the created content object is generated by an appropriate {@link com.coremedia.cap.common.IdGenerator}.
   *
   * @param parent The parent folder for the new content.
   * @param name content name
   * @param properties properties
   * @return The newly created Document.
   * @throws com.coremedia.cap.common.InvalidNameException if <code>name</code> is no valid name for a document.
   * @throws InvalidTypeException if <em>this</em> type is not instantiable.
   * @throws NoSuchPropertyException if a property does not exist in this content type.
   * @throws ConstraintViolationException if either the xml data do not conform to the XML grammar of <em>this</em> content
   * type or the xml data do not match the name template of this content type.
   * @throws com.coremedia.cap.common.DuplicateNameException
   *                                                       if a content with the given name already exists in the Parent Folder.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Content create(Content parent, String name, Map<String, ?> properties)
    throws ContentException, InvalidNameException, DuplicateNameException;

  /**
   * Create a content as a child of a given folder.
   * <p/>
   * The name of the created content object is generated by an appropriate {@link com.coremedia.cap.common.IdGenerator}.
   *
   * @param parent The parent folder for the new content.
   * @param name content name
   * @param properties properties
   * @return The newly created Document.
   * @throws com.coremedia.cap.common.InvalidNameException if <code>name</code> is no valid name for a document.
   * @throws InvalidTypeException if <em>this</em> type is not instantiable.
   * @throws NoSuchPropertyException if a property does not exist in this content type.
   * @throws ConstraintViolationException if either the xml data do not conform to the XML grammar of <em>this</em> content
   * type or the xml data do not match the name template of this content type.
   * @throws com.coremedia.cap.common.DuplicateNameException
   *                                                       if a content with the given name already exists in the Parent Folder.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Content create(String parent, String name, Map<String, ?> properties)
    throws ContentException, InvalidNameException, DuplicateNameException;

  /**
   * Create a content as a child of a given folder.
   * <p/>
   * The name of the created content object is generated by an appropriate {@link com.coremedia.cap.common.IdGenerator}.
   *
   * @param parent parent
   * @param name name template
   * @param template name template
   * @param properties properties
   * @return Content
   * @throws com.coremedia.cap.common.InvalidNameException if <code>name</code> is no valid name for a document.
   * @throws InvalidTypeException if <em>this</em> type is not instantiable.
   * @throws NoSuchPropertyException if a property does not exist in this content type.
   * @throws ConstraintViolationException if either the xml data do not conform to the XML grammar of <em>this</em> content
   * type or the xml data do not match the name template of this content type.
   * @throws com.coremedia.cap.common.DuplicateNameException
   *                                                       if a content with the given name already exists in the Parent Folder.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Content createByTemplate(
    Content parent, String name, String template,
    Map<String, ?> properties)
    throws InvalidNameException,
           InvalidNameTemplateException;

  /**
   * Create a content as a child of a given folder.
   * <p/>
   * The name of the created content object is generated by an appropriate {@link com.coremedia.cap.common.IdGenerator}.
   *
   * @param parent parent
   * @param name name template
   * @param template name template
   * @param properties properties
   * @return Content
   * @throws com.coremedia.cap.common.InvalidNameException if <code>name</code> is no valid name for a document.
   * @throws InvalidTypeException if <em>this</em> type is not instantiable.
   * @throws NoSuchPropertyException if a property does not exist in this content type.
   * @throws ConstraintViolationException if either the xml data do not conform to the XML grammar of <em>this</em> content
   * type or the xml data do not match the name template of this content type.
   * @throws com.coremedia.cap.common.DuplicateNameException
   *                                                       if a content with the given name already exists in the Parent Folder.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Content createByTemplate(
    String parent, String name, String template,
    Map<String, ?> properties)
    throws InvalidNameException,
           InvalidNameTemplateException;

  // instances -----------------------------------------------------------------

  /**
   * Get the most specific instances of this content type.
   * The most specific instances of <em>this</em> type are all contents whose type is an equivalent of <em>this</em>
   * type, with respect to the method {@link CapType#isEquivalent(CapType)}.
   *
   * @return A set of content objects for which there is no more specific content type in the set.
   */
  public Set<Content> getDirectInstances();

  /**
   * Get the instances of this content type.
   * The instances are all contents whose type is a subtype of this type.
   * and this type.
   *
   * @return A set of content objects.
   */
  public Set<Content> getInstances();
}
