/*
 * Event typed GROUP_UPDATED that carries the group, its administration flag and the performer;
 * dispatch calls groupUpdated on the listener.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public class GroupUpdatedEvent extends GroupEvent {

  private static final long serialVersionUID = 514870252863707334L;

  public GroupUpdatedEvent(UserRepository repository,
                           Timestamp      timestamp,
                           Group          group,
                           boolean        administration,
                           User           performer) {

    super(repository, timestamp, GROUP_UPDATED,
          group, administration, performer);

  }

  /**
   * Also reached from GroupEvent.dispatch(UserRepositoryListener), so a repository listener
   * receives updates through this overload.
   */
  public void dispatch(GroupListener l) {
    l.groupUpdated(this);
  }
}
