/*
 * Common base for group-membership events: the constructor hands repository, timestamp and type
 * string to UserRepositoryEvent and stores the group, the member and the performing user, which
 * listeners read through the getters. Subclasses only choose the type constant and the listener
 * callback.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.Member;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public abstract class AssociationEvent extends UserRepositoryEvent {

  private static final long serialVersionUID = -2487869093330975172L;
  private Group group;
  private Member member;
  private User performer;

  public AssociationEvent(UserRepository repository,
                          Timestamp timestamp,
                          String    type,
                          Group     group,
                          Member    member,
                          User      performer) {

    super(repository, timestamp, type);
    this.group = group;
    this.member = member;
    this.performer = performer;

  }

  public Group getGroup() {

    return group;

  }

  public Member getMember() {

    return member;

  }

  public User getPerformer() {

    return performer;

  }

  /**
   * Extends the base text with the pair and performer; group g1 and member u7 give " on g1/u7 by
   * user " followed by idOrNull of the performer.
   */
  public String toString() {

    String result = super.toString();
    result += " on " + getGroup().getId() + "/" + getMember().getId() +
        " by user " + idOrNull(getPerformer());

    return result;

  }

}
