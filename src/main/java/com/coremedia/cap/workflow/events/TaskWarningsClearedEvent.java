package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies the creation of a <em>task warning cleared</em> occurrence.
 */
public class TaskWarningsClearedEvent extends TaskEvent
{
  /**
   * Constructs a new task warning cleared event on the given task. 
   */
  public TaskWarningsClearedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_WARNINGS_CLEARED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskWarningsCleared; TASK_WARNINGS_CLEARED above names the same occurrence.
    listener.taskWarningsCleared(this);
  }
}
