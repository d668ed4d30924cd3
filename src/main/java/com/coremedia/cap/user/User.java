package com.coremedia.cap.user;

import com.coremedia.cap.common.DuplicateNameException;
import com.coremedia.cap.common.NotAdministrativeException;
import com.coremedia.cap.content.Content;

/**
 * Adds account state, home folder and password handling to Member. Unlike Group.rename, rename
 * here takes a domain, and a null domain means the default domain.
 */
public interface User
    extends Member, Comparable {

  /**
   * Declared through the raw Comparable type, so the argument is an Object; passing a Group or
   * another non-User compiles, and its handling is left to the implementation.
   */
  int compareTo(Object that);

  /**
   * Return {@code true} if the user is active, and false otherwise.
   * Non-active users can't log in to the server.
   */
  public boolean isActive() throws UserException;

  /**
   * Return {@code true} if this user is a super user.
   *
   * @throws UserException
   */
  public boolean isSuperUser() throws UserException;

  /**
   * Return {@code true} if this user is administrative.
   *
   * @throws UserException
   */
  public boolean isAdministrative() throws UserException;

  /**
   * Return the user's home folder. This is the root folder of the
   * user's workspace.
   */
  public Content getHomeFolder() throws UserException;

  /**
   * Set the user's home folder.
   * The home folder of a user is writable only by the user itself or an
   * administrative user.
   *
   * @throws UserException is thrown if something goes wrong.
   * @throws NotAdministrativeException is thrown if current user is
   * no member of an administrative group.
   */
  public void setHomeFolder(Content home)
      throws UserException, NotAdministrativeException;

  /**
   * Rename the user.  User name is case-insensitive.
   *
   * @param name the new name of the user. Must be unique.
   * @param domain domain of the User or null, if this domain is the default
   * domain
   * @throws UserException is thrown if something goes wrong.
   * @throws DuplicateNameException is thrown if a User with that name already
   * exists in this domain.
   * @throws NotAdministrativeException is thrown if logged in User is no
   * administrative User.
   */
  public void rename(String name, String domain)
      throws UserException, DuplicateNameException,
      NotAdministrativeException;

  /**
   * Change the user's password
   *
   * @param oldPassword old password of user
   * @param newPassword new password of user
   * @throws UserException    is thrown if something goes wrong.
   * @throws InvalidPasswordException is thrown if new password doesn't match policy.
   */
  public void changePassword(String oldPassword, String newPassword)
      throws UserException, InvalidPasswordException;
}
