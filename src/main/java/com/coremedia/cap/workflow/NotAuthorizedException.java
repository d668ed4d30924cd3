package com.coremedia.cap.workflow;

/**
 * Thrown to indicate that a method was accessed which included workflow operations
 * while being leveraged against a {@link WorkflowRepository workflow-repository}
 * which was opened in standardized workflow mode.
 * <p>This class corresponds to error code
 * <a href="package-summary.html#CAP-API-20250">CAP-API-20250</a>.</p>
 */
public class NotAuthorizedException extends WorkflowException {

  /**
   * Fixed so that serialized instances stay readable.
   */
  private static final long serialVersionUID = 4695500953369013173L;

  /**
   * Construct a new NotAuthorizedException.
   * @param wobject the WorkflowObject this exception refers to
   * @param errorParameters the given error parameters
   * @param cause the cause of the throw
   */
  public NotAuthorizedException(WorkflowObject wobject, String[] errorParameters, Throwable cause) {
    // The error name is derived from the code. Parameters and cause are passed through unchanged.
    super("CAP-API-20250", wobject, errorParameters, cause);
  }

}
