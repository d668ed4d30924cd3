package com.coremedia.cap.content;

/**
 * Thrown to indicate that a checkout operation was tried on content which is already checked out.
 */
public class AlreadyCheckedOutException extends ContentException {


  private static final long serialVersionUID = 2361347378312166351L;

  /**
   * Creates a new exception.
   *
   * @param content  the content that is already checked out.
   * @param cause  the underlying cause.
   */
  public AlreadyCheckedOutException(Content content, Throwable cause) {
    // Fixed component "content" and error id CAP-API-20162. No error parameters are passed.
    super("content", "CAP-API-20162", content, null, cause);
  }
}
