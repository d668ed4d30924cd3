/*
 * Base for group lifecycle events: it stores the group, whether it is administrative and the
 * performing user, and bridges the repository-wide dispatch to the narrower GroupListener overload
 * that each subclass implements.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public abstract class GroupEvent extends UserRepositoryEvent {

  private static final long serialVersionUID = -7511258146661142906L;
  private Group group;
  /**
   * Copied from the constructor's administration flag; toString marks such events with "(admin
   * group)".
   */
  private boolean adminGroup;
  private User performer;

  public GroupEvent(UserRepository repository,
                    Timestamp      timestamp,
                    String         type,
                    Group          group,
                    boolean        administration,
                    User           performer) {

    super(repository, timestamp, type);
    this.group = group;
    this.adminGroup = administration;
    this.performer = performer;
  }

  public Group getGroup() {

    return group;

  }

  public boolean isAdminGroup() {

    return adminGroup;

  }

  public User getPerformer() {

    return performer;

  }

  public abstract void dispatch(GroupListener l);

  /**
   * The cast cannot fail for a non-null listener since UserRepositoryListener extends
   * GroupListener; it selects the abstract overload, so the concrete subclass picks groupCreated,
   * groupUpdated or groupDestroyed.
   */
  public void dispatch(UserRepositoryListener listener) {

    dispatch((GroupListener) listener);

  }

  /**
   * For an admin group g1 the suffix is " on " plus idOrNull of g1, then "(admin group)" with no
   * space before it, then " by user " and idOrNull of the performer.
   */
  public String toString() {

    String result = super.toString();
    result += " on " + idOrNull(getGroup());
    if (isAdminGroup()) {

      result += "(admin group)";

    }
    result += " by user " + idOrNull(getPerformer());

    return result;

  }

}
