package com.coremedia.cap.content.results;

import com.coremedia.cap.content.Content;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * The result of a bulk operation, containing the processed contents and the
 * individual result items.
 */
public interface BulkOperationResult extends Serializable {

  /**
   * Checks if the bulk operation was fully completed.
   *
   * @return true, if and only if each of the processed contents has a successful result
   * @see #isFailed()
   */
  boolean isSuccessful();

  /**
   * Checks if the bulk operation was not completely successful.
   *
   * @return true, if at least one of the processed contents has a result that
   *         indicates a problem (generally, there can be differences whether some
   *         content's children or parents are failed, or whether the content itself is
   *         not processable)
   */
  boolean isFailed();

  /**
   * Returns the contents that have been changed by the bulk operation,
   * either because they had been processed themselves, or because
   * some content's children or parents have been processed.
   * This includes contents that are not processed by the bulk operation itself.
   *
   * @see #hasChanges()
   */
  Collection<Content> getChangedContents();

  /**
   * Checks if the bulk operation has changed at least one content.
   *
   * @see #getChangedContents()
   */
  boolean hasChanges();

  /**
   * Returns the processed contents and their individual result items.
   *
   * @return the map from each processed content to the bulk operation result items that have been
   *         created for that content
   * @see #getResults()
   */
  Map<Content, ? extends Collection<? extends BulkOperationResultItem>> getResultMap();

  /**
   * Returns a list of the individual result items, without showing the processed contents for which the
   * result items were created.
   *
   * @return the result items
   * @see #getResultMap()
   */
  Collection<? extends BulkOperationResultItem> getResults();

}
