package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.workflow.WorkflowException;
import com.coremedia.cap.workflow.WorkflowObject;

import java.io.Serializable;

/**
 * An action that can be executed for a workflow object. Instances of this interface must be serializable.
 */
public interface Action
  extends Serializable
{
  /**
   * Returns the name of this action, which may be used to find the instance again or for log messages.
   */
  String getName();


  /**
   * Returns <code>true</code> if the action can be executed for the given workflow object.
   */
  boolean isExecutable(WorkflowObject workflowObject) throws WorkflowException;


  /**
   * Executes the action and returns the result.
   */
  ActionResult execute(WorkflowObject workflowObject) throws WorkflowException;
}
