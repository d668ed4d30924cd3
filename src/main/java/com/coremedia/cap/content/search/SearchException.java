package com.coremedia.cap.content.search;

import com.coremedia.cap.common.CapException;

/**
 * Base class of all problems that can occur during search operations in search services.
 */
public class SearchException extends CapException {

  private static final long serialVersionUID = 6919588652273662361L;

  /**
   * This is public so that code outside the class can recognise search failures by component name.
   * All constructors except the last one use it.
   */
  public static final String SEARCH_COMPONENT = "search";


  /**
   * Construct a SearchException for a caused exception.
   *
   * @param cause The cause of this throwable or <code>null</code> if the cause is nonexistent or unknown.
   */
  public SearchException(Throwable cause) {
    // A wrapping exception always carries the generic code "CAP-API-23000" and no message
    // parameters. The specific problem is visible only through the cause.
    super(SEARCH_COMPONENT, "CAP-API-23000", null, cause);
  }

  /**
   * @param errorCode       The unique code for the error that caused this exception.
   * @param errorParameters The parameters for the error's text message.
   * @param cause           The cause of this throwable or <code>null</code> if the cause is nonexistent or unknown.
   */
  public SearchException(String errorCode, String[] errorParameters, Throwable cause) {
    // This goes through the superclass constructor that takes no message text, so the error code
    // and parameters alone describe the problem.
    super(SEARCH_COMPONENT, errorCode, errorParameters, cause);
  }

  /**
   *
   * @param component The component for this throwable, e.g. components specific to a client.
   * @param errorCode The code that identifies the problem.
   * @param errorName A short mnemonic identifier for the error that caused this exception that need not be understandable to the end user.
   * @param message   A message text for troubleshooting purposes that need not be understandable to the end user.
   * @param errorParameters   The parameters for the text message.
   * @param millis    The time in milliseconds associated with this throwable.
   * @param causeRole The role of the cause of this throwable.
   * @param cause     The cause of this throwable or <code>null</code> if the cause is nonexistent or unknown.
   */
  public SearchException(String component,
                         String errorCode,
                         String errorName,
                         String message,
                         String[] errorParameters,
                         long millis,
                         String causeRole, Throwable cause) {
    // The component, error name, timestamp and cause role are all passed through unchanged, so the
    // component need not be "search" here.
    super(component, errorCode, errorName, message, errorParameters, millis, causeRole, cause);
  }
}
