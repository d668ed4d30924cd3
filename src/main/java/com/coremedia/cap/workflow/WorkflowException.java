package com.coremedia.cap.workflow;

import com.coremedia.cap.common.CapException;

/**
 * Thrown to indicate a problem performing an operation on a Workflow object.
 */
public class WorkflowException extends CapException {

  /**
   * Fixed so that serialized instances stay readable.
   */
  private static final long serialVersionUID = -3300940251839868617L;

  /**
   * This stays null when the exception was built without a workflow object.
   */
  private WorkflowObject workflowObject;

  /**
   * Construct a new workflow exception.
   *
   * @param component       the application corresponding to this exception
   * @param errorCode       the string representation of the erroneous behaviour
   * @param errorName       the name of the exception
   * @param messagePattern  a string representing message template with {@code {<number>}} placeholders.
   * @param wobject         the WorkflowObject this exception refers to
   * @param errorParameters data object for the message to be constructed
   * @param cause           the cause of the throw
   */
  public WorkflowException(String component, String errorCode, String errorName, String messagePattern,
                           WorkflowObject wobject, String[] errorParameters, Throwable cause) {
    super(component, errorCode, errorName, messagePattern, errorParameters, cause);
    workflowObject = wobject;
  }

  /**
   * Construct a new workflow exception.
   * Provide the component to be the workflow component.
   *
   * @param errorCode       the String representation of the erroneous behaviour
   * @param errorName       the name of the exception
   * @param wobject         the WorkflowObject this exception refers to
   * @param errorParameters data object for the message to be constructed
   * @param cause           the cause of the throw
   */
  public WorkflowException(String errorCode, String errorName, WorkflowObject wobject, String[] errorParameters,
                           Throwable cause) {
    // The component is fixed to "workflow" and the message pattern is left null.
    this("workflow", errorCode, errorName, null, wobject, errorParameters, cause);
  }

  /**
   * Construct a new workflow exception.
   * Provide the component to be the workflow component.
   *
   * @param errorCode       the String representation of the erroneous behaviour
   * @param wobject         the WorkflowObject this exception refers to
   * @param errorParameters data object for the message to be constructed
   * @param cause           the cause of the throw
   */
  public WorkflowException(String errorCode, WorkflowObject wobject, String[] errorParameters, Throwable cause) {
    // getErrorName is called statically because instance methods are not usable before this()
    // completes. It derives the error name from errorCode.
    this("workflow", errorCode, getErrorName(errorCode), null, wobject, errorParameters, cause);
  }

  /**
   * The WorkflowObject (Process, Task) the exception, if available, refers to.
   *
   * @return the WorkflowObject the exception refers to, or null
   */
  public WorkflowObject getWorkflowObject() {
    // Returns null when the exception was constructed without a workflow object.
    return workflowObject;
  }

  /**
   * Return a string representing the exception.
   *
   * @return a string representing the exception.
   */
  @Override
  public String toString() {
    String result = super.toString();
    WorkflowObject workflowObject = getWorkflowObject();
    // Without an object, the superclass text is returned unchanged. With one, the text becomes
    // "<super text> on <id>".
    if (workflowObject != null) {
      result += " on " + workflowObject.getId();
    }
    return result;
  }
}
