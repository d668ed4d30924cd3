package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when a
 * <code>Connection</code> was not provided with valid login data (User and
 * password).
 */
public class InvalidLoginException extends CapException {
  private static final long serialVersionUID = -1538013563162025111L;

  /**
   * Creates a new invalid login exception.
   *
   * @param url
   *          the URL of the content server
   * @param user
   *          the user which log on tried to be invoked
   * @param domain
   *          the domain of the user
   * @param cause
   *          the underlying cause of this exception
   */
  public InvalidLoginException(String url, String user, String domain, Throwable cause) {
    // URL, user and domain are the message parameters in this order, and the message for this code
    // refers to them by position. No password is included.
    super("common", "CAP-API-16102", new String[]{url, user, domain}, cause);
  }
}
