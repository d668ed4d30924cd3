package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when a
 * <code>Connection</code> was tried to open while the licence pool is already
 * exceeded.
 */
public class LicensesExceededException extends CapException {
  private static final long serialVersionUID = -5011463823083448088L;

  /**
   * Creates a new licenses exceeded exception.
   *
   * @param user
   *          the user which log on tried to be invoked
   * @param domain
   *          the domain of the user
   * @param t
   *          the underlying cause of this exception
   */
  public LicensesExceededException(String user, String domain, Throwable t) {
    // The reason is null, but the parameter array still has three entries, so the positions in the
    // message stay the same.
    this(user, domain, null, t);
  }


  /**
   * Creates a new licenses exceeded exception.
   *
   * @param user
   *          the user which log on tried to be invoked
   * @param domain
   *          the domain of the user
   * @param reason a reason why the licence has been denied
   * @param t
   *          the underlying cause of this exception
   */
  public LicensesExceededException(String user, String domain, String reason, Throwable t) {
    // The order user, domain, reason must match the message for this error code.
    super("common", "CAP-API-16101", new String[]{user, domain, reason}, t);
  }

}
