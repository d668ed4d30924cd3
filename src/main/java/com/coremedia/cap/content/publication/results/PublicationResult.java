package com.coremedia.cap.content.publication.results;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.publication.Publication;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * A collector object for result data of a content publication request.
 */
public interface PublicationResult extends Serializable {

  /**
   * Return the publication that was processed as part of this result.
   * @return The publication.
   */
  Publication getPublication();

  /**
   * Check whether the publication operation performed as requested.
   * Note that the operation may nevertheless have led to some infos,
   * warnings, or errors; use the individual result codes to inspect these.
   * <p/>
   * This is a different concept than the overall error state, which is indicated by
   * {@link #isFailed()}.
   *
   * @return <code>true</code> if the operation was successful, <code>false</code> if the operation was unsuccessful.
   * @see #isFailed()
   */
  boolean isSuccessful();

  /**
   * Check whether the operation was not successful.
   *
   * @return <code>true</code> if some items had fatal errors, <code>false</code> otherwise.
   */
  boolean isFailed();

  /**
   * True, if individual checks were performed but we had no publication.
   *
   * @return true, if individual checks were performed
   */
  boolean isPreview();

  /**
   * Return information on what was actually changed.
   *
   * @return A set of contents that were actually changed by the publication operation.
   */
  Collection<Content> getChangedContents();

  /**
   * Return whether there are any changes at all.
   * This will trigger if there are any info or warning items,
   * too, not only actual changes.
   *
   * @return <code>true</code> only if at least one item is in an info or warning state.
   */
  boolean hasChanges();

  /**
   * Get the full result data.
   * Returns a map that collects all problems grouped by their contents.
   *
   * @return Result collected in a map.
   */
  Map<Content, Collection<PublicationResultItem>> getResultMap();

  /**
   * Get the content-ungrouped list of results.
   *
   * @return The list of results.
   * @see #getResultMap()
   */
  Collection<PublicationResultItem> getResults();
}
