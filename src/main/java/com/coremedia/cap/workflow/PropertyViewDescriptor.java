package com.coremedia.cap.workflow;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * The descriptor for a property defined in a view.
 */
public interface PropertyViewDescriptor extends CapPropertyDescriptor {

  /**
   * return the view definition declaring this view descriptor.
   */
  WorkflowViewDefinition getDeclaringViewDefinition();

  /**
   * return the property descriptor for this view descriptor.
   */
  CapPropertyDescriptor getPropertyDescriptor();

  /**
   * returns the description for the property.
   */
  String getDescription();

  /**
   * returns whether the property value is writable or not. The returned value
   * is only a hint and it is implementation dependent, whether the ui honours
   * it or not.
   */
  boolean isWritable();

  /**
   * returns whether the values of a process view property that refer to content
   * objects are writable. The returned value is only a hint and it is
   * implementation dependent, whether the ui honours it or not.
   */
  boolean isContentWritable();
}
