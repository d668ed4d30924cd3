package com.coremedia.cap.user;

import com.coremedia.cap.common.DuplicateNameException;
import com.coremedia.cap.common.NotAdministrativeException;

import java.util.Collection;

public interface Group
    extends Member, Comparable {

  /**
   * Declared through the raw Comparable type, so the argument is an Object rather than a Group.
   */
  int compareTo(Object that);

  /**
   * Return {@code true} if users in this group can perform
   * administrative tasks. Administrative tasks include manipulation
   * of users and groups including group membership, rights on spaces
   * and content, remote service roles.
   *
   * @throws UserException is thrown if the server can't be contacted.
   */
  public boolean isAdministrative() throws UserException;

  /**
   * Return {@code true} if this group is one of the system's built-in
   * groups.  System groups cannot be deleted.
   */
  public boolean isSystem();

  /**
   * Define if this group is an administrative group or not.
   *
   * @param administrative is true if this should be an administrative group.
   * @throws UserException is thrown if the method can't execute.
   * @throws NotAdministrativeException is thrown if current user is no member
   * of an administrative group.
   */
  public void setAdministrative(boolean administrative)
      throws UserException, NotAdministrativeException;

  /**
   * Return {@code true} if members of this group can use
   * live-only repository methods such as
   * {@code createArticle} or {@code createContainerInSpace}.
   */
  public boolean isLiveGroup();

  /**
   * Return {@code true} if members of this group can use
   * the staging-only repository methods {@code createContainer}
   * or {@code createChannel}.
   */
  public boolean isContentGroup();


  /**
   * Rename the group.
   *
   * @param name new name of the Group.
   * @throws UserException is thrown if the method can't execute successfully.
   * @throws DuplicateNameException is thrown if a Group with that name already exists,
   * in the same domain.
   * @throws NotAdministrativeException is thrown if current user is no member
   * of an administrative group.
   */

  public void rename(String name)
      throws UserException, DuplicateNameException,
      NotAdministrativeException;

  /**
   * Counterpart of hasDirectMember below; getMembers and getDirectMembers are split the same way.
   */
  boolean hasMember(Member m) throws UserException;

  /**
   * Return a collection of all members.
   */
  public Collection<Member> getMembers() throws UserException;

  /**
   * Return a collection of all member users.
   */
  public Collection<User> getMemberUsers() throws UserException;

  /**
   * Return a collection of all member groups.
   */
  public Collection<Group> getMemberGroups() throws UserException;

  /**
   * Return true, if theMember is a direct Member of this group.
   *
   * @param theMember The member that should be tested.
   * @throws UserException is thrown, if this can not be determined.
   */
  boolean hasDirectMember(Member theMember)
      throws UserException;

  /**
   * Direct-only counterparts of getMembers, getMemberGroups and getMemberUsers.
   */
  Collection<Member> getDirectMembers() throws UserException;

  Collection<Group> getDirectMemberGroups() throws UserException;

  Collection<User> getDirectMemberUsers() throws UserException;


  /**
   * Adds a member to the group.
   *
   * @param m The member to add.
   * @throws UserException is thrown, if this can not be determined.
   * @throws AlreadyAMemberException is thrown, if Member m is already a member of the
   * group.
   */
  public void addMember(Member m) throws UserException,
      AlreadyAMemberException,
      NotAdministrativeException;

  /**
   * Mirror of addMember: NotAMemberException is thrown when m is not a member of this group, as
   * that exception documents, and NotAdministrativeException is declared as for addMember.
   */
  public void removeMember(Member m) throws UserException,
      NotAMemberException,
      NotAdministrativeException;

  /**
   * Remove all members from the group.
   * After invoking this operation the group is empty.  This operation
   * does not remove users from other groups.
   */
  public void removeAllMembers() throws UserException,
      NotAdministrativeException;
}
