package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task rejected</em> occurrence.
 */
public class TaskRejectedEvent extends TaskEvent
{
  /**
   * Constructs a new task rejected event on the given task. 
   */
  public TaskRejectedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_REJECTED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskRejected; TASK_REJECTED above names the same occurrence.
    listener.taskRejected(this);
  }
}
