package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;

/**
 * <p/>
 * This event is fired when the connection is no longer going to shut down.
 */
public class ConnectionWillNotBeUnavailableEvent extends CapConnectionEvent
{ // begin of class ConnectionWillNotBeUnavailableEvent
	/**
	 * Carries no data beyond type and time; it withdraws an earlier
	 * ConnectionWillBeUnavailableEvent announcement.
	 */
	public ConnectionWillNotBeUnavailableEvent(CapConnection source)
	{ // begin of constructor ConnectionWillNotBeUnavailableEvent(CapConnection)
		super(source, CapConnectionEvent.CONNECTION_WILL_NOT_BE_UNAVAILABLE);
	} // end of constructor ConnectionWillNotBeUnavailableEvent(CapConnection)

	/**
	 * Calls the corresponding listener method.
	 *
	 * @param listener the listener that knows the ConnectionWillNotBeUnavailableEvent.
	 */
	@Override
	public void dispatch(CapConnectionListener listener)
	{ // begin of method dispatch(CapConnectionListener)
		// Routes to connectionWillNotBeUnavailable.
		listener.connectionWillNotBeUnavailable(this);
	} // end of method dispatch(CapConnectionListener)


	private static final long serialVersionUID = 4479803955937392022L;
} // end of class ConnectionWillNotBeUnavailableEvent
