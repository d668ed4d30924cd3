package com.coremedia.cap.content.publication.results;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Version;

import java.io.Serializable;

/**
 * Codes form contiguous numeric ranges per group: changes 1–5, infos 6–7, warnings 8–9, fatal
 * errors 10–26, with NOOP 0 never stored in an item. Adding a code means placing it inside its
 * group's range, and renumbering any code shifts group boundaries for every code after it. These
 * are compile-time int constants that Java inlines into calling classes, so changed values only
 * take effect where callers are recompiled; serialized items keep the old numbers. The numbering
 * is separate from BulkOperationResultItem, where ALREADY_PUBLISHED is 3, not 7, so codes must
 * never be compared across the two interfaces.
 */
public interface PublicationResultItem extends Serializable {

  /**
   * Nothing happened as a result of the operation.
   * This state is not stored in the result's items but in the result object itself: if
   * {@link PublicationResult#isSuccessful()} returns <code>true</code>,
   * but {@link PublicationResult#hasChanges()} returns <code>false</code>,
   * the operation succeeded without any changes.
   */
  int NOOP = 0;

  //----- Groups for changes, infos, warnings, errors ----------------------------------
  //
  // Results are an extensible enum, and all codes belong to a group:
  // changes, infos, warnings, errors.
  //
  // IMPORTANT NOTE: Collected results are grouped by these groups.
  // When aggregating or rearranging codes, you must not move codes between groups, or
  // logic will break.
  // -----------------------------------------------------------------------------------

  //----- Changes ----------------------------------------------------------------------
  /**
   * The version was published.
   */
  int VERSION_PUBLISHED = 1;

  /**
   * The item was created, but the content was not released because it has no release state.
   */
  int CREATED = 2;

  /**
   * The item was moved or renamed to the correct place or name.
   */
  int MOVED = 3;

  /**
   * The operation has deleted the content's latest version.
   * Depending on whether the version was published before, it has been the only version, or
   * it has been an unsaved version, this may have implied automatic deletion of the content.
   */
  int DELETED = 4;

  /**
   * The published version was deleted.
   */
  int WITHDRAWN = 5;

  //----- Info ------------------------------------------------------------------------
  /**
   * The item is already published and unchanged.
   */
  int INFO = 6;

  /**
   * The version has been published before, but its two-phase publication request failed.
   */
  int ALREADY_PUBLISHED = 7;

  //----- Warnings ---------------------------------------------------------------------
  /**
   * What we found is a version with higher number, but who's not saved.
   * We cannot check it for approval requirements.
   */
  int LATER_VERSION = 8;

  /**
   * An unclassified warning. {@link #getResultData()} may contain a string with details.
   */
  int WARNING = 9;

  //----- Fatal errors ------------------------------------------------------------------
  /**
   * The item does not exist.
   */
  int DOES_NOT_EXIST = 10;

  /**
   * The item has not been approved for publication at its place.
   */
  int PLACE_NOT_APPROVED = 11;

  /**
   * The item was checked out and was not published.
   * Contents that were checked out in a content publication request may lead to this
   * result.
   */
  int VERSION_NOT_APPROVED = 12;

  /**
   * We found a number of approved versions at the content, but we could not
   * decide which one we should have approved.
   * <p/>
   * The data field contains an array of version numbers, with the highest one first.
   */
  int SELECT_VERSION = 13;

  /**
   * There is no version to publish. {@link #getResultData()} specifies why.
   */
  int NO_APPROVED_VERSION = 14;

  /**
   * An approved version was already deleted, but some deletion options
   * had been set to undelete the content.
   */
  int ALREADY_DELETED = 15;

  /**
   * A content was mandatory for a link to published contents, but it did not exist
   * or was not published.
   * The number designates the link's property.
   */
  int LINK_FAILED = 16;

  /**
   * A content could not be published except by creating a parent folder,
   * but this was not requested by the publication options.
   */
  int CREATE_PARENT_FAILED = 17;

  /**
   * Folder creation could not be perfomed due to an existing target name.
   */
  int TARGET_NAME_CONFLICT = 18;

  /**
   * The result data contains the new name if the item could be moved and published
   * under a slightly different name.
   */
  int NAME_CHANGED = 19;

  /**
   * No right to perform the operation.
   */
  int NO_RIGHT_TO_PUBLISH = 20;

  /**
   * Cannot withdraw a folder because it contains a link to one of its children.
   */
  int CANNOT_WITHDRAW_BECAUSE_OF_LINK = 21;

  /**
   * Cannot publish a content that has a deleted version and no approved one.
   */
  int CANNOT_PUBLISH_DELETED = 22;

  /**
   * Will withdraw a parent folder of a published child that was deleted.
   */
  int ORPHANED = 23;

  /**
   * A child has been deleted and must also be withdrawn.
   */
  int MUST_DELETE_CHILD = 24;

  /**
   * The content is not below the base folder.
   */
  int NOT_BELOW_BASE_FOLDER = 25;

  /**
   * An unknown error occurred, possibly a server error.
   * The {@code ResultData} field may contain an exception (if present) to be thrown.
   */
  int ERROR = 26;

  /**
   * The full result that this item belongs to.
   * Each item belongs to a full result that collects all status codes of the
   * content publication request.
   *
   * @return Owning result.
   */
  PublicationResult getPublicationResult();

  /**
   * The item's result code.
   * <p/>
   * For each item, the result code identifies the status determined by a certain
   * component of the content publication. See the discussion of the public
   * fields.
   *
   * @return The item's result code.
   */
  int getResultCode();

  /**
   * Check if this was a real change in contrast to <code>Nothing Done</code>.
   *
   * @return true, if change occurred.
   */
  boolean isChange();

  /**
   * Result of an individual check contains only an info.
   * No changes occurred.
   *
   * @return true for informal results
   */
  boolean isInfo();

  /**
   * Result of an individual check contains a warning (not a fatal error).
   *
   * @return true, only if warning result
   */
  boolean isWarning();

  /**
   * Result of an individual check contains a fatal error.
   *
   * @return true if error occurred
   */
  boolean isError();

  /**
   * Is this result is for the publication root?
   *
   * @return true if publicationRoot is part of this result
   */
  boolean isPublicationRoot();

  /**
   * Return the content for this result.
   *
   * @return Content for which this result was collected.
   */
  Content getContent();

  /**
   * Return the version for this result.
   *
   * @return Version for which this result was collected.
   */
  Version getVersion();

  /**
   * Return extra result info for this check.
   * {@code null}, if no extra information is provided.
   *
   * @return Extra result info
   */
  Object getResultData();
}
