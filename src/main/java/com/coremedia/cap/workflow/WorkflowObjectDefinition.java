package com.coremedia.cap.workflow;

import com.coremedia.cap.common.CapType;

/**
 * The workflow object definition interface.
 *
 * @see com.coremedia.cap.common.CapType
 */
public interface WorkflowObjectDefinition extends CapType {

  /**
   * the WorkflowRepository the definitions lives in.
   */
  WorkflowRepository getRepository();

  /**
   * return true iff the specific Object is an instance of a process definition.
   */
  boolean isProcess();

  /**
   * return true iff the specific Object is an instance of a task definition.
   */
  boolean isTask();

  /**
   * return true iff the specific Object is an instance of a view definition.
   */
  boolean isView();

  /**
   * returns the default timeout that is assigned to a newly
   * created process or task.
   */
  int getDefaultTimeout();

}
