package com.coremedia.cap.undoc.content;

import com.coremedia.cap.common.CapPropertyDescriptor;
import com.coremedia.cap.common.NoSuchPropertyDescriptorException;
import com.coremedia.cap.common.NoSuchTypeException;
import com.coremedia.cap.content.ContentException;
import com.coremedia.cap.content.Version;

import java.util.Map;
import java.util.Set;

/**
 * Undocumented extensions to {@link com.coremedia.cap.content.Content}.
 *
 */
public interface Content extends com.coremedia.cap.content.Content {

  /**
   * Creates a new <code>Version</code> of this content.
   *
   * @param label
   *          the <code>Version</code>'s label
   * @param properties
   *          the properties of the new version
   * @return the created <code>Version</code>
   */
  Version createVersion(String label, Map<String,?> properties);

  /**
   * Returns a <code>Set</code> of all <code>Version</code>s referring
   * this <code>Content</code>.
   *
   * @return a <code>Set</code> of <code>Version</code>s referencing this content
   * @throws ContentException on backend exception
   */
  Set<Version> getReferringVersions() throws ContentException;

  /**
   * Returns a <code>Set</code> of all <code>Version</code>s of the given
   * type referring this <code>Content</code>.
   *
   * @param type
   *          the name of the <code>ContentType</code> of the referencing
   *          <code>Version</code>s
   * @return a <code>Set</code> of <code>Version</code>s matching the given parameters
   * @throws ContentException on backend exception
   * @throws NoSuchTypeException if the given <code>type</code> string
   *          does not correspond to a <code>ContentType</code>
   */
  Set<Version> getReferringVersionsWithType(String type)
          throws ContentException, NoSuchTypeException;

  /**
   * Returns a <code>Set</code> of all <code>Version</code>s of the given
   * type referring this <code>Content</code>.
   *
   * @param type
   *          the <code>ContentType</code> of the referencing
   *          <code>Version</code>s
   * @return a <code>Set</code> of <code>Version</code>s matching the given parameters
   * @throws ContentException on backend exception
   */
  Set<Version> getReferringVersionsWithType(com.coremedia.cap.content.ContentType type)
          throws ContentException;

  /**
   * Returns a <code>Version</code> of the given type referring this
   * <code>Content</code>.
   *
   * @param type
   *          the name of the <code>ContentType</code> of the referencing
   *          <code>Version</code>
   * @return a referring <code>Version</code> of the given <code>type</code>
   * @throws ContentException on backend exception
   * @throws NoSuchTypeException if the given <code>type</code> string
   *          does not correspond to a <code>ContentType</code>
   */
  Version getReferringVersionWithType(String type)
          throws ContentException, NoSuchTypeException;

  /**
   * Returns a <code>Version</code> of the given type referring this
   * <code>Content</code>.
   *
   * @param type
   *          the <code>ContentType</code> of the referencing
   *          <code>Version</code>
   * @return a referring <code>Version</code> of the given <code>type</code>
   * @throws ContentException on backend exception
   */
  Version getReferringVersionWithType(com.coremedia.cap.content.ContentType type)
          throws ContentException;

  /**
   * Returns a <code>Set</code> of all <code>Version</code>s referring
   * this <code>Content</code> through the descriptor named
   * <code>descriptorName</code> of the type named <code>typeName</code>.
   *
   * @param typeName
   *          the name of the <code>ContentType</code> of the referencing
   *          <code>Version</code>s
   * @param descriptorName
   *          the name of the referencing descriptor
   * @return a <code>Set</code> of matching <code>Version</code>s
   * @throws ContentException on backend exception
   * @throws NoSuchPropertyDescriptorException if there is no such descriptor
   * @throws NoSuchTypeException if there is no such type
   */
  Set<Version> getReferringVersionsWithDescriptor(String typeName,
          String descriptorName)
          throws ContentException, NoSuchPropertyDescriptorException, NoSuchTypeException;

  /**
   * Returns a <code>Set</code> of all <code>Version</code>s referring
   * this <code>Content</code> through the <code>descriptor</code> of the
   * type named <code>typeName</code>.
   *
   * @param typeName
   *          the name of the <code>ContentType</code> of the referencing
   *          <code>Version</code>s
   * @param descriptor
   *          the referencing property descriptor
   * @return a <code>Set</code> of matching <code>Version</code>s
   * @throws ContentException on backend exception
   * @throws NoSuchPropertyDescriptorException if the descriptor is not applicable
   * @throws NoSuchTypeException if there is no such type
   */
  Set<Version> getReferringVersionsWithDescriptor(String typeName,
          CapPropertyDescriptor descriptor)
          throws ContentException, NoSuchPropertyDescriptorException, NoSuchTypeException;

