package com.coremedia.cap.content.query;

/**
 * Exception showing that for a {@link QueryIndex} it was tried to perform an operation that
 * is not allowed by its {@link QueryIndexState}. This represents abuse of an API by client decisions.
 *
 * @see QueryIndex#getState
 */
public class IllegalQueryIndexStateException extends QueryException {
  private static final long serialVersionUID = 2016142729708347070L;

  /**
   * The name of the query index that caused this exception.
   */
  public String indexname = null;

  /**
   * The index's query index state that did not allow the operation.
   */
  public QueryIndexState state = null;

  /**
   * The mnemonic of the operation that was performed.
   */
  public String operation = null;

  /**
   * Constructor
   *
   * @param indexname The query index's name.
   * @param state     The index's state that led to the exception.
   * @param operation The mnemonic of the operation that was attempted, not just a generic error name.
   * @param cause     The cause of this throwable or <code>null</code> if the cause is nonexistent or unknown.
   */
  public IllegalQueryIndexStateException(String indexname, QueryIndexState state, String operation, Throwable cause) {
    // The message is assembled eagerly, so null arguments show up as "null". With an enum state it
    // reads, for example, "cannot create index FolderIndex in query index state ONLINE". The error
    // code is fixed and no message parameters are passed.
    super("CAP-API-20793", "cannot " + operation + " index " + indexname + " in query index state " + state, new String[0], cause);
    // The public fields are assigned only after the superclass is built, so the superclass
    // constructor never sees them set.
    this.indexname = indexname;
    this.state = state;
    this.operation = operation;
  }
}
