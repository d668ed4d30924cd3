package com.coremedia.cap.user;

/**
 * Is used in Group.addMember. Is thrown if Member is added
 * to Group, but is already member of Group.
 */
public class AlreadyAMemberException extends AssociationException {

  private static final long serialVersionUID = -6623038403910773272L;

  /**
   * Constructor, creates a AlreadyAMemberException.
   * @param group Group where the member shall get added.
   * @param member Member which is already member of group.
   */
  public AlreadyAMemberException(Group group, Member member) {
    // Passes no error parameters or cause; the group and member travel as exception fields
    // instead.
    super("CAP-API-30100", group, member, null, null);
  }
}
