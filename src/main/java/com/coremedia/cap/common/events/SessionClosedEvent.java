package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.infos.CapSessionInfo;

/**
 * <p/>
 * A user has closed a session.
 */
public class SessionClosedEvent extends LoginServiceEvent
{ // begin of class SessionClosedEvent
	public SessionClosedEvent(CapConnection connection, CapSessionInfo info)
	{ // begin of constructor SessionClosedEvent(CapConnection,CapSessionInfo)
		// SESSION_CLOSED is inherited through LoginServiceEventConstants, so getType returns
		// "session closed".
		super(connection, info, LoginServiceEvent.SESSION_CLOSED);
	} // end of constructor SessionClosedEvent(CapConnection,CapSessionInfo)

	/**
	 * Calls the corresponding listener method.
	 *
	 * @param listener the listener that knows the SessionClosedEvent.
	 */
	@Override
	public void dispatch(LoginServiceListener listener)
	{ // begin of method dispatch(LoginServiceListener)
		// Routes to sessionClosed.
		listener.sessionClosed(this);
	} // end of method dispatch(LoginServiceListener)


	/**
	 * Changing this value makes previously serialized events unreadable.
	 */
	private static final long serialVersionUID = -3837251132655034984L;
} // end of class SessionClosedEvent
