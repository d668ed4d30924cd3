/*
 * Event typed GROUP_DESTROYED that carries the group, its admin flag and the performer; dispatch
 * calls the GroupListener's groupDestroyed.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public class GroupDestroyedEvent extends GroupEvent {

  private static final long serialVersionUID = 5227049030034529246L;

  public GroupDestroyedEvent(UserRepository repository, Timestamp timestamp,
      Group group, boolean admin, User performer) {

    super(repository, timestamp, GROUP_DESTROYED,
          group, admin, performer);

  }

  /**
   * Also reached from GroupEvent.dispatch(UserRepositoryListener) after its cast.
   */
  public void dispatch(GroupListener l) {
    l.groupDestroyed(this);
  }
}
