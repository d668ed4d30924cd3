/*
 * Event whose type is fixed to ASSOCIATION_DESTROYED, carrying group, member and performer;
 * dispatch sends it to the listener's associationDestroyed callback.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.Member;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public class AssociationDestroyedEvent extends AssociationEvent {

  private static final long serialVersionUID = -1390759173994507726L;

  public AssociationDestroyedEvent(UserRepository repository,
      Timestamp timestamp, Group group,
      Member member, User performer) {

    super(repository, timestamp, ASSOCIATION_DESTROYED,
          group, member, performer);

  }

  /**
   * The event chooses its own callback, so code holding only a UserRepositoryEvent never tests the
   * concrete class.
   */
  public void dispatch(UserRepositoryListener l) {
    l.associationDestroyed(this);

  }
}
