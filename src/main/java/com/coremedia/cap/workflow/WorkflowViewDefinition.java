package com.coremedia.cap.workflow;

import com.coremedia.cap.common.CapException;

import java.util.List;
import java.util.Map;

/**
 * the WorkflowViewDefinition interface declares the interface for getting
 * descriptors for each field of a workflow view.
 */
public interface WorkflowViewDefinition extends WorkflowObjectDefinition {

  /**
   * The character used to separate name space components.
   */
  public static final String NAMESPACE_SEPARATOR = ".";

  /**
   * Returns the definition that declares this view definition.
   */
  public WorkflowObjectDefinition getDeclaringDefinition();

  /**
   * True if the workflow view definition is initial.
   */
  public boolean isInitial();


  /**
   * Retrieve the descriptor for a named workflow view property.

   * @param name
   *          the name of the view property to look up. 
   * @return
   *          the descriptor for this name.
   */
  public PropertyViewDescriptor getViewDescriptor(String name) throws WorkflowException;

  /**
   * Bulk retrieval of name/descriptor as compared to 
   * {@link #getViewDescriptor(String)}. 
   *
   * @return the map of symbolic name to view descriptor.
   */
  public Map<String,PropertyViewDescriptor> getDescriptorsByName() throws WorkflowException;

  /**
   * Return all descriptors for this view.
   *
   * @return the list of all view descriptors.
   */
  public List<PropertyViewDescriptor> getDescriptors() throws CapException;
}
