package com.coremedia.cap.content;

import com.coremedia.cap.common.CapObject;
import com.coremedia.cap.common.CapPropertyDescriptor;

import java.util.Map;
import java.util.Set;

/**
 * Common interface for {@link com.coremedia.cap.content.Content contents} and
 * {@link com.coremedia.cap.content.Version versions}.
 * <p/>
 * ContentObjects contain XML data. They are instances of a certain {@link com.coremedia.cap.content.ContentType
 * bean type} and have {@link com.coremedia.cap.common.CapPropertyDescriptor high level properties} for accessing
 * the XML data.
 * <p/>
 * For more details on bean types see the documentation of the interface {@link com.coremedia.cap.common.CapType}.
 *
 * @see com.coremedia.cap.common.CapProperties
 * @see com.coremedia.cap.common.CapType
 * @see com.coremedia.cap.content.ContentType
 */
public interface ContentObject extends CapObject
{
  /**
   * Get the content repository of this content object.
   *
   * @return The content repository.
   */
  @Override
  public ContentRepository getRepository();

  // type operations ------------------------------------------------

  /**
   * {@inheritDoc}
   * @return {@link com.coremedia.cap.content.ContentType}
   */
  @Override
  ContentType getType() throws ContentException;

  /**
   * Check whether this ContentObject is a {@link com.coremedia.cap.content.Content Content}.
   * Equivalent to <code>{@link #getType() getType()}.{@link com.coremedia.cap.content.ContentType#isSubtypeOf(String)
   * isSubtypeOf(ContentType.CONTENT)}</code>.
   *
   * @return true if this ContentObject is a Content.
   */
  boolean isContent();

  /**
   * Check whether this ContentObject is a {@link com.coremedia.cap.content.Version Version}.
   * Equivalent to <code>{@link #getType() getType()}.{@link com.coremedia.cap.content.ContentType#isSubtypeOf(String)
   * isSubtypeOf(ContentType.CONTENT)}.equals() == false</code>.
   *
   * @return true if this ContentObject is a Version.
   */
  boolean isVersion();

  /**
   * Check if this content is instance of a content type. This method checks if the runtime-type of this content
   * is identical with the content type identified by <code>type</code> or a subtype thereof.
   * This ContentObject may be destroyed.
   *
   * Please note that a resource implementing the ContentObject interface may represent a Content or a Version.
   * In Versions, only a few properties are historized. It depends on the implementation, whether type information
   * and thus the result of this method is historized.
   *
   * @param type the type to be checked against the runtime type of this ContentObject
   * @return true, if this runtime type is a subtype of <code>type</code> or a subtype of this type.
   */
  boolean isInstanceOf(String type) throws ContentException;

  /**
   * See {@link #isInstanceOf(String)}. See {@link ContentType}
   *
   * @param type {@link ContentType}
   * @return true, if this is an instance of type.
   * @throws com.coremedia.cap.content.ContentException
   */
  boolean isInstanceOf(ContentType type) throws ContentException;

  // properties ---------------------------------------------------

  // references
  //-------------------------------------------------------------------------

  /**
   * Retrieves all links of a content. Note that this method does not provide information
   * on the links continuance. Use {@link Content#getLinks()} instead for continuance
   * information.
   *
   * @return all links of a content sorted by descriptor
   */
  Map<CapPropertyDescriptor,Set<Content>> getReferencesMap() throws ContentException;

  /**
   * Returns the {@link Content Contents} referenced by all link properties of this
   * content or version.
   * This is equivalent to collecting the links'
   * {@link com.coremedia.cap.content.Link#getTarget()} properties. No information is given
   * about the continuance of the links.
   *
   * @return The set of {@link Content Contents} directly referenced, remains empty if
   *   this content or version contained no link properties
   */
  Set<Content> getReferences() throws ContentException;

  /**
   * Returns the references of a content with respect to one property. Note that
   * this method does not provide information on the links continuance.
   *
   * @param descriptor PropertyDescriptor
   * @return The Set of Contents referenced by the given property, remains empty if
   *   this content or version contained no links with the given property
   *
   * @throws InvalidTypeException if there is no higher level statement associated with the property
   * @throws DeletedException if this resource has been tombstoned
   */
  Set<Content> getReferences(CapPropertyDescriptor descriptor) throws ContentException;
}
