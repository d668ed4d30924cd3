package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowObject;

/**
 * Base class for actions that need a connection. Subclasses implement only execute(Process); tasks
 * fall back to their containing process.
 */
public abstract class ActionBase
  implements Action, CapConnectionAware
{
  private static final long serialVersionUID = -5609826120117391787L;

  private CapConnection connection;


  @Override
  public void setConnection(CapConnection connection)
  {
    this.connection = connection;
  }


  public CapConnection getConnection()
  {
    return connection;
  }


  @Override
  public String getName()
  {
    // The default name is the fully qualified class name, so all instances of one class share a
    // name.
    return getClass().getName();
  }


  @Override
  public boolean isExecutable(WorkflowObject workflowObject)
  {
    // Every object counts as executable unless a subclass narrows this.
    return true;
  }


  /**
   * Executes the action. The default implementation distinguishes between tasks and processes. The {@link #execute(Task)}
   * is called for tasks and the {@link #execute(com.coremedia.cap.workflow.Process)}
   * for processes.
   */
  @Override
  public ActionResult execute(WorkflowObject workflowObject)
  {
    // Anything that is not a task is cast to Process. Any other WorkflowObject kind would fail
    // here with a ClassCastException.
    return workflowObject.isTask()
      ? execute((Task) workflowObject)
      : execute((com.coremedia.cap.workflow.Process) workflowObject);
  }


  /**
   * Executes the action for the given task. The default implementation
   * calls the {@link #execute(com.coremedia.cap.workflow.Process)} with
   * the containing process.
   */
  protected ActionResult execute(Task task)
  {
    // Subclasses that override only execute(Process) act on the containing process for tasks as
    // well.
    return execute(task.getContainingProcess());
  }


  /**
   * Executes the action for the given process.
   */
  protected abstract ActionResult execute(com.coremedia.cap.workflow.Process process);
}
