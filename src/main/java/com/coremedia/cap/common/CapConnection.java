package com.coremedia.cap.common;

import com.coremedia.cache.Cache;
import com.coremedia.cap.common.events.CapConnectionListener;
import com.coremedia.cap.common.infos.CapSystemInfo;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * A connection to the CAP server. It starts closed, is opened once with open() and ends with
 * close(). The URL, user, domain and password may only be set while the connection is not open;
 * otherwise ConnectionAlreadyOpenException is thrown. Session, repository, server control and
 * privilege queries need an open connection and otherwise throw ConnectionNotOpenException.
 * login(String, String), login(User) and setSession work only on a privileged connection.
 * setSession accepts only sessions created from the connection session, and returns the previous
 * session or null. Until a session is set, getSession yields a limited anonymous session.
 * Listeners with a higher priority are notified first, and listeners with equal priority are
 * notified in reverse order of registration, so the last one added hears first.
 */
public interface CapConnection {

  /**
   * Retrieves the connection management MBean.
   *
   * @return the connection management MBean.
   */
  CapConnectionMBean getMBean();

  /**
   * Retrieves the URL of the content server.
   *
   * @return the URL of the content server
   */
  String getUrl();

  /**
   * Updates the URL of the content server. This method is only needed in rare cases and must be used with care.
   *
   * @param url the url
   * @throws com.coremedia.cap.common.ConnectionAlreadyOpenException
   *          if this connection is in open state
   */
  void setUrl(String url) throws ConnectionAlreadyOpenException;

  /**
   * Retrieves the user (login name).
   *
   * @return the user
   */
  String getUser();

  /**
   * Sets the user (login name).
   *
   * @param user the user
   * @throws ConnectionAlreadyOpenException if the connection is already open
   */
  void setUser(String user) throws ConnectionAlreadyOpenException;

  /**
   * Returns the login domain.
   *
   * @return the domain
   */
  public String getDomain();

  /**
   * Sets the domain.
   *
   * @param domain the domain
   */
  public void setDomain(String domain) throws ConnectionAlreadyOpenException;

  /**
   * Sets the password.
   *
   * @param password the password
   */
  void setPassword(String password) throws ConnectionAlreadyOpenException;

  /**
   * Returns the current session of the connection. The session is usually set by performing a <code>login</code>.
   *
   * @return the session or null
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @see #login
   */
  CapSession getConnectionSession() throws ConnectionNotOpenException;

  /**
   * Checks whether the connection is open.
   *
   * @return true if the connection is open
   * @see #open
   * @see #close
   */
  boolean isOpen();

  /**
   * Checks whether the connection is closed.
   *
   * @return true if the connection is closed
   * @see #open
   * @see #close
   */
  boolean isClosed();

  /**
   * The service connection is made and the user allowed.
   *
   * @throws com.coremedia.cap.common.ConnectionAlreadyOpenException
   *          if the connection is not closed
   * @throws com.coremedia.cap.common.ServiceUnavailableException
   *          if the service is temporarily unavailable
   * @see #close
   */
  void open() throws ConnectionAlreadyOpenException, CapException;

  /**
   * The service connection is discarded.
   *
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if the connection is not open
   * @see #open
   * @see #getConnectionSession()
   */
  void close() throws ConnectionNotOpenException;

  /**
   * Determines whether the current connection is a privileged connection. Only if the connection is privileged, the
   * (privileged) setSession() and login(User) methods can be called.
   *
   * @return true if this is a privileged connection
   * @throws ConnectionNotOpenException if this connection is not in open state
   * @see #setSession
   * @see #login(User)
   */
  boolean isPrivilegedConnection() throws ConnectionNotOpenException;

  /**
   * Logs the given user in to the content server. The user name must not be the empty string.
   * If the login was successful, the returned session is ready and can be used to access the CAP repositories.
   * If the login was unsuccessful, a <code>InvalidLoginException</code> is thrown.
   * <code>LicensesExceededException</code> is thrown if an authentication was not possible because there were not
   * enough sessions available.
   *
   * @param userName the login user name
   * @param password the password
   * @return the session for this login
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @throws com.coremedia.cap.common.ConnectionNotPrivilegedException
   *          if this connection is not privileged
   * @throws com.coremedia.cap.common.LicensesExceededException
   *          if all sessions are in use
   * @throws com.coremedia.cap.common.InvalidLoginException
   *          if the login failed
   * @throws com.coremedia.cap.common.ServiceUnavailableException
   *          if the service is temporarily unavailable
   */
  CapSession login(String userName, String password)
    throws
      ConnectionNotOpenException,
      ConnectionNotPrivilegedException,
      LicensesExceededException,
      InvalidLoginException,
      ServiceUnavailableException;

  /**
   * Sets this connection into a "logged in" state. All caller activities are then hidden behind this user identity.
   *
   * @param user the user
   * @return the session for this login
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @throws com.coremedia.cap.common.ConnectionNotPrivilegedException
   *          if this connection is not privileged
   * @see #isPrivilegedConnection
   */
  CapSession login(User user)
    throws
      ConnectionNotOpenException,
      ConnectionNotPrivilegedException,
      LicensesExceededException,
      InvalidLoginException,
      ServiceUnavailableException;

