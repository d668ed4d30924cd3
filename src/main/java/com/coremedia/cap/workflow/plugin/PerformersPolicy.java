package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;

import java.io.Serializable;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A performers policy encapsulates the logic how to calculate the best fitting performer(s) for a given task, out of
 * the users permitted to perform it. Instances of this interface must be serializable.
 */
public interface PerformersPolicy
  extends Serializable
{
  /** A Log just for the interface */
  static Log log = LogFactory.getLog(PerformersPolicy.class);

  /**
   * Returns the displayable name of the policy.
   */
  String getName();


  /**
   * Returns the long description of the policy.
   */
  String getDescription();


  /**
   * Adds the properties needed for this policy to the given builder.
   */
  void addInternalProperties(PropertyBuilder builder);

  /**
   * Calculates the performer(s) for the given task.
   * The performers may either be a set of suggested users or a single forced user.
   * 
   * @param task The task for which the performers should be calculated.
   * @param permittedUsers A set of users, which are permitted to perform the task.
   * @return A Performers object, which may be an empty set of performers, a set of suggested performers with the
   * {@code isForced} flag set to {@code false} or a single forced user with the {@code isForced} flag set to {@code true}.
   */
  Performers calculatePerformers(Task task, Collection<User> permittedUsers);


  /**
   * Checks if the given task can be delegated to the given user.
   * 
   * @param task The task to be delegated.
   * @param permittedUsers A set of permitted users, same as in {@link #calculatePerformers(Task, Collection)}.
   * @param user A user to check for inclusion
   * @return The answer, which is typically the result of {@code permittedUsers.contains(user)}, but can deny users
   * depending on the policies settings
   */
  boolean mayDelegateTo(Task task, Collection<User> permittedUsers, User user);


  /**
   * Forces the given user on the given task.
   */
  void forceUser(Task task, User user);


  /**
   * Excludes the given user from working on the given task.
   */
  void excludeUser(Task task, User user);


  /**
   * Prefers the given user in calculating performers.
   */
  void preferUser(Task task, User user);


  /**
   * Prefers the given group in calculating performers.
   */
  void preferGroup(Task task, Group group);


  /**
   * Rejects the given user from working on the given task.
   */
  void rejectUser(Task task, User user);


  /**
   * Removes all rejections from the given task.
   */
  void removeAllRejections(Task task);

}
