package com.coremedia.cap.common.events;

/**
 * <p/>
 * Base class for event listeners. Dispatches all connection events to a
 * single method {@link #handleCapConnectionEvent(CapConnectionEvent)}. To use this
 * class, derive from it, override
 * {@link #handleCapConnectionEvent(CapConnectionEvent)} and handle the event
 * in this method. If you need to distinguish between the different event types,
 * you can use {@code instanceof}:
 *
 * <pre>
 * public class MyListener extends CapConnectionListenerBase {
 *   protected void handleCapConnectionEvent(CapConnectionEvent evt) {
 *     if (evt instanceof ConnectionAvailableEvent) {
 *       // ...
 *     } else if (evt instanceof ConnectionDisruptedEvent) {
 *       // ...
 *     }
 *   }
 * }
 * </pre>
 */
public abstract class CapConnectionListenerBase implements CapConnectionListener
{ // begin of class CapConnectionListenerBase

	/**
	 * Method that is invoked when any connection event occurs. The default
	 * implementation of this method does nothing. You can override this method
	 * in sub classes where you need to distinguish between different kinds of
	 * connection events.
	 *
	 * @param evt the event
	 */
	@SuppressWarnings("UnusedDeclaration")
  	protected void handleCapConnectionEvent(CapConnectionEvent evt) {
  	}

  /** Delegates event handling to {@link #handleCapConnectionEvent(CapConnectionEvent)}. */
  public void connectionUnavailable(ConnectionUnavailableEvent evt) {
    // All five callbacks funnel into handleCapConnectionEvent, so a subclass that overrides only
    // that method sees every connection event type.
    handleCapConnectionEvent(evt);
  }

  /** Delegates event handling to {@link #handleCapConnectionEvent(CapConnectionEvent)}. */
  public void connectionAvailable(ConnectionAvailableEvent evt) {
    handleCapConnectionEvent(evt);
  }

  /** Delegates event handling to {@link #handleCapConnectionEvent(CapConnectionEvent)}. */
  public void connectionWillBeUnavailable(ConnectionWillBeUnavailableEvent evt) {
    // A subclass that overrides one of these callbacks skips the shared handler for that event
    // type unless its override calls super.
    handleCapConnectionEvent(evt);
  }

  /** Delegates event handling to {@link #handleCapConnectionEvent(CapConnectionEvent)}. */
  public void connectionWillNotBeUnavailable(ConnectionWillNotBeUnavailableEvent evt) {
    handleCapConnectionEvent(evt);
  }

  /** Delegates event handling to {@link #handleCapConnectionEvent(CapConnectionEvent)}. */
  public void connectionDisrupted(ConnectionDisruptedEvent evt) {
    // With no override, every event is ignored, because the default handleCapConnectionEvent has
    // an empty body.
    handleCapConnectionEvent(evt);
  }
} // end of class CapConnectionListenerBase
