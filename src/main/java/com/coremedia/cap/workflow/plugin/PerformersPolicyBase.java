/*
 * Keeps per-task performer constraints in task variables: one forced user and three user lists for
 * excluded, rejected and preferred users. addInternalProperties declares these variables,
 * single-valued for the forced user and multi-valued for the lists. The getters and mutators read
 * and write them through four name methods that subclasses can override. Subclasses combine the
 * getters to pick performers.
 */
package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A base implementation of the {@link PerformersPolicy} interface.
 */
public abstract class PerformersPolicyBase
  implements PerformersPolicy
{

  /**
   * In the code here these names are reached only through the overridable name getters below.
   */
  public final static String FORCED_VARIABLE_NAME = "FORCEDUSER";
  public final static String EXCLUDED_VARIABLE_NAME = "BLACKLIST";
  public final static String PREFERRED_VARIABLE_NAME = "PREFERREDLIST";
  public final static String REJECTED_VARIABLE_NAME = "REJECTEDLIST";


  protected String getForcedVariableName()
  {
    return FORCED_VARIABLE_NAME;
  }


  protected String getExcludedVariableName()
  {
    return EXCLUDED_VARIABLE_NAME;
  }


  protected String getPreferredVariableName()
  {
    return PREFERRED_VARIABLE_NAME;
  }


  protected String getRejectedVariableName()
  {
    return REJECTED_VARIABLE_NAME;
  }


  /**
   * Uses the same name getters as the accessors, so renaming a variable through an override keeps
   * the declaration and the reads and writes in step.
   */
  public void addInternalProperties(PropertyBuilder propertyBuilder)
  {
    propertyBuilder.addUserProperty(getForcedVariableName(), false);
    propertyBuilder.addUserProperty(getExcludedVariableName(), true);
    propertyBuilder.addUserProperty(getPreferredVariableName(), true);
    propertyBuilder.addUserProperty(getRejectedVariableName(), true);
  }


  protected User getForcedUser(Task task)
  {
    return task.getUser(getForcedVariableName());
  }


  protected List<User> getExcludedUsers(Task task)
  {
    return task.getUsers(getExcludedVariableName());
  }


  protected List<User> getPreferredUsers(Task task)
  {
    return task.getUsers(getPreferredVariableName());
  }


  protected List<User> getRejectedUsers(Task task)
  {
    return task.getUsers(getRejectedVariableName());
  }


  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#forceUser(com.coremedia.cap.workflow.Task, User)
   */
  public void forceUser(Task task, User user)
  {
    // Overwrites any earlier forced user. Unlike the list mutators, this method has no null check.
    task.set(getForcedVariableName(), user);
  }

  private void addUserToList(Task task, String variableName, User user)
  {
    if (user != null) {
      // Appends only a missing user, so the list never holds duplicates. The variable is written
      // back even when the user was already present.
      List<User> users = task.getUsers(variableName);
      if (!users.contains(user)) {
        // Copies before adding, so the list returned by getUsers is never modified.
        users = new ArrayList<User>(users);
        users.add(user);
      }

      task.set(variableName, users);
    }
  }


  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#excludeUser(com.coremedia.cap.workflow.Task, User)
   */
  public void excludeUser(Task task, User user)
  {
    addUserToList(task, getExcludedVariableName(), user);
  }


  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#preferUser(com.coremedia.cap.workflow.Task, User)
   */
  public void preferUser(Task task, User user)
  {
    if (user != null) {
      // Replaces the whole preferred list rather than appending to it, so only the latest
      // preferUser or preferGroup call counts.
      task.set(getPreferredVariableName(), Collections.singletonList(user));
    }
  }


  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#preferGroup(Task, com.coremedia.cap.user.Group)
   */
  public void preferGroup(Task task, Group group)
  {
    if (group != null) {
      // Copies the group's member users at call time, so later membership changes do not alter the
      // preferred list.
      task.set(getPreferredVariableName(), new ArrayList(group.getMemberUsers()));
    }
  }


  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#rejectUser(com.coremedia.cap.workflow.Task, User)
   */
  public void rejectUser(Task task, User user)
  {
    addUserToList(task, getRejectedVariableName(), user);
  }


  /**
   * @see com.coremedia.cap.workflow.plugin.PerformersPolicy#removeAllRejections(com.coremedia.cap.workflow.Task)
   */
  public void removeAllRejections(Task task)
  {
    // Writes an empty list rather than removing the variable. DefaultPerformersPolicy relies on
    // this to recompute without rejections.
    task.set(getRejectedVariableName(), Collections.EMPTY_LIST);
  }

}