  /**
   * Returns <code>true</code> if the login succeeds, i.e., if the given data are actually a valid user information
   * contained in the database.
   *
   * @param userName the user name
   * @param domain   the user's domain
   * @param password the password
   * @return <code>true</code>, if the information is valid
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   */
  boolean isValidLogin(String userName, String domain, String password)
    throws ConnectionNotOpenException;

  /**
   * Logs the given user, domain, password in to the content server and retrieves the CapSession for it.
   * If the login was successful, the returned session is ready and can be used to access the CAP repositories.
   * If the login was unsuccessful, a <code>InvalidLoginException</code> is thrown.
   *
   * @param userName the login user name
   * @param domain   the user's domain
   * @param password the password
   * @return the session for this login
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @throws com.coremedia.cap.common.LicensesExceededException
   *          if all sessions are in use
   * @throws com.coremedia.cap.common.InvalidLoginException
   *          if the login failed
   * @throws com.coremedia.cap.common.ServiceUnavailableException
   *          if the service is temporarily unavailable
   */
  CapSession login(String userName, String domain, String password)
    throws
      ConnectionNotOpenException,
      LicensesExceededException,
      InvalidLoginException,
      ServiceUnavailableException;

  /**
   * Logs the given user, password in to the content server and retrieves the CapSession for it.
   * If the login was successful, the returned session is ready and can be used to access the CAP repositories.
   * If the login was unsuccessful, a <code>InvalidLoginException</code> is thrown.
   *
   * @param user     the user to login; its domain is taken into account.
   * @param password the password
   * @return the session for this login
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @throws com.coremedia.cap.common.LicensesExceededException
   *          if all sessions are in use
   * @throws com.coremedia.cap.common.InvalidLoginException
   *          if the login failed
   * @throws com.coremedia.cap.common.ServiceUnavailableException
   *          if the service is temporarily unavailable
   */
  CapSession login(User user, String password)
    throws
      ConnectionNotOpenException,
      LicensesExceededException,
      InvalidLoginException,
      ServiceUnavailableException;

  /**
   * Retrieves the current user session of the connection. If no session has been returned yet,
   * a very limited anonymous session is returned.
   *
   * @return the privileged session set by a login or the anonymous session
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @see #setSession
   * @see #login(com.coremedia.cap.user.User)
   */
  CapSession getSession() throws ConnectionNotOpenException;

  /**
   * Sets another user session for this connection. The session must be one that was created by
   * {@link com.coremedia.cap.common.CapSessionSetup#login()} on the {@link #getConnectionSession() connection session}.
   *
   * @param session the user session for a logged in user
   * @return the previous session of this connection or <code>null</code>
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @throws com.coremedia.cap.common.ConnectionNotPrivilegedException
   *          if this connection is not privileged
   * @see #isPrivilegedConnection
   */
  CapSession setSession(CapSession session)
    throws ConnectionNotOpenException, ConnectionNotPrivilegedException;

  /**
   * Retrieves the content repository to access contents for the current user session.
   *
   * @return the content repository
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @see #getSession
   */
  ContentRepository getContentRepository() throws ConnectionNotOpenException;

  /**
   * Retrieves the workflow repository to access and control workflows for the current user session.
   *
   * @return the workflow repository
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @see #getSession
   */
  WorkflowRepository getWorkflowRepository() throws ConnectionNotOpenException;

  /**
   * Retrieves the user repository to access user and group information for the current user session.
   *
   * @return the user repository
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   * @see #getSession
   */
  UserRepository getUserRepository() throws ConnectionNotOpenException;

  /**
   * Returns an interface to the content server control for this connection.
   *
   * @return the content server controller
   * @throws com.coremedia.cap.common.ConnectionNotOpenException
   *          if this connection is not in open state
   */
  ServerControl getServerControl() throws ConnectionNotOpenException;

  /**
   * Returns the BlobService instance for this connection.
   *
   * @return the BlobService instance
   */
  BlobService getBlobService();

  /**
   * Returns the cache instance for this connection.
   *
   * @return the cache
   */
  Cache getCache();

  /**
   * Returns information about the client.
   *
   * @return the client informations
   */
  CapSystemInfo getClientSystemInfo();

  /**
   * Checks whether the content repository is available, i.e., accessible by the current session.
   *
   * @return <code>true</code> if the content repository is available
   */
  boolean isContentRepositoryAvailable();

  /**
   * Checks whether the user repository is available, i.e., accessible by the current session.
   *
   * @return <code>true</code> if the user repository is available
   */
  boolean isUserRepositoryAvailable();

  /**
   * Checks whether the workflow repository is available, i.e., accessible by the current session.
   *
   * @return <code>true</code> if the workflow repository is available
   */
  boolean isWorkflowRepositoryAvailable();

  /**
   * Adds a cap connection listener.
   *
   * @param capConnectionListener the cap connection listener
   */
  void addCapConnectionListener(CapConnectionListener capConnectionListener);

  /**
   * Adds a cap connection listener with the given priority.
   * Listener with a higher priority will be notified first. Listener with the same priority are notified in inverse
   * order of the registration.
   *
   * @param capConnectionListener the cap connection listener
   * @param priority the priority of the listener
   */
  void addCapConnectionListener(CapConnectionListener capConnectionListener, int priority);

  /**
   * Removes a cap connection listener.
   *
   * @param capConnectionListener the cap connection listener
   */
  void removeCapConnectionListener(CapConnectionListener capConnectionListener);

}
