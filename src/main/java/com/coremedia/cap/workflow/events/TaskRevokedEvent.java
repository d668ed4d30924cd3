package com.coremedia.cap.workflow.events;

import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

import java.util.Collection;

/**
 * Notifies a <em>task revoked</em> occurrence.
 */
public class TaskRevokedEvent extends TaskEvent
{
  private Collection<User> users;

  /**
   * Constructs a new task revoked event on the given task from the given users. 
   */
  public TaskRevokedEvent(WorkflowRepository repository, Task task, Collection<User> users, User performer)
  {
    super(repository, TASK_REVOKED, task, performer);
    // The collection is stored as given, so later changes by the caller show through getUsers.
    this.users = users;
  }

  public Collection<User> getUsers()
  {
    return users;
  }

  public void dispatch(TaskListener listener)
  {
    listener.taskRevoked(this);
  }

  public String toString()
  {
    String result = super.toString();
    // Lists the users who lost the offer as ids after " from"; users must be non-null here.
    result += " from " + IdHelper.objectsToIds(getUsers());
    return result;
  }
}
