package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.workflow.WorkflowObject;

import java.util.Map;

/**
 * A base class for expression implementations that have a boolean type.
 */
public abstract class BooleanExpressionBase
  implements BooleanExpression
{
  static final long serialVersionUID = 3082810057778775929L;

  /**
   * Evaluates the expression for the given workflow object.
   */
  protected abstract boolean evaluateBoolean(WorkflowObject object, Map<String, Object> local);


  /**
   * Narrows the return type to Boolean. The primitive from evaluateBoolean is autoboxed, so the
   * result is never null.
   */
  @Override
  public Boolean evaluate(WorkflowObject object, Map<String, Object> local)
  {
    return evaluateBoolean(object, local);
  }
}
