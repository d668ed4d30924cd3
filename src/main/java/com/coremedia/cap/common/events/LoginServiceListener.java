package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapListener;

/**
 * <p/>
 * Listener for login service events.
 */
public interface LoginServiceListener extends CapListener
{ // begin of interface LoginServiceListener
	/**
	 * A user has logged in.
	 *
	 * @param evt the SessionOpenedEvent
	 */
	void sessionOpened(SessionOpenedEvent evt);

	/**
	 * A user has logged out.
	 *
	 * @param evt the SessionClosedEvent
	 */
	void sessionClosed(SessionClosedEvent evt);
} // end of interface LoginServiceListener
