package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown is limited to
 * unexpected exceptions that may occur when a content operation failed.
 */
public class RepositoryFailureException extends CapException {
  private static final long serialVersionUID = -2661006243021482576L;

  /**
   * Creates a new repository exception concerning a {@link CapObject}.
   * 
   * @param object
   *          the {@link CapObject} whose operation has failed.
   * @param errorParameter
   *          the exceptions name or some further clarification.
   * @param cause
   *          the exception that led to that error
   */
  public RepositoryFailureException(CapObject object, String errorParameter, Throwable cause) {
    // A null object is reported as the text <no object>. The error parameter comes first and the
    // object id second.
    super("common", "CAP-API-16200", new String[] { errorParameter, object != null ? object.getId() : "<no object>" }, cause);
  }

  /**
   * Creates a new exception. Similar to
   * {@link #RepositoryFailureException(CapObject, String, Throwable)}.
   * 
   * @param errorParameter
   *          the exceptions name or some further clarification.
   * @param cause
   *          the exception that led to that error
   */
  public RepositoryFailureException(String errorParameter, Throwable cause) {
    // Only one parameter here, so the message for this code gets no object id.
    super("common", "CAP-API-16200", new String[] { errorParameter }, cause);
  }
}
