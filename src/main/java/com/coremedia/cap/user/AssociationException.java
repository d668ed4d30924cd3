/*
 * Base for exceptions about a member's relation to a group: it passes the member and error data up
 * to UserException and keeps the group for getGroup and toString.
 */
package com.coremedia.cap.user;

public abstract class AssociationException extends UserException {

  private static final long serialVersionUID = -3276203620117341862L;
  private Group group;

  public AssociationException(String errorCode, Group group, Member member,
      String[] errorParameters, Throwable cause) {
    super(errorCode, member, errorParameters, cause);
    this.group = group;
  }

  /**
   * Return the group.
   */
  public Group getGroup() {
    return group;
  }

  /**
   * Return a string with exception data.
   */
  public String toString() {
    // UserException's text already ends with " for " and the member id; a group with id g1 then
    // adds " in g1", while a null group adds nothing.
    String result = super.toString();
    Group group = getGroup();
    if (group != null)
      result += " in " + group.getId();
    return result;
  }
}
