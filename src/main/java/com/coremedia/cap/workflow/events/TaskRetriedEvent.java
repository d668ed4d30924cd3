package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task retried</em> occurrence.
 */
public class TaskRetriedEvent extends TaskEvent
{
  /**
   * Constructs a new task retried event on the given task. 
   */
  public TaskRetriedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_RETRIED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskRetried; TASK_RETRIED above names the same occurrence.
    listener.taskRetried(this);
  }
}
