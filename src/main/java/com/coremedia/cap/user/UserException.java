package com.coremedia.cap.user;

import com.coremedia.cap.common.CapException;

public class UserException extends CapException {

  private static final long serialVersionUID = 7336791934076975995L;

  private Member member;

  /**
   * Constructor for UserException.
   * @param component Name of the component that caused the exception.
   * @param errorCode Error code given by server.
   * @param member Member
   * @param errorParameters String array of error parameters given by server.
   * @param cause Throwable that caused this UserException.
  */
  public UserException(String component, String errorCode, Member member,
                       String[] errorParameters, Throwable cause) {
    super(component, errorCode, errorParameters, cause);
    this.member = member;
  }

  /**
   * Constructor for UserException.
   * @param errorCode Error code given by server.
   * @param member Member
   * @param errorParameters String array of error parameters given by server.
   * @param cause Throwable that caused this UserException.
  */
  public UserException(String errorCode, Member member, String[] errorParameters, Throwable cause) {
    // Defaults the component to "user"; AssociationException and its subclasses use this form.
    this("user", errorCode, member, errorParameters, cause);
  }

  /**
   * Return the member. This may be {@code null}.
   */
  public Member getMember() {
    return member;
  }

  /**
   * Return a String with UserException information.
   *
   * @return String with UserException information.
   */
  public String toString() {
    String result = super.toString();
    Member member = getMember();
    // The member may be null, in which case the text carries no member id.
    if (member != null)
      result += (" for " + member.getId());
    return result;
  }
}
