package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies the creation of a <em>task warning changed</em> occurrence.
 */
public class TaskWarningsChangedEvent extends TaskEvent
{
  /**
   * Constructs a new task warning changed event on the given task. 
   */
  public TaskWarningsChangedEvent(WorkflowRepository repository, Task task, User performer)
  {
    super(repository, TASK_WARNINGS_CHANGED, task, performer);
  }

  public void dispatch(TaskListener listener)
  {
    // Routes to taskWarningsChanged; TASK_WARNINGS_CHANGED above names the same occurrence.
    listener.taskWarningsChanged(this);
  }
}
