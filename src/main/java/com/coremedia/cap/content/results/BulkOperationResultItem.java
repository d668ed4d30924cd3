package com.coremedia.cap.content.results;

import com.coremedia.cap.content.Content;

import java.io.Serializable;

/**
 * A single item of the result of a bulk operation.
 */
public interface BulkOperationResultItem extends Serializable {

  //----- Status codes -----------------------------------------------------------------

  ///////////
  // INFOS //
  ///////////

  /**
   * No trouble found.
   *
   * @see #isChange()
   */
  int OK = 0;

  /**
   * The operation was correct but had no effect, as the content was in the desired state already.
   *
   * @see #isChange()
   */
  int NOOP = 1;

  //////////////
  // WARNINGS //
  //////////////

  /**
   * Unpublish found an unpublished content.
   */
  int NOT_PUBLISHED = 2;

  /**
   * Publish found a published content.
   */
  int ALREADY_PUBLISHED = 3;

  /**
   * The operation handles other children of a checked out folder.
   */
  int CHECKED_OUT = 4;

  /**
   * The operation handles other children of a deleted folder.
   */
  int DELETED = 5;

  /////////////
  // ERRORS  //
  /////////////

  /**
   * Writing of a deleted content.
   */
  int FAILED = 6;

  /**
   * No right to perform the bulk operation.
   */
  int NOT_AUTHORIZED = 7;

  /**
   * The content has children that have not been processed during the bulk operation,
   * which prevents processing of the content itself.
   * This problem may be indicated for publication, withdrawal, or deletion requests.
   */
  int UNPROCESSED_CHILD = 8;

  /**
   * The content has a deleted parent (or predecessor) and thus cannot be
   * processed. (This status is given to deleted contents when restoring
   * versions of contents below deleted folders, for example.)
   */
  int PARENT_DELETED = 9;

  ///////////
  // NOOPS //
  ///////////

  /**
   * The content has already been deleted.
   */
  int TO_BE_DELETED = 10;

  ///////////////
  // CONFLICTS //
  ///////////////

  /**
   * A copy target offers no unique name for the copied objects.
   */
  int DUPLICATE_NAME = 11;

  /**
   * The resulting name would be invalid.
   */
  int INVALID_NAME = 12;

  //////////////
  // WARNINGS //
  //////////////

  /**
   * A copy target destroys a relation between the content and its original siblings.
   */
  int WIDE_LINK = 13;

  //----- Access -----------------------------------------------------------------------

  /**
   * Return the full result that this item belongs to.
   *
   * @return The owning bulk operation result
   */
  BulkOperationResult getBulkOperationResult();

  /**
   * Return the item's result code.
   * <p/>
   * For each item, the result code identifies the status determined by a certain
   * component of the bulk operation. See the discussion of the public
   * fields.
   *
   * @return The item's result code.
   * @see #OK
   * @see #NOOP
   * @see #NOT_PUBLISHED
   * @see #ALREADY_PUBLISHED
   * @see #CHECKED_OUT
   * @see #DELETED
   * @see #FAILED
   * @see #NOT_AUTHORIZED
   * @see #UNPROCESSED_CHILD
   * @see #TO_BE_DELETED
   * @see #DUPLICATE_NAME
   * @see #WIDE_LINK
   */
  int getResultCode();

  /**
   * Check if the bulk operation actually changed the content.
   * This should be the case whenever <code>getResultCode()</code> is 0.
   *
   * @return true, only if the bulk operation actually changed the content
   */
  boolean isChange();

  /**
   * Return the content for this result.
   *
   * @return Content for which this result was collected.
   */
  Content getContent();
}
