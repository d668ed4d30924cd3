/*
 * Holds the type strings that each concrete connection event subclass passes to
 * CapConnectionEvent, which getType returns and toString prints after the event time.
 */
package com.coremedia.cap.common.events;

/**
 * <p/>
 * Type strings for CAP connection events.
 */
public interface CapConnectionEventConstants {
  /**
   * ConnectionAvailableEvent's toString adds " after full reconnect" after this text when a full
   * reconnect was required.
   */
  public static final String CONNECTION_AVAILABLE = "connection available";
  public static final String CONNECTION_DISRUPTED = "connection disrupted";
  public static final String CONNECTION_UNAVAILABLE = "connection unavailable";
  public static final String CONNECTION_WILL_BE_UNAVAILABLE = "connection will be unavailable";
  public static final String CONNECTION_WILL_NOT_BE_UNAVAILABLE = "connection will not be unavailable";
}
