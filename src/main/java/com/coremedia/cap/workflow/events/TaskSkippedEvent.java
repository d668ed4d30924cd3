package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task skipped</em> occurrence.
 */
public class TaskSkippedEvent extends TaskEvent
{
  /**
   * Constructs a new task skipped event on the given task. 
   */
  public TaskSkippedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_SKIPPED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskSkipped; TASK_SKIPPED above names the same occurrence.
    listener.taskSkipped(this);
  }
}
