package com.coremedia.cap.common.events;

/**
 * <p/>
 * encapsulates type strings for login service events.
 */
public interface LoginServiceEventConstants
{ // begin of interface LoginServiceEventConstants
	/**
	 * <tt>"session opened"</tt>
	 *
	 * @see com.coremedia.cap.common.events.LoginServiceEvent#getType()
	 * @see com.coremedia.cap.common.events.SessionOpenedEvent
	 */
	String SESSION_OPENED = "session opened";

	/**
	 * <tt>"session closed"</tt>
	 *
	 * @see com.coremedia.cap.common.events.LoginServiceEvent#getType()
	 * @see com.coremedia.cap.common.events.SessionClosedEvent
	 */
	String SESSION_CLOSED = "session closed";
} // end of interface LoginServiceEventConstants
