package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.infos.CapSessionInfo;

/**
 * <p/>
 * A user has opened a session.
 */
public class SessionOpenedEvent extends LoginServiceEvent
{ // begin of class SessionOpenedEvent
	public SessionOpenedEvent(CapConnection connection, CapSessionInfo info)
	{ // begin of constructor SessionOpenedEvent(CapConnection,CapSessionInfo)
		// SESSION_OPENED is inherited through LoginServiceEventConstants, so getType returns
		// "session opened".
		super(connection, info, LoginServiceEvent.SESSION_OPENED);
	} // end of constructor SessionOpenedEvent(CapConnection,CapSessionInfo)

	/**
	 * Calls the corresponding listener method.
	 *
	 * @param listener the listener that knows the SessionOpenedEvent.
	 */
	@Override
	public void dispatch(LoginServiceListener listener)
	{ // begin of method dispatch(LoginServiceListener)
		  // Routes to sessionOpened.
		  listener.sessionOpened(this);
	} // end of method dispatch(LoginServiceListener)


	/**
	 * Changing this value makes previously serialized events unreadable.
	 */
	private static final long serialVersionUID = 4690027470499498059L;
} // end of class SessionOpenedEvent
