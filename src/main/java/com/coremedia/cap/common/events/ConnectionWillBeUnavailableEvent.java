package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;

/**
 * <p/>
 * This event is fired when a connection is expected to soon shut down.
 */
public class ConnectionWillBeUnavailableEvent extends CapConnectionEvent
{ // begin of class ConnectionWillBeUnavailableEvent
	/**
	 * seconds and reason are stored unchecked; a null reason prints as "because null" in toString.
	 */
	public ConnectionWillBeUnavailableEvent(CapConnection source, int seconds,
	                                        String reason)
	{ // begin of constructor ConnectionWillBeUnavailableEvent(CapConnection,int,java.lang.String)
		super(source, CapConnectionEvent.CONNECTION_WILL_BE_UNAVAILABLE);
		this.seconds = seconds;
		this.reason = reason;
	} // end of constructor ConnectionWillBeUnavailableEvent(CapConnection,int,java.lang.String)

	/**
	 * Returns the number of remaining seconds until the connection shuts down.
	 *
	 * @return the number of remaining seconds until the connection shuts down.
	 */
	public int getSeconds()
	{ // begin of method getSeconds()
		return this.seconds;
	} // end of method getSeconds()

	/**
	 * Returns a description of the reason why the connection is going to shut down.
	 *
	 * @return a description of the reason why the connection is going to shut down.
	 */
	public String getReason()
	{ // begin of method getReason()
		return this.reason;
	} // end of method getReason()

	/**
	 * Calls the corresponding listener method.
	 *
	 * @param listener the listener that knows the ConnectionWillBeUnavailableEvent.
	 */
	@Override
	public void dispatch(CapConnectionListener listener)
	{ // begin of method dispatch(CapConnectionListener)
		// Routes to connectionWillBeUnavailable.
		listener.connectionWillBeUnavailable(this);
	} // end of method dispatch(CapConnectionListener)

	/**
	 * Returns a simple textual representation of this event.
	 *
	 * @return a simple textual representation of this event.
	 */
	@Override
	public String toString()
	{ // begin of method toString()
		// For example, seconds 60 with reason "maintenance" gives "<time>: connection will be
		// unavailable in 60 seconds because maintenance".
		return super.toString() + " in " + getSeconds() + " seconds " +
		       "because " + getReason();
	} // end of method toString()


	private static final long serialVersionUID = -3938638246570380981L;

	private final int seconds;
	private final String reason;
} // end of class ConnectionWillBeUnavailableEvent
