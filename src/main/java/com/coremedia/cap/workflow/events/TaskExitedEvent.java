package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task exited</em> occurrence.
 */
public class TaskExitedEvent extends TaskEvent
{
  /**
   * Constructs a new task exited event on the given task. 
   */
  public TaskExitedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_EXITED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskExited; TASK_EXITED above names the same occurrence.
    listener.taskExited(this);
  }
}
