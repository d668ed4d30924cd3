package com.coremedia.cap.workflow;

/**
 * Thrown, if a task is not in an adequate state to perform the desired operation.
 * The actual task state can be queried by {@link #getState()}.
 * <p>This class corresponds to error code
 * <a href="package-summary.html#CAP-API-06201">CAP-API-06201</a>.</p>
 * 
 * @see Task Task
 * @see Task#accept() accept
 * @see Task#reject() reject
 * @see Task#complete() complete
 * @see Task#skip() skip
 * @see Task#retry() retry
 * @see Task#cancel() cancel
 * @see Task#assignTo(com.coremedia.cap.user.User) assignTo
 */
public class IllegalTaskStateException extends WorkflowException {

  /**
   * Fixed so that serialized instances stay readable.
   */
  private static final long serialVersionUID = -6940071575417379066L;
  private String signalName;
  private TaskState state;

  /**
   * Construct a new IllegalTaskStateException.
   * @param wobject the WorkflowObject this exception refers to
   * @param signalName the signal name that was sent
   * @param state the task state
   * @param cause the cause of the throw
   */
  public IllegalTaskStateException(Task wobject, String signalName, TaskState state, Throwable cause) {
    // state.toString() runs during construction, so a null state throws NullPointerException here.
    // The parameters are the signal name first, then the state name.
    super("CAP-API-06201", wobject, new String[] {signalName, state.toString()}, cause);
    this.signalName = signalName;
    this.state = state;
  }

  /**
   * the name of the signal that triggered the exception
   */
  public String getSignalName() {
    return signalName;
  }

  /**
   * returns the thrown task state
   */
  public TaskState getState() {
    return state;
  }

}
