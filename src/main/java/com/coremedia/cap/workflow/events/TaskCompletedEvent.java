package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies the creation of a <em>task completed</em> occurrence.
 * @see TaskListener#taskCompleted(TaskCompletedEvent) 
 */
public class TaskCompletedEvent extends TaskEvent
{
  /**
   * Constructs a new task completed event on the given task. 
   */
  public TaskCompletedEvent(WorkflowRepository repository, Task task, User performer)
  {
    // TASK_COMPLETED becomes the type that getType and toString report.
    super(repository, TASK_COMPLETED, task, performer);
  }

  /**
   * Double dispatch: the event picks its own listener method, so callers need no type checks to
   * route it.
   */
  public void dispatch(TaskListener listener)
  {
    listener.taskCompleted(this);
  }
}
