package com.coremedia.cap.content.query;

/**
 * Exception for malformed queries.
 * The following problems, for example, produce a <code>MalFormedQueryException</code>:
 * <ul>
 * <li>A query has been poised with more or less parameters than query variables in the query</li>
 * <li>Function calls in a query are not valid</li>
 * <li>The parameter objects are of an invalid type (for example, variables and values have incompatible types)</li>
 * <li>And so on...</li>
 * </ul>
 *
 * @see QueryService
 */
public class MalformedQueryException extends QueryException {
  private static final long serialVersionUID = 6996750740607768172L;

  /**
   * @param errorCode       The code that identifies the problem.
   * @param errorParameters The parameters for the text message.
   * @param cause           The exception that caused this exception.
   */
  public MalformedQueryException(String errorCode, String[] errorParameters, Throwable cause) {
    // No troubleshooting message is supplied. The error code and its parameters are the only
    // description of the problem, so callers must pass a meaningful code.
    super(errorCode, null, errorParameters, cause);
  }
}
