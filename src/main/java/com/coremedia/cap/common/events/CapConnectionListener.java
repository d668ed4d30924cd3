package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapListener;

/**
 * <p/>
 * Listener for connection status events
 */
public interface CapConnectionListener extends CapListener
{ // begin of interface CapConnectionListener
	/**
	 * Called from ConnectionUnavailableEvent.dispatch.
	 */
	void connectionUnavailable(ConnectionUnavailableEvent e);

	/**
	 * Called from ConnectionAvailableEvent.dispatch.
	 */
	void connectionAvailable(ConnectionAvailableEvent e);

	/**
	 * A connection will be lost soon, please prepare yourself (e.g. log out).
	 */
	void connectionWillBeUnavailable(ConnectionWillBeUnavailableEvent e);

	/**
	 * A connection will not be lost soon after all.
	 */
	void connectionWillNotBeUnavailable(ConnectionWillNotBeUnavailableEvent e);

	/**
	 * Called from ConnectionDisruptedEvent.dispatch; that event carries no repository flags.
	 */
	void connectionDisrupted(ConnectionDisruptedEvent e);
} // end of interface CapConnectionListener
