package com.coremedia.cap.content.results;

import com.coremedia.cap.content.Content;

import java.util.Collection;
import java.util.Map;

/**
 * The result of a copy operation, containing the original contents that had been
 * requested for copying, their copies, and the individual result items.
 */
public interface CopyResult extends BulkOperationResult {

  /**
   * Returns the contents processed by the copy operation and their individual copy result items.
   *
   * @return the map from each content processed by the copy operation to the copy result items that
   *         have been created for that content
   * @see #getResults()
   */
  Map<Content, ? extends Collection<? extends CopyResultItem>> getResultMap();

  /**
   * Returns a list of the individual copy result items.
   *
   * @return the copy result items
   * @see #getResultMap()
   */
  Collection<CopyResultItem> getResults();

}
