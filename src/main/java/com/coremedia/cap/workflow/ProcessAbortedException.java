package com.coremedia.cap.workflow;

/**
 * Thrown if a signal is sent to a process, which is in an ending state.
 * <p>This class corresponds to error code
 * <a href="package-summary.html#CAP-API-06350">CAP-API-06350</a>.</p>
 * @see Process#abort()
 */
public class ProcessAbortedException extends WorkflowException {

  /**
   * Fixed so that serialized instances stay readable.
   */
  private static final long serialVersionUID = 1358765038837929496L;

  /**
   * Construct a new ProcessAbortedException.
   * @param process the WorkflowObject this exception refers to
   * @param cause the cause of the throw
   */
  public ProcessAbortedException(WorkflowObject process, Throwable cause) {
    // There are no message parameters, so null is passed; the message relies on the error code
    // alone.
    super("CAP-API-06350", process, null, cause);
  }

}
