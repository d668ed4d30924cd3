package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task suspended</em> occurrence.
 */
public class TaskSuspendedEvent extends TaskEvent
{
  /**
   * Constructs a new task suspended event on the given task. 
   */
  public TaskSuspendedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_SUSPENDED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskSuspended; TASK_SUSPENDED above names the same occurrence.
    listener.taskSuspended(this);
  }
}
