/*
 * Event typed GROUP_CREATED that carries the group, its admin flag and the performer; dispatch
 * calls the GroupListener's groupCreated.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public class GroupCreatedEvent extends GroupEvent {

  private static final long serialVersionUID = 3797775580360159083L;

  public GroupCreatedEvent(UserRepository repository, Timestamp timestamp,
      Group group, boolean admin, User performer) {

    super(repository, timestamp, GROUP_CREATED,
          group, admin, performer);

  }

  /**
   * Also reached from GroupEvent.dispatch(UserRepositoryListener) after its cast.
   */
  public void dispatch(GroupListener l) {
    l.groupCreated(this);
  }
}
