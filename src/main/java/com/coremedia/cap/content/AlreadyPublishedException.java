package com.coremedia.cap.content;

/**
 * Thrown when an attempt was made to publish content which is currently published or
 * in withdraw state. 
 *
 */
public class AlreadyPublishedException extends ContentException {


  private static final long serialVersionUID = -8755946321104471200L;

  /**
   * Creates a new exception.
   * @param content the content that is already in production
   * @param cause the underlying cause
   */
  public AlreadyPublishedException(Content content, Throwable cause) {
    // Fixed component "content" and error id CAP-API-21100. No error parameters are passed.
    super("content", "CAP-API-21100", content, null, cause);
  }
}
