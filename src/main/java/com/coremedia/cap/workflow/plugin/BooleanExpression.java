package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.workflow.WorkflowObject;

import java.util.Map;

/**
 * An expression whose value is expected to be a <code>Boolean</code>.
 */
public interface BooleanExpression
  extends Expression
{
  /**
   * Must be pure, i.e. it must be ensured that the {@code object} is not modified in any way.
   * Must also not modify the {@code variableValues} Map.
   * 
   * @param object The task or process for which the evaluation is done.
   * @param variableValues A map of variable values which is used instead of the variables stored in the workflow
   * object, if it contains a variable with the same name.
   * @return The expression's value, <code>Boolean.TRUE</code> or <code>Boolean.FALSE</code>.
   */
  Object evaluate(WorkflowObject object, Map<String, Object> variableValues);
}
