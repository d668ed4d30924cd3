package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when an operation
 * on a session is called which is prohibited in the closed state.
 */
public class SessionNotOpenException extends CapException {
  private static final long serialVersionUID = 7204814369175825983L;

  /**
   * Creates a new session not open exception.
   */
  public SessionNotOpenException() {
    // No parameters and no cause are passed; the error code alone identifies the closed-session
    // case.
    super("common", "CAP-API-16050", null, null);
  }
}
