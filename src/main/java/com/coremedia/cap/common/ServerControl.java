package com.coremedia.cap.common;

import com.coremedia.cap.common.events.LoginServiceListener;
import com.coremedia.cap.common.infos.CapLicenseInfo;
import com.coremedia.cap.common.infos.CapSessionInfo;

import java.util.Collection;
import java.util.Date;

/**
 * A <code>ServerControl</code> instance is used to get access to content
 * server administration methods, such as session information, session
 * tracing and runlevel switching.
 *
 * @see CapConnection
 */
public interface ServerControl {

  /**
   * Gets license information about all installed drivers
   *
   * @return license information about all installed drivers
   *
   * @throws ConnectionNotOpenException
   *          there is not active connection.
   */
  CapLicenseInfo getLicenseInformation() throws ConnectionNotOpenException;

  /**
   * Gets the collection of current session information objects.
   *
   * @return the collection of current session information objects.
   *
   * @throws ConnectionNotOpenException
   *          there is not active connection.
   */
  Collection<CapSessionInfo> getSessionInformation() throws ConnectionNotOpenException;

  /**
   * Registers a {@link LoginServiceListener} to this instance with the lowest priority.
   *
   * @param listener the login service listener.
   */
  void addLoginServiceListener(LoginServiceListener listener);

  /**
   * Registers a {@link LoginServiceListener} to this instance.
   *
   * @param listener the login service listener.
   * @param priority the priority the listener is called with. Use a low priority
   *  to guarantee other listeners see a consistent state.
   */
  void addLoginServiceListener(LoginServiceListener listener, int priority);

  /**
   * Removes a {@link LoginServiceListener} from this instance.
   *
   * @param listener the login service listener to be removed from the event
   *                 mechanism
   * @see #addLoginServiceListener
   */
  void removeLoginServiceListener(LoginServiceListener listener);

  /**
   * Sets the tracing behaviour of a specified session.
   *
   * @param sessionId the session id to set the tracing status for
   * @param enabled the tracing behaviour.
   *
   * @throws SessionNotOpenException the session is invalid.
   */
  void setTraceSession(String sessionId, boolean enabled);

  /**
   * Sets the tracing behaviour of all sessions of a user.
   *
   * @param userId the user id to set the tracing status for.
   * @param enabled the tracing behaviour
   *
   * @throws SessionNotOpenException the session is invalid.
   */
  void setTraceSessions(String userId, boolean enabled);

  /**
   * Closes a client session.
   *
   * @param sessionId the id of the session to close
   * @throws SessionNotOpenException the session is invalid.
   */
  void killSession(String sessionId);

  /********** Runlevel switching ***********/

  /**
   * Switches to a specified runlevel.
   *
   * @param targetRunlevel
   *          the runlevel to switch to.
   * @param timeout
   *          an advisory timeout between advertising and applying the
   *          runlevel switch.
   */
  void switchToRunlevel(Runlevel targetRunlevel, int timeout);

  /**
   * Aborts a pending runlevel switch.
   */
  void abortRunlevelSwitch();

  /**
   * Gets the current runlevel.
   *
   * @return the current runlevel.
   */
  Runlevel getRunlevel();


  /**
   * Gets the future runlevel that is set after a runlevel switch.
   *
   * @return the next runlevel to switch to.
   */
  Runlevel getFutureRunlevel();


  /**
   * Gets the time when the runlevel switches,
   * or <code>null</code> if no runlevel switch is pending.
   *
   * @return <code>Date</code> when the runlevel switches or <code>null</code>.
   */
  Date getRunlevelSwitchTime();
}
