package com.coremedia.cap.common.events;

/**
 * <p/>
 * Listener to monitor logins and logouts to the content system
 */
public abstract class LoginServiceListenerBase implements LoginServiceListener
{ // begin of class LoginServiceListenerBase
	/** Constructor */
	public LoginServiceListenerBase()
	{ // begin of constructor LoginServiceListenerBase()
	} // end of constructor LoginServiceListenerBase()

	/**
	 * Handles an arbitrary login service event. This method is called by the
	 * sessionOpened and sessionClosed methods.
	 */
	protected void handleLoginServiceEvent(LoginServiceEvent evt)
	{ // begin of method handleLoginServiceEvent(evt:LoginServiceEvent)
	} // end of method handleLoginServiceEvent(com.coremedia.cap.common.events.LoginServiceEvent)

	/**
	 * Delegates the login event to the handleLoginServiceEvent method.
	 */
	public void sessionOpened(SessionOpenedEvent evt)
	{ // begin of method sessionOpened(evt:SessionOpenedEvent)
		// Both callbacks delegate, so overriding handleLoginServiceEvent is enough to see both
		// logins and logouts. Overriding this method instead bypasses that handler.
		handleLoginServiceEvent(evt);
	} // end of method sessionOpened(com.coremedia.cap.common.events.SessionOpenedEvent)

	/**
	 * Delegates the logout event to the handleLoginServiceEvent method.
	 */
	public void sessionClosed(SessionClosedEvent evt)
	{ // begin of method sessionClosed(evt:SessionClosedEvent)
		// The default handler is empty, so a subclass that overrides nothing ignores every event.
		handleLoginServiceEvent(evt);
	} // end of method sessionClosed(com.coremedia.cap.common.events.SessionClosedEvent)
} // end of class LoginServiceListenerBase
