package com.coremedia.cap.content.publication;

import com.coremedia.cap.common.CapException;

/**
 * Signals that the user is not the starting user of a publication.
 *
 * @see PublicationService
 */
public class NotStartingUserException extends CapException {
  private static final long serialVersionUID = 2650242587386547894L;

  public NotStartingUserException(Throwable cause) {
    // No message parameters are given, so the code and the cause identify the error.
    super("content/publication", "CAP-API-21090", null, cause);
  }

}
