package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task control transferred</em> occurrence.
 */
public class TaskControlTransferredEvent extends TaskEvent
{
  /**
  * Constructs a new task control transferred event on the given task. 
   */
  public TaskControlTransferredEvent(WorkflowRepository repository, Task task, User performer)
  {
    // The type constant must match this class, since getType and toString report it.
    super(repository, TASK_CONTROL_TRANSFERRED, task, performer);
  }

  /**
   * Routes to taskControlTransferred; TaskListenerBase forwards that to handleTaskEvent.
   */
  public void dispatch(TaskListener listener)
  {
    listener.taskControlTransferred(this);
  }
}
