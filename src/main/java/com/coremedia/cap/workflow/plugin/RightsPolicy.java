package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.WorkflowObject;
import com.coremedia.cap.workflow.WorkflowObjectDefinition;
import com.coremedia.cap.workflow.authorization.Right;

import java.io.Serializable;
import java.util.Collection;

/**
 * A rights policy is used to determine which users and groups have a certain right for a workflow object or a
 * workflow object definition.
 */
public interface RightsPolicy
  extends Serializable
{

  /**
   * Checks if the given user has the given right for the given workflow object.
   */
  boolean mayPerform(WorkflowObject object, Right right, User user);


  /**
   * Checks if the given user has the given right for the given workflow definition.
   */
  boolean mayPerform(WorkflowObjectDefinition processDefinition, Right right, User user);


  /**
   * Checks if the given group has the given right for the given workflow object.
   */
  boolean mayPerform(WorkflowObject object, Right right, Group group);


  /**
   * Checks if the given group has the given right for the given workflow definition.
   */
  boolean mayPerform(WorkflowObjectDefinition processDefinition, Right right, Group group);


  /**
   * Returns all users having the given right for the given workflow object.
   */
  Collection<User> getUsers(WorkflowObject object, Right right);


  /**
   * Returns all users having the given right for the given workflow definition.
   */
  Collection<User> getUsers(WorkflowObjectDefinition processDefinition, Right right);


  /**
   * Returns all groups having the given right for the given workflow object.
   */
  Collection<Group> getGroups(WorkflowObject object, Right right);


  /**
   * Returns all groups having the given right for the given workflow definition.
   */
  Collection<Group> getGroups(WorkflowObjectDefinition processDefinition, Right right);


  // --- internal ---------------------------------------------

  /**
   * Returns the corresponding marshaller for the policy.
   * See {@link RightsPolicyMarshaller} for more information.
   */
  RightsPolicyMarshaller getMarshaller();


  /**
   * Returns the evaluation weight of this rights policy.
   */
  int getWeight();

}