  /**
   * Returns a <code>Set</code> of all <code>Version</code>s referring
   * this <code>Content</code> through the descriptor named
   * <code>descriptorName</code> of the given <code>type</code>.
   *
   * @param type
   *          the <code>ContentType</code> of the referencing
   *          <code>Version</code>s
   * @param descriptorName
   *          the name of the referencing descriptor
   * @return a <code>Set</code> of matching <code>Version</code>s
   * @throws ContentException on backend exception
   * @throws NoSuchPropertyDescriptorException if there is no such descriptor
   */
  Set<Version> getReferringVersionsWithDescriptor(com.coremedia.cap.content.ContentType type,
          String descriptorName)
          throws ContentException, NoSuchPropertyDescriptorException;

  /**
   * Returns a <code>Set</code> of all <code>Version</code>s referring
   * this <code>Content</code> through the <code>descriptor</code> of the
   * given <code>type</code>.
   *
   * @param type
   *          the <code>ContentType</code> of the referencing
   *          <code>Version</code>s
   * @param descriptor
   *          the referencing property descriptor
   * @return a <code>Set</code> of matching <code>Version</code>s
   * @throws ContentException on backend exception
   */
  Set<Version> getReferringVersionsWithDescriptor(com.coremedia.cap.content.ContentType type,
          CapPropertyDescriptor descriptor)
          throws ContentException;

  /**
   * Returns a <code>Set</code> of all <code>Version</code>s referring
   * this <code>Content</code> through the <code>descriptor</code>.
   *
   * @param descriptor
   *          the referencing property descriptor
   * @return a <code>Set</code> of matching <code>Version</code>s
   * @throws ContentException on backend exception
   */
  Set<Version> getReferringVersionsWithDescriptor(CapPropertyDescriptor descriptor)
          throws ContentException;

  /**
   * Returns a <code>Version</code> referring this <code>Content</code>
   * through the descriptor named <code>descriptorName</code> of the type
   * named <code>typeName</code>.
   *
   * @param typeName
   *          the name of the <code>ContentType</code> of the referencing
   *          <code>Version</code>
   * @param descriptorName
   *          the name of the referencing descriptor
   * @return a matching <code>Version</code>
   * @throws ContentException on backend exception
   * @throws NoSuchTypeException if there is no such type
   * @throws NoSuchPropertyDescriptorException if there is no such descriptor
   */
  Version getReferringVersionWithDescriptor(String typeName,
          String descriptorName)
          throws ContentException, NoSuchPropertyDescriptorException, NoSuchTypeException;

  /**
   * Returns a <code>Version</code> referring this <code>Content</code>
   * through the <code>descriptor</code> of the type named <code>typeName</code>.
   *
   * @param typeName
   *          the name of the <code>ContentType</code> of the referencing
   *          <code>Version</code>
   * @param descriptor
   *          the referencing property descriptor
   * @return a matching <code>Version</code>
   * @throws ContentException on backend exception
   * @throws NoSuchTypeException if there is no such type
   * @throws NoSuchPropertyDescriptorException if the descriptor is not applicable
   */
  Version getReferringVersionWithDescriptor(String typeName,
          CapPropertyDescriptor descriptor)
          throws ContentException, NoSuchPropertyDescriptorException, NoSuchTypeException;

  /**
   * Returns a <code>Version</code> referring this <code>Content</code>
   * through the descriptor named <code>descriptorName</code> of the given
   * <code>type</code>.
   *
   * @param type
   *          the <code>ContentType</code> of the referencing
   *          <code>Version</code>
   * @param descriptorName
   *          the name of the referencing descriptor
   * @return a matching <code>Version</code>
   * @throws ContentException on backend exception
   * @throws NoSuchPropertyDescriptorException if there is no such descriptor
   */
  Version getReferringVersionWithDescriptor(com.coremedia.cap.content.ContentType type,
          String descriptorName)
          throws ContentException, NoSuchPropertyDescriptorException;

  /**
   * Returns a <code>Version</code> referring this <code>Content</code>
   * through the <code>descriptor</code> of the given <code>type</code>.
   *
   * @param type
   *          the <code>ContentType</code> of the referencing
   *          <code>Version</code>
   * @param descriptor
   *          the referencing property descriptor
   * @return a matching <code>Version</code>
   * @throws ContentException on backend exception
   */
  Version getReferringVersionWithDescriptor(com.coremedia.cap.content.ContentType type,
          CapPropertyDescriptor descriptor)
          throws ContentException;

  /**
   * Returns a <code>Version</code> referring this <code>Content</code>
   * through the <code>descriptor</code>.
   *
   * @param descriptor
   *          the referencing property descriptor
   * @return a matching <code>Version</code>
   * @throws ContentException on backend exception
   */
  Version getReferringVersionWithDescriptor(CapPropertyDescriptor descriptor)
          throws ContentException;

  /**
   * Returns the contents referring this content, grouped by the referring
   * property descriptor.
   */
  Map<CapPropertyDescriptor, Set<Content>> getReferrersMap();

}
