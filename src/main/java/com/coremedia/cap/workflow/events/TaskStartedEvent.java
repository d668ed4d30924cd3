package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task started</em> occurrence.
 */
public class TaskStartedEvent extends TaskEvent
{
  /**
   * Constructs a new task started event on the given task. 
   */
  public TaskStartedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_STARTED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskStarted; TASK_STARTED above names the same occurrence.
    listener.taskStarted(this);
  }
}
