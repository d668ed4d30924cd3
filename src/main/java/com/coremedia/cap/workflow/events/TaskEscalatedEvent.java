package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies an <em>escalated</em> occurrence.
 */
public class TaskEscalatedEvent extends TaskEvent
{
  /**
   * Constructs a new task escalated event on the given task. 
   */
  public TaskEscalatedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_ESCALATED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskEscalated; TASK_ESCALATED above names the same occurrence.
    listener.taskEscalated(this);
  }
}
