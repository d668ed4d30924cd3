package com.coremedia.cap.content;

import com.coremedia.cap.common.CapException;

/**
 * Superclass for all exceptions which are thrown when some operation on or with a content failed.
 *
 * <p>The error id represents an internal error number. For further detail also the error stack should be investigated.</p>
 */

public class ContentException extends CapException {


  // instance data -------------------------------------------------------------

  private static final long serialVersionUID = 1646042816312643397L;

  /**
   * The content object that caused this exception or that belongs to the
   * illegal operation.
   */
  private Content content;


  // constructor ---------------------------------------------------------------
  public ContentException(String component, String errorId, Content content, String[] errorParams, Throwable cause) {
    // The content is kept only here, not passed up, so only getContent and toString expose it.
    super(component, errorId, errorParams, cause);
    this.content = content;
  }


  /**
   * Shorthand for the component "content".
   */
  public ContentException(String errorId, Content content, String[] errorParams, Throwable cause) {
    this("content", errorId, content, errorParams, cause);
  }


  // methods -------------------------------------------------------------------

  /**
   * Returns the Content on which the exception occured.
   *
   * @return the caused content or <code>null</code> if none was
   * specified.
   */
  public Content getContent() {
    return content;
  }


  /**
   * {@inheritDoc}
   */
  public String toString() {
    String result = super.toString();
    Content content = getContent();
    // " on <id>" is appended only when a content was given, so a null content still yields the
    // plain superclass text.
    if(content != null) {
      result += " on " + content.getId();
    }
    return result;
  }
}
