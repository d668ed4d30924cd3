package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task deactivated</em> occurrence.
 */
public class TaskDeactivatedEvent extends TaskEvent
{
  /**
   * Constructs a new task deactivated event on the given task. 
   */
  public TaskDeactivatedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_DEACTIVATED, task, performer);
  }

  /**
   * Routes to taskDeactivated; the constant passed above must stay in step with it.
   */
  public void dispatch(TaskListener listener)
  {
    listener.taskDeactivated(this);
  }
}
