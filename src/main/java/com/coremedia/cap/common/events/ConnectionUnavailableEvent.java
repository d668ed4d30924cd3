package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;

/**
 * <p/>
 * This event is fired when the connection becomes unavailable.
 */
public class ConnectionUnavailableEvent extends ConnectionStatusEvent
{ // begin of class ConnectionUnavailableEvent
	/**
	 * Carries the same cause and availability flags as ConnectionAvailableEvent, but no reconnect
	 * flag.
	 */
	public ConnectionUnavailableEvent(CapConnection source,
	                                  boolean isCausedByContentRepository,
	                                  boolean isCausedByWorkflowRepository,
	                                  boolean isContentRepositoryAvailable,
	                                  boolean isWorkflowRepositoryAvailable)
	{ // begin of constructor ConnectionUnavailableEvent(CapConnection,boolean,boolean,boolean,boolean)
		// Fixes the type to CONNECTION_UNAVAILABLE, so getType returns "connection unavailable".
		super(source, CapConnectionEvent.CONNECTION_UNAVAILABLE,
		      isCausedByContentRepository, isCausedByWorkflowRepository,
		      isContentRepositoryAvailable, isWorkflowRepositoryAvailable);
	} // end of constructor ConnectionUnavailableEvent(CapConnection,boolean,boolean,boolean,boolean)

	/**
	 * Calls the corresponding listener method.
	 *
	 * @param listener the listener which knows the ConnectionUnavailableEvent
	 */
	@Override
	public void dispatch(CapConnectionListener listener)
	{ // begin of method dispatch(CapConnectionListener)
		// Routes to connectionUnavailable.
		listener.connectionUnavailable(this);
	} // end of method dispatch(CapConnectionListener)


	private static final long serialVersionUID = -2397944333923229765L;
} // end of class ConnectionUnavailableEvent
