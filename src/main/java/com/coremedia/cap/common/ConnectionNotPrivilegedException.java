package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when an operation
 * on a connection is called which requires login to be a user being in the
 * Administrators group.
 */
public class ConnectionNotPrivilegedException extends CapException {
  private static final long serialVersionUID = -2921423510808535475L;

  /**
   * Creates a new connection not privileged exception.
   *
   * @param user
   *          the user which tried to invoke the operation
   * @param domain
   *          the domain of the user
   */
  public ConnectionNotPrivilegedException(String user, String domain) {
    // User and domain are the message parameters in this order, so the message for this error code
    // refers to them by position.
    super("common", "CAP-API-16002", new String[]{user, domain}, null);
  }
}
