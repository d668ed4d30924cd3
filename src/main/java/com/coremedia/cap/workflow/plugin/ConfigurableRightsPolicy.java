package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.authorization.Right;

import java.util.Set;

/**
 * A {@link RightsPolicy} whose rights can be configured.
 */
public interface ConfigurableRightsPolicy
  extends RightsPolicy
{
  /**
   * Sets exactly the given rights for this policy.
   */
  void setRights(Set<Right> rights);


  /**
   * Grants the given right to the given user.
   */
  void grant(Right right, User user);


  /**
   * Grants the given right to the given group.
   */
  void grant(Right right, Group group);


  /**
   * Removes the given right from the given user.
   */
  void revoke(Right right, User user);


  /**
   * Removes the given right from the given group.
   */
  void revoke(Right right, Group group);
}
