package com.coremedia.cap.workflow;

/**
 * Thrown, if a process is not in an adequate state to perform the desired operation.
 * The actual process state can be queried by {@link #getState()}.
 * <p>This class corresponds to error code
 * <a href="package-summary.html#CAP-API-06200">CAP-API-06200</a>.</p>
 *
 * @see Process Process
 * @see Process#start() start
 * @see Process#abort() abort
 * @see Process#suspend() suspend
 * @see Process#resume() resume
 */
public class IllegalProcessStateException extends WorkflowException {

  /**
   * Fixed so that serialized instances stay readable.
   */
  private static final long serialVersionUID = -2647397563775326262L;
  private String signalName;
  private ProcessState state;

  /**
   * Construct a new IllegalProcessStateException.
   * @param wobject the WorkflowObject this exception refers to
   * @param signalName the signal name that was sent
   * @param state the process state
   * @param cause the cause of the throw
   */
  public IllegalProcessStateException(Process wobject, String signalName, ProcessState state, Throwable cause) {
    // state.toString() runs during construction, so a null state throws NullPointerException here.
    // The parameters are the signal name first, then the state name.
    super("CAP-API-06200", wobject, new String[] {signalName, state.toString()}, cause);
    // The fields can only be set after the super call, which Java requires to come first.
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
   * returns the thrown process state
   */
  public ProcessState getState() {
    return state;
  }

}
