package com.coremedia.cap.common;

import java.io.Serializable;
import java.util.Map;

/**
 * {@code CapObject}s represent entities in a repository.
 */
public interface CapObject extends CapStruct, IdentifiedObject, Serializable {

  /**
   * Using an object in this state is what CapObjectDestroyedException reports.
   */
  boolean isDestroyed();

  /**
   * equals compares this id together with the repository.
   */
  String getId();

  /**
   * @return {@code true}, if this object is a content object.
   */
  boolean isContentObject();

  /**
   * @return {@code true}, if this object is a user.
   * @see com.coremedia.cap.user.User
   */
  boolean isUserObject();

  /**
   * @return {@code true}, if this object is a workflow object.
   * @see com.coremedia.cap.workflow.WorkflowObject
   */
  boolean isWorkflowObject();

  /**
   * Retrieves a dynamic property of this object with the given name. The type
   * of the property is {@code CapBlobRef}.
   *
   * @see CapType#getDescriptor(String)
   */
  CapBlobRef getBlobRef(String name) throws CapException, NoSuchPropertyDescriptorException,
          InvalidPropertyValueException;

  /**
   * Sets a dynamic property of this object with the given name and given value.
   */
  void set(String name, Object value) throws CapException, NoSuchPropertyDescriptorException,
          InvalidPropertyValueException, PropertyNotWritableException;

  /**
   * Overload for boolean values. It declares the same exceptions as set(String, Object).
   */
  void set(String name, boolean value) throws CapException, NoSuchPropertyDescriptorException,
          InvalidPropertyValueException, PropertyNotWritableException;

  /**
   * Overload for int values, with the same declared exceptions.
   */
  void set(String name, int value) throws CapException, NoSuchPropertyDescriptorException,
          InvalidPropertyValueException, PropertyNotWritableException;

  /**
   * Overload for long values, with the same declared exceptions.
   */
  void set(String name, long value) throws CapException, NoSuchPropertyDescriptorException,
          InvalidPropertyValueException, PropertyNotWritableException;

  /**
   * Overload for double values, with the same declared exceptions.
   */
  void set(String name, double value) throws CapException, NoSuchPropertyDescriptorException,
          InvalidPropertyValueException, PropertyNotWritableException;

  /**
   * Sets multiple dynamic properties (out of a map) of this object at once.
   *
   * @param properties a map with property names as keys and property values as values.
   * @throws CapException                    if anything goes wrong with CAP.
   * @throws NoSuchPropertyDescriptorException
   *                                         if one of the property names does not refer to a
   *                                         known (static or dynamic) property of this object's
   *                                         Type.
   * @throws InvalidPropertyValueException   if one of the property values is not appropriate
   *                                         for that property.
   * @throws PropertyNotWritableException    when trying to set a static property
   *                                         or a property not writable
   */
  void setProperties(Map<String, Object> properties) throws CapException, NoSuchPropertyDescriptorException,
          InvalidPropertyValueException, PropertyNotWritableException;

  /**
   * Compares objects by their repository ids. Two objects are considered equal
   * if they are from the same repository and their ids are equal.
   *
   * @param obj another object to compare to.
   * @return {@code true} if both objects have same repository id, {@code false} otherwise.
   * @see #getId()
   */
  boolean equals(Object obj);
}
