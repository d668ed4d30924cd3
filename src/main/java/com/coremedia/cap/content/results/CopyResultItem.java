package com.coremedia.cap.content.results;

import com.coremedia.cap.content.Content;

/**
 * A single copy result. Each copy result item consists of and extends
 * the status of a {@link BulkOperationResultItem bulk operation result item}.
 */
public interface CopyResultItem extends BulkOperationResultItem {

  /**
   * Return the original content for this result.
   *
   * @return Content for which this result was collected.
   */
  Content getContent();

  /**
   * Return the copied content.
   *
   * @return The copy if the item was copied, <code>null</code> if the
   *         item was not fully checked.
   */
  Content getCopy();

  /**
   * Return if this copy result can affect the copy target.
   * This happens only for result codes that indicate problems and imply that the copied content
   * cannot be used any longer because some of its dependencies have been broken.
   */
  boolean affectsTarget();
}
