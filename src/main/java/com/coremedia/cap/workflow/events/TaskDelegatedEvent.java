package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task delegated</em> occurrence.
 */
public class TaskDelegatedEvent extends TaskEvent
{
  private User user;

  /**
   * Constructs a new task delegated event on the given task to the given user. 
   */
  public TaskDelegatedEvent(WorkflowRepository repository, Task task, User user, User performer)
  {
    super(repository, TASK_DELEGATED, task, performer);
    // The delegate is kept apart from the performer, who carried out the delegation.
    this.user = user;
  }

  public User getUser()
  {
    return user;
  }

  public void dispatch(TaskListener listener)
  {
    listener.taskDelegated(this);
  }

  public String toString()
  {
    String result = super.toString();
    // user must be non-null here, unlike the performer, which the base toString checks first.
    result += " to " + getUser().getId();
    return result;
  }
}
