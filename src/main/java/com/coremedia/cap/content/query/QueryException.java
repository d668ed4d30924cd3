package com.coremedia.cap.content.query;

import com.coremedia.cap.common.CapException;

/**
 * Base class of all problems that can occur during querying operations in query services.
 */
public class QueryException extends CapException {
  private static final long serialVersionUID = -2033380687623257829L;

  /**
   * Constructor
   *
   * @param errorCode       The unique code for the error that caused this exception.
   * @param message         A message text for troubleshooting purposes that need not be understandable to the end user or <code>null</code>.
   * @param errorParameters The parameters for the error's text message.
   * @param cause           The cause of this throwable or <code>null</code> if the cause is nonexistent or unknown.
   */
  public QueryException(String errorCode, String message, String[] errorParameters, Throwable cause) {
    // Every query exception, including subclasses, is reported under the fixed component "query".
    // Only the error code tells them apart.
    super("query", errorCode, message, errorParameters, cause);
  }
}
