package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.workflow.Task;

import java.io.Serializable;

/**
 * An action executed in three steps: extracting parameters from a task, executing with these parameters and storing
 * the result in the task. Instances of this interface must be serializable.
 */
public interface LongAction
  extends Serializable
{
  /**
   * Returns the name of this action, which may be used to find the instance again or for log messages.
   */
  String getName();


  /**
   * Reads out the values needed to perform the action from the task.
   */
  Object extractParameters(Task task);


  /**
   * Executes the action with the extracted parameters and returns the result.
   */
  Object execute(Object parameters);


  /**
   * Stores the result in the task and returns the success of the operation.
   */
  ActionResult storeResult(Task task, Object result);

}
