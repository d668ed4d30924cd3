package com.coremedia.cap.workflow.plugin;

/**
 * A simple action has a successful boolean result. The signature of the {@code doExecute()} method is adapted
 * accordingly.
 */
public abstract class SimpleAction
  extends ActionBase
{
  private static final long serialVersionUID = -4948619191650432330L;

  /**
   * Calls the {@link #doExecute(com.coremedia.cap.workflow.Process)}
   * and wraps the boolean return value, creating an {@link ActionResult} without values.
   */
  @Override
  protected ActionResult execute(com.coremedia.cap.workflow.Process process)
  {
    // True gives a successful result and false an unsuccessful one, never with values or a
    // warning.
    return new ActionResult(doExecute(process));
  }


  /**
   * Executes an action without optional result value.
   */
  protected abstract boolean doExecute(com.coremedia.cap.workflow.Process process);
}
