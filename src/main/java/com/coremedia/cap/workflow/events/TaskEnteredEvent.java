package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task entered</em> occurrence.
 */
public class TaskEnteredEvent extends TaskEvent
{
  /**
   * Constructs a new task entered event on the given task. 
   */
  public TaskEnteredEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_ENTERED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskEntered; TASK_ENTERED above names the same occurrence.
    listener.taskEntered(this);
  }
}
