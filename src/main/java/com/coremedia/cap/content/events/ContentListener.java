package com.coremedia.cap.content.events;

import com.coremedia.cap.common.CapListener;

/**
 * A listener that is notified about changes of contents in a
 * {@link com.coremedia.cap.content.ContentRepository ContentRepository}.
 */
public interface ContentListener extends CapListener {
/**
   * A content has been created.
   * @see ContentCreatedEvent
   * @param event the Event
   */
  void contentCreated(ContentCreatedEvent event);

/**
   * A content has been destroyed.
   * @see ContentDestroyedEvent
   * @param event the Event
   */
  void contentDestroyed(ContentDestroyedEvent event);

/**
   * A document has been checked out.
   * @see ContentCheckedOutEvent
   * @param event the Event
   */
  void contentCheckedOut(ContentCheckedOutEvent event);

/**
   * Properties of a content have changed.
   * @param event describes the changes that have occurred
   */
  void propertiesChanged(PropertiesChangedEvent event);

/**
   * The working version of a document has been reverted to a previous version.
   * @see ContentRevertedEvent
   * @param event the Event
   */
  void contentReverted(ContentRevertedEvent event);

/**
   * A document has been checked in.
   * @see ContentCheckedInEvent
   * @param event the Event
   */
  void contentCheckedIn(ContentCheckedInEvent event);

/**
   * The referrers of a content have changed.
   * @see ReferrersChangedEvent
   * @param event the Event
   */
  void referrersChanged(ReferrersChangedEvent event);

/**
   * A content has been moved to another folder.
   * @see ContentMovedEvent
   * @param event the Event
   */
  void contentMoved(ContentMovedEvent event);

/**
   * A content has been permanently deleted.
   * @see ContentDeletedEvent
   * @param event the Event
   */
  void contentDeleted(ContentDeletedEvent event);

/**
   * A content has been undeleted.
   * @see ContentUndeletedEvent
   * @param event the Event
   */
  void contentUndeleted(ContentUndeletedEvent event);

/**
   * A content has been renamed.
   * @see ContentRenamedEvent
   * @param event the Event
   */
  void contentRenamed(ContentRenamedEvent event);

/**
   * A new version has been created for a content.
   * @see VersionCreatedEvent
   * @param event the Event
   */
  void versionCreated(VersionCreatedEvent event);

/**
   * A version has been destroyed.
   * @see VersionDestroyedEvent
   * @param event the Event
   */
  void versionDestroyed(VersionDestroyedEvent event);

}
