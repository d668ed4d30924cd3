package com.coremedia.cap.user;

/**
 * Is used in Group.removeMember. Is thrown if Member is removed
 * from Group, but is not a member of Group.
 */
public class NotAMemberException extends AssociationException {

  private static final long serialVersionUID = 4478126011886158956L;

  /**
   * Constructor, creates a NotAMemberException.
   * @param group Group from which the member shall get removed.
   * @param member Member which shall get removed from group.
   */
  public NotAMemberException(Group group, Member member) {
    // Like AlreadyAMemberException, carries group and member as fields and passes no error
    // parameters or cause.
    super("CAP-API-30101", group, member, null, null);
  }
}
