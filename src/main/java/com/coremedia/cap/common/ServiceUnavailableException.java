package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when a service is
 * not available.
 * <p>
 * {@link javax.naming.InitialContext} throws a wrapped exception of type
 * <code>javax.naming.NamingException</code> when the content server is down
 * or the ejb is not deployed. The corresponding exception that is thrown by
 * the Cap implementation is the <code>ServiceUnavailableException</code>.
 */
public class ServiceUnavailableException extends CapException {
  private static final long serialVersionUID = -5384097585972249800L;

  /**
   * Creates a new service unavailable exception.
   *
   * @param serviceName
   *          the name of the service that cannot be contacted.
   * @param t
   *          the underlying cause of this exception
   */
  public ServiceUnavailableException(String serviceName, Throwable t) {
    // The reason is null, but the array still has two slots, so the positions in the message stay
    // the same.
    this(serviceName, null, t);
  }

  /**
   * Creates a new service unavailable exception.
   *
   * @param serviceName
   *          the name of the service that cannot be contacted.
   * @param reason a reason why the service is unavailable (may be null if unknown)
   * @param t
   *          the underlying cause of this exception
   */
  public ServiceUnavailableException(String serviceName, String reason, Throwable t) {
    // The service name comes first and the reason second. The reason may be null when it is
    // unknown.
    super("common", "CAP-API-16104", new String[]{serviceName, reason}, t);
  }
}
