package com.coremedia.cap.content;

/**
 * Thrown to indicate that the requested operation could not be performed because the <code>Content</code> object is
 * checked out by another user.
 */
public class CheckedOutByOtherException extends ContentException {


  private static final long serialVersionUID = 5619084200490233309L;

  /**
   * Creates a new exception.
   *
   * @param content  the content that is already checked out by another user.
   * @param cause    the underlying cause.
   */
  public CheckedOutByOtherException(Content content, Throwable cause) {
    // Fixed component "content" and error id CAP-API-20165. No error parameters are passed.
    super("content", "CAP-API-20165", content, null, cause);
  }
}
