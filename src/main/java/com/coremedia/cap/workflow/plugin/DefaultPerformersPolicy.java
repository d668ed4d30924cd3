/*
 * Chooses suggested or forced performers for a task from the permitted users, using the forced
 * user and the excluded, rejected and preferred lists that PerformersPolicyBase reads from task
 * variables. calculatePerformers narrows the set in a fixed order: exclusions, then the forced
 * user, then rejections, then preferences. When rejections leave nobody, it clears them on the
 * task and computes again. mayDelegateTo checks only exclusions and permission.
 */
package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A default performers policy implementation.
 */
public class DefaultPerformersPolicy
  extends PerformersPolicyBase
{

  private static final long serialVersionUID = -8098188954900392475L;

  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#getName()
   */
  @Override
  public String getName()
  {
    return "DefaultPerformersPolicy (UAPI)";
  }


  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#getDescription()
   */
  @Override
  public String getDescription()
  {
    return "default policy implementation (UAPI)";
  }


  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#calculatePerformers(com.coremedia.cap.workflow.Task,
   *      Collection)
   */
  @Override
  public Performers calculatePerformers(Task task, Collection<User> permittedUsers)
  {
    // Works on a copy so that the removeAll calls below leave the caller's permittedUsers
    // untouched.
    Set<User> users = new HashSet<User>();
    users.addAll(permittedUsers);

    // blacklist excluded users
    users.removeAll(getExcludedUsers(task));

    // check if a forced user is available
    User forcedUser = getForcedUser(task);
    // The forced user must be permitted and not excluded. It is checked before rejections are
    // removed, so a forced user who rejected the task is still returned.
    if (forcedUser != null && users.contains(forcedUser)) {
      log.debug(getName() + ": task " + task + " is using forced user " + forcedUser);
      return new Performers(forcedUser, true);
    }

    // blacklist rejected users
    users.removeAll(getRejectedUsers(task));

    // suggest preferred users
    Set<User> preferredUsers = new HashSet<User>(getPreferredUsers(task));
    // Only preferred users that survived exclusion and rejection count. For example, preferred {a,
    // b} with a rejected gives {b}.
    preferredUsers.retainAll(users);

    if (preferredUsers.size() > 0) {
      log.debug(getName() + ": task " + task + " is using preferred user list " + preferredUsers);
      return new Performers(preferredUsers, false);
    }

    // if last rejected, remove rejections
    if (users.size() == 0 && getRejectedUsers(task).size() > 0) {
      log.debug(getName() + ": no valid users found for task " + task + ";  removing all rejections");
      removeAllRejections(task);

      // With the rejection list now emptied, the second pass cannot enter this branch again. If
      // every user was excluded, that pass returns an empty set.
      return calculatePerformers(task, permittedUsers);
    }

    // suggest all available users
    log.debug(getName() + ": task " + task + " is using the users " + users);
    // The result may be empty, as when the permitted collection is empty and there are no
    // rejections.
    return new Performers(users, false);
  }


  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#mayDelegateTo(com.coremedia.cap.workflow.Task,
   *      Collection, com.coremedia.cap.user.User)
   */
  @Override
  public boolean mayDelegateTo(Task task, Collection<User> permittedUsers, User user)
  {
    // Rejections and preferences are ignored here, so a user who rejected the task can still
    // receive it by delegation.
    return !getExcludedUsers(task).contains(user) && permittedUsers.contains(user);
  }

}
