package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;

/**
 * <p/>
 * This event is fired when the connection was disrupted.
 */
public class ConnectionDisruptedEvent extends CapConnectionEvent
{ // begin of class ConnectionDisruptedEvent
	/**
	 * Extends CapConnectionEvent directly, so unlike the available and unavailable events it
	 * reports no repository cause or availability.
	 */
	public ConnectionDisruptedEvent(CapConnection source)
	{ // begin of constructor ConnectionDisruptedEvent(CapConnection)
		super(source, CapConnectionEvent.CONNECTION_DISRUPTED);
	} // end of constructor ConnectionDisruptedEvent(CapConnection)

	/**
	 * Calls the corresponding listener method.
	 *
	 * @param listener the listener which knows the ConnectionDisruptedEvent
	 */
	@Override
	public void dispatch(CapConnectionListener listener)
	{ // begin of method dispatch(CapConnectionListener)
		// Routes to connectionDisrupted.
		listener.connectionDisrupted(this);
	} // end of method dispatch(CapConnectionListener)


	private static final long serialVersionUID = 6854110588362398160L;
} // end of class ConnectionDisruptedEvent
