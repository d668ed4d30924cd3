package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when an operation
 * on a connection is called which is prohibited in the unopened state.
 */
public class ConnectionNotOpenException extends CapException {
  private static final long serialVersionUID = 1442065276624145036L;

  /**
   * Creates a new connection not open exception.
   */
  public ConnectionNotOpenException() {
    // No parameters and no cause are passed; the error code alone identifies the
    // unopened-connection case.
    super("common", "CAP-API-16000", null, null);
  }
}
