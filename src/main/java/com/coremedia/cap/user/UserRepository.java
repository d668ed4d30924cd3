package com.coremedia.cap.user;

import com.coremedia.cap.common.CapRepository;
import com.coremedia.cap.common.InvalidIdException;
import com.coremedia.cap.common.NotAdministrativeException;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.user.events.UserRepositoryListener;

import java.util.Collection;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Lookups differ on a miss: getUser and getGroup by id throw InvalidIdException, while the
 * two-argument by-name lookups return null. The one-argument by-name lookups search only the
 * default domain, so built-in users and groups need the two-argument form with
 * BUILT_IN_DOMAIN_NAME. A maxCount of zero or less in findUsers and findGroups means no limit.
 */
public interface UserRepository
    extends CapRepository {

/**
 * Interface fields are implicitly public static final, so this logger is a single shared constant
 * reachable as UserRepository.log by every implementation and caller.
 */
static Log log = LogFactory.getLog(UserRepository.class);
  /**
   * The name of the pseudo domain for built-in users.
   * The string is empty ("") currently.
   */
  public static final String BUILT_IN_DOMAIN_NAME = "";
/**
 * Returns the Member with the specified id.
 * @param id the id of the member to return.
 * @throws UserException
 * @throws InvalidIdException
 */
  Member getMember(String id) throws UserException,
                                     InvalidIdException;


  /**
   * Return the User with the given id. The id's format is implementation
   * specific and must not be parsed by client code unless it conforms to
   * user://domain/name. In this case returns the same as getUserByName(name, domain).
   * The user must exist on the server or an InvalidIdException is thrown.
   * @param id Id of the user that has to be unique.
   * @return The user with the given id.
   */
  public User getUser(String id) throws UserException,
                                        InvalidIdException;


  /**
   *  Return the user with the given name from the default domain.
   *
   * @param name Name of the user that has to be unique.
   * @return The user with the given name.
   * @throws UserException is thrown if something went wrong on the server.
   */
  public User getUserByName(String name)
      throws UserException;

  /**
   * Return the User with the given name.  Return null if no
   * user or group with that name exists.
   * See {@link #BUILT_IN_DOMAIN_NAME} for domain parameter.
   *
   * @param name Name of the user that has to be unique.
   * @param domain Domain name or BUILT_IN_DOMAIN_NAME for built-in users.
   * @return The user with the given name.
   * @throws UserException is thrown if something went wrong on the server.
   */
  public User getUserByName(String name, String domain)
      throws UserException;

  /**
   * Return the Group with the given id. The id's format is implementation
   * specific and must not be parsed by client code unless it conforms to
   * user://domain/name. In this case returns the same as getGroupByName(name, domain).
   * The Group must exist on the server or an InvalidIdException is thrown.
   *
   * @param id Id of the group that has to be unique.
   * @return The group with the given id.
   * @throws UserException is thrown if something goes wrong on Server.
   * @throws InvalidIdException is thrown if the Group with the given id does not
   * exist on the server.
   */
  public Group getGroup(String id) throws UserException,
                                          InvalidIdException;


  /**
   * Return the Group with the given name from the default domain.
   *
   * @param name Name of the group that has to be unique.
   * @return The group with the given name.
   * @throws UserException is thrown if something went wrong on the server.
   */
  public Group getGroupByName(String name)
      throws UserException;

  /**
   * Return the Group with the given name.  Return null
   * if no Group with that name exists.
   * See {@link #BUILT_IN_DOMAIN_NAME} for domain parameter.
   *
   * @param name   the name of the group.
   * @param domain Domain of the group.
   * @return The group with the given name.
   * @throws UserException is thrown if something went wrong on the server.
   */
  public Group getGroupByName(String name, String domain)
      throws UserException;

  /**
   * Get the set of domains.
   *
   * @return the set of domain names.
   * @throws UserException if something went wrong on the server.
   */
  public Set<String> getDomains()
      throws UserException;

  /**
   * Find all users matching the specified criteria.
   *
   * @param name
   * @param domain
   * @param onlyActive
   * @param maxCount the maximum number of users returned. If {@code maxCount <= 0} then no limit is imposed.
   * @return a collection of users matching the specified criteria.
   */
  Collection<User> findUsers(String name, String domain,
      boolean onlyActive, int maxCount)
      throws UserException;

  /**
   * Find all groups matching the specified criteria.
   *
   * @param name
   * @param domain
   * @param onlyActive
   * @param maxCount the maximum number of groups returned. If {@code maxCount <= 0} then no limit is imposed.
   * @return a collection of groups  matching the specified criteria.
   */
  Collection<Group> findGroups(String name, String domain,
      boolean onlyActive, int maxCount)
      throws UserException;

  /**
   * Create an active user without a home folder.
   *
   * @param name the name of the new user.
   * @param domain the domain of the new User.
   * @return the created User.
   * @throws UserException indicates, that something went wrong on the server.
   * @throws NotAdministrativeException is thrown if logged in User is no
   * member of administrative group.
   */
  public User createUser(String name, String domain)
      throws UserException, NotAdministrativeException;

  /**
   * Create an active user with a given home folder.
   *
   * @param name the name of the new user.
   * @param domain the domain of the new User.
   * @param homeFolder the home folder of the new user.
   * @return The newly created user.
   * @throws UserException indicates, that something went wrong on the server.
   * @throws NotAdministrativeException is thrown if logged in User is no
   * member of administrative group.
   */
  public User createUser(String name, String domain,
      Content homeFolder)
      throws UserException, NotAdministrativeException;

  /**
   * Create a group.  Return the new group.
   *
   * @param name Name of the group.
   * @param isAdministrative Define if the group is an administrative group.
   * @param liveOnly Define if the group is a group that can run
   * live only repository methods like <code>createContainerInSpace</code>
   * and <code>removeContainer</code>.
   * @param contentOnly Define if the group is a group that can run
   * content only repository methods.
   * @return The newly created group.
   * @throws UserException indicates, that something went wrong on the server.
   * @throws NotAdministrativeException is thrown if logged in User is no
   * member of administrative group.
   * @throws MustBeContentOrLiveGroupException is thrown if both liveOnly and
   * contentOnly are true.
   */

  public Group createGroup(String name, boolean isAdministrative,
      boolean liveOnly, boolean contentOnly)
          throws UserException, NotAdministrativeException,
           MustBeContentOrLiveGroupException;

  /**
   * A registered listener receives user, group and association events, since
   * UserRepositoryListener extends both UserListener and GroupListener.
   */
  void addUserRepositoryListener(UserRepositoryListener l);
  /**
   * Same registration with an explicit priority; how priorities order delivery is up to the
   * implementation.
   */
  void addUserRepositoryListener(UserRepositoryListener l, int priority);
  /**
   * Counterpart of both add overloads; it takes no priority.
   */
  void removeUserRepositoryListener(UserRepositoryListener l);
}
