package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;

/**
 * <p/>
 * This event is fired when a connection has become available again.
 */
public class ConnectionAvailableEvent extends ConnectionStatusEvent
{ // begin of class ConnectionAvailableEvent
	/**
	 * The four repository flags are passed to ConnectionStatusEvent; only the reconnect flag is
	 * kept in this class.
	 */
	public ConnectionAvailableEvent(CapConnection source,
	                                boolean isCausedByContentRepository,
	                                boolean isCausedByWorkflowRepository,
	                                boolean isContentRepositoryAvailable,
	                                boolean isWorkflowRepositoryAvailable,
	                                boolean requiredFullReconnect)
	{ // begin of constructor ConnectionAvailableEvent(CapConnection,boolean,boolean,boolean,boolean,boolean)
		// CONNECTION_AVAILABLE is inherited through CapConnectionEventConstants, so getType
		// returns "connection available".
		super(source, CapConnectionEvent.CONNECTION_AVAILABLE,
		      isCausedByContentRepository, isCausedByWorkflowRepository,
		      isContentRepositoryAvailable, isWorkflowRepositoryAvailable);
		this.requiredFullReconnect = requiredFullReconnect;
	} // end of constructor ConnectionAvailableEvent(CapConnection,boolean,boolean,boolean,boolean,boolean)

	/**
	 * Was a full reconnect carried out?
	 */
	public boolean requiredFullReconnect()
	{ // begin of method requiredFullReconnect()
		return this.requiredFullReconnect;
	} // end of method requiredFullReconnect()

	/**
	 * Calls the corresponding listener method.
	 *
	 * @param listener the listener which knows the ConnectionAvailableEvent
	 */
	@Override
	public void dispatch(CapConnectionListener listener)
	{ // begin of method dispatch(CapConnectionListener)
		// Routes to connectionAvailable.
		listener.connectionAvailable(this);
	} // end of method dispatch(CapConnectionListener)

	@Override
	public String toString()
	{ // begin of method toString()
		String result = super.toString();
		// Appended after the status details, e.g. "... to content repository (workflow repository
		// is available) after full reconnect"; nothing is added when the flag is false.
		result += (requiredFullReconnect() ? " after full reconnect" : "");
		return result;
	} // end of method toString()


	private static final long serialVersionUID = 5464351407479066196L;

	private final boolean requiredFullReconnect;
} // end of class ConnectionAvailableEvent
