package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task guards checked</em> occurrence.
 */
public class TaskGuardsCheckedEvent extends TaskEvent
{
  private boolean pass;

  /**
   * Constructs a new task guards checked event on the given task. 
   * The flag <code>pass</code> indicates if the task guards passed or not.
   */
  public TaskGuardsCheckedEvent(WorkflowRepository repository, Task task, boolean pass, User performer)
  {
    super(repository, TASK_GUARDS_CHECKED, task, performer);
    // A failed check still yields an event, with pass false, so listeners see both outcomes.
    this.pass = pass;
  }

  public boolean isPass()
  {
    return pass;
  }

  public String toString()
  {
    // Appends the outcome to the base text, e.g. "... on 7 (not passed)".
    return super.toString() + (pass ? " (passed)" : " (not passed)");
  }

  public void dispatch(TaskListener listener)
  {
    listener.taskGuardsChecked(this);
  }
}
