package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.workflow.WorkflowObject;

import java.io.Serializable;
import java.util.Map;

/**
 * An expression evaluated for a workflow object. Instances of this interface must be serializable.
 */
public interface Expression
  extends Serializable
{
  /**
   * Returns the name of this expression, which may be used to find the instance again or for log messages.
   */
  String getName();


  /**
   * Must be pure, i.e. it must be ensured that the {@code object} is not modified in any way.
   * 
   * @param object The task or process for which the evaluation is done.
   * @param variableValues A map of variable values which is used instead of the variables stored in the workflow
   * object, if it contains a variable with the same name.
   * @return The expression's value, which may be <code>null</code>.
   */
  Object evaluate(WorkflowObject object, Map<String, Object> variableValues);
}
