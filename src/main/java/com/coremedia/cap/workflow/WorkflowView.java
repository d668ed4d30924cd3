package com.coremedia.cap.workflow;

/**
 * The WorkflowView interface declares the needed methods and meta-information
 * required for the implementation of a CapCallback view. WorkflowView facilates
 * the transfer of data between workflow objects and content by providing access
 * to strings that define the default read and write view.
 * 
 * WorkflowObjects providing this interface effectively implement CapCallbacks
 * while the data view is read and written to workflow-objects and not directly
 * to content.
 */
public interface WorkflowView extends WorkflowObject {

  /**
   * Gives the dereferenced view definition for this concrete WorkflowView
   * instance.
   */
  public WorkflowViewDefinition getDefinition();

  /**
   * This method provides the view's workflow object.
   */
  public WorkflowObject getOrigin();

  /**
   * Gives access to the workflow objects that describe elsewhere the View's
   * properties, one by one.
   */
  public WorkflowObject getTargetObject(String fieldName);

  /**
   * Gives access to the properties that describe the views field "fieldName",
   * one by one.
   */
  public String getTargetProperty(String fieldName);

  /**
   * True if the workflow view is initial.
   */
  public boolean isInitial();
}
