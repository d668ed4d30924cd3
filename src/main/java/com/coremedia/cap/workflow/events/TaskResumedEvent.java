package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task resumed</em> occurrence.
 */
public class TaskResumedEvent extends TaskEvent
{
  /**
   * Constructs a new task resumed event on the given task. 
   */
  public TaskResumedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_RESUMED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskResumed; TASK_RESUMED above names the same occurrence.
    listener.taskResumed(this);
  }
}
