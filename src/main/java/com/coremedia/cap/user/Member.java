package com.coremedia.cap.user;

import com.coremedia.cap.common.CapObject;
import com.coremedia.cap.common.NotAdministrativeException;

import java.util.Collection;

/**
 * Common supertype of User and Group, both of which extend it.
 */
public interface Member extends CapObject {

  // info methods
  public UserRepository getRepository();
  public String getId();
  /**
   * isGroup, isUser and isBuiltIn declare no UserException, unlike isExternal and isDestroyed, so
   * callers need not handle a server failure for them.
   */
  public boolean isGroup();
  public boolean isUser();
  public boolean isBuiltIn();
  public boolean isExternal() throws UserException;
  public boolean isDestroyed() throws UserException;

  // member-related methods
  public String getName() throws UserException;
  /**
   * These accessors declare UserException, so callers must handle failure even for simple reads.
   */
  public String getDomain() throws UserException;
  public String getNameAtDomain() throws UserException;
  public String getDistinguishedName() throws UserException;
  /**
   * Return true, if member is an indirect Member of group group.
   * @param group to test membership.
   * @return true, if this Member is a member of group.
   */
  public boolean isMemberOf(Group group);

  /**
   * Return a collection of all groups.
   * @throws UserException if the server can't be contacted
   */
  public Collection<Group> getGroups() throws UserException;

  /**
   * Return true, if this Member is a direct Member of group g.
   */
  public boolean isDirectMemberOf(Group g);

  /**
   * Return a collection of all direct groups.
   * @throws UserException if the server can't be contacted.
   */
  public Collection<Group> getDirectGroups() throws UserException;

  /**
   * Destroy this Member.
   * @throws UserException if the object can't be destroyed.
   */
  public void destroy()
      throws UserException, NotAdministrativeException;
  
  /**
   * Invalidates the CAP-backend cache for the member.
   * <p>Invalidation is scheduled for asynchronous delivery
   * to the live CAP server; it may
   * or may not have happened by the time that this method returns.</p>
   * <p>It is only guaranteed that once this method has returned successfully,
   * any accesses to the member through its object methods or
   * through the repository's canonicalization methods will not use a cached
   * representation (observed before the invalidation()) of the member.</p>
   */
  public void invalidate();
  
  /**
   * Refreshes auxiliary data on member.
   */
  public void refresh();

}
