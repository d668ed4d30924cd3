/*
 * Event whose type is fixed to ASSOCIATION_CREATED, carrying group, member and performer; dispatch
 * sends it to the listener's associationCreated callback.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.Member;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public class AssociationCreatedEvent extends AssociationEvent {

  private static final long serialVersionUID = -3390403158594514043L;

  public AssociationCreatedEvent(UserRepository repository,
      Timestamp timestamp, Group group,
      Member member, User performer) {

    super(repository, timestamp, ASSOCIATION_CREATED,
          group, member, performer);

  }

  /**
   * The event chooses its own callback, so code holding only a UserRepositoryEvent never tests the
   * concrete class.
   */
  public void dispatch(UserRepositoryListener l) {
    l.associationCreated(this);
  }
}
