package com.coremedia.cap.content;

/**
 * Thrown if the operation is not authorized for the current user.
 * In this case, <code>target</code> contains an optional Content or the Version
 * associated with the unauthorized request.
 *
 */
public class NotAuthorizedException extends ContentException
{
  /**
   * For (de-)serialization as recommended by Java Serialization specification.
   * Update the serialVersionUID when the serialization mechanism of the class
   * changes.
   */
  private static final long serialVersionUID = 4147298147660277761L;

  /**
   * Create an exception with severity=error.
   * Use the {@link com.coremedia.cap.common.CapErrorCodes#NOT_AUTHORIZED}
   * errorCode to create the message for this exception.
   */
  public NotAuthorizedException(ContentObject source, String action, Throwable cause)
  {
    // A Version source is reported through its containing content, and a null source stays null.
    // Any other non-Content source is cast to Version. The action is the only message argument.
    super(
      "content", "CAP-API-20250",
      source instanceof Content?(Content)source:(source!=null ? ((Version)source).getContainingContent():null),
      new String[]{action} , cause);
  }
}
