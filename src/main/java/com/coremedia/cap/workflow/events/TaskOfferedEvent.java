package com.coremedia.cap.workflow.events;

import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

import java.util.Collection;

/**
 * Notifies a <em>task offered</em> occurrence.
 */
public class TaskOfferedEvent extends TaskEvent
{
  private Collection<User> users;

  /**
   * Constructs a new task offered event on the given task to the given users. 
   */
  public TaskOfferedEvent(WorkflowRepository repository, Task task, Collection<User> users, User performer)
  {
    super(repository, TASK_OFFERED, task, performer);
    // The collection is stored as given, so later changes by the caller show through getUsers.
    this.users = users;
  }

  public Collection<User> getUsers()
  {
    return users;
  }

  public void dispatch(TaskListener listener)
  {
    listener.taskOffered(this);
  }

  public String toString()
  {
    String result = super.toString();
    // Lists the offered users as ids after " to"; users must be non-null here.
    result += " to " + IdHelper.objectsToIds(getUsers());
    return result;
  }
}
