package com.coremedia.cap.common;

/**
 * Gets thrown when trying to open a client connection, but is already open.
 */
public class ConnectionAlreadyOpenException extends CapException {

  private static final long serialVersionUID = -4480078946206737707L;

  public ConnectionAlreadyOpenException() {
    // There are no parameters and no cause. The message is synthesized as
    // "common:<name>(CAP-API-16001)".
    super("common", "CAP-API-16001", null, null);
  }
}
