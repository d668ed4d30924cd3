package com.coremedia.cap.common;

import com.coremedia.cap.common.results.FlushResult;
import com.coremedia.cap.common.results.FlushResultItem;

import java.util.Collection;

/**
 * An implementation of {@link CapException} that is thrown when
 * {@link CapSession#flush()} encounters one failure in the flush operation. If
 * this exception has been thrown, either trying to get an in transaction
 * visible value from a {@link CapObject} or trying to set a value of this
 * {@link CapObject} will fail, depending on the time of the call. You may
 * continue to work in the in-transaction state of a {@link CapObject} but
 * should give up further operations after this exception has been thrown.
 *
 * @see CapSession#flush()
 */
public class FlushFailedException extends CapException {
  private static final long serialVersionUID = 3194551261760565868L;

  private FlushResult flushResult;
  
  /**
   * Creates a new flush exception.
   *
   * @param flushResult the flush result
   */
  public FlushFailedException(FlushResult flushResult) {
    // The cause is set only when exactly one result item failed. With none or several, the cause
    // is null and the details remain in the flush result.
    super("common", "CAP-API-16212", null, getSingleCause(flushResult));
    this.flushResult = flushResult;
  }

  /**
   * Returns null as soon as a second failing item is found. flushResult must not be null.
   */
  private static Throwable getSingleCause(FlushResult flushResult) {
    Exception result = null;
    Collection<FlushResultItem> items = flushResult.getResults();
    for (FlushResultItem item : items)
      if (item.getCause() != null) {
        if (result != null)
          return null;      // more than one exception
        result = item.getCause();
      }
    return result;
  }

  /**
   * Returns the result of the flush call including exceptions that may lead to
   * this exception.
   *
   * @return the result of the flush call including exceptions that may lead to
   *         this exception.
   */
  public FlushResult getFlushResult() {
    return flushResult;

  }


  @Override
  public String toString() {
    String result = super.toString();
    // Appends the whole flush result so that every item failure shows up, not only the single
    // cause.
    result += " with " + getFlushResult();
    return result;
  }
}
