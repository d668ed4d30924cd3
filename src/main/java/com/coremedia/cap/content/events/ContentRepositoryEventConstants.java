package com.coremedia.cap.content.events;

/**
 * The names of the event types supported by the Content Repository.
 * To be used as the <code>type</code> parameter of {@link ContentRepositoryEvent}.
 */
public interface ContentRepositoryEventConstants {
  /**
   * A content has been created.
   * @see com.coremedia.cap.content.events.ContentCreatedEvent
   */
  String CONTENT_CREATED = "content created";
  /**
   * A (currently existing) content has been deleted, i.e. erased from the database.
   * The given content object is no longer valid.
   * @see com.coremedia.cap.content.events.ContentDestroyedEvent
   */
  String CONTENT_DESTROYED = "content destroyed";
  /**
   * A content has been checked out and a new working version has been created.
   * @see com.coremedia.cap.content.events.ContentCheckedOutEvent
   */
  String CONTENT_CHECKED_OUT = "content checked out";
  /**
   * A working version of content has been modified using its
   * properties.
   * @see com.coremedia.cap.content.events.PropertiesChangedEvent
   */
  String PROPERTIES_CHANGED = "content properties changed";
  /**
   * A working version of content has been reverted to the current checked-in version.
   * @see com.coremedia.cap.content.events.ContentRevertedEvent
   */
  String CONTENT_REVERTED = "content reverted";
  /**
   * A working version of content has been checked in.
   * @see com.coremedia.cap.content.events.ContentCheckedInEvent
   */
  String CONTENT_CHECKED_IN = "content checked in";
  /**
   * A content has been part of a move operation.
   * @see com.coremedia.cap.content.events.ContentMovedEvent
   */
  String CONTENT_MOVED = "content moved";
  /**
   * A content has been part of a rename operation.
   * @see com.coremedia.cap.content.events.ContentRenamedEvent
   */
  String CONTENT_RENAMED = "content renamed";
  /**
   * A content has been deleted by a soft delete operation.
   * @see com.coremedia.cap.content.events.ContentDeletedEvent
   */
  String CONTENT_DELETED = "content deleted";
  /**
   * A content has been restored after a soft delete.
   * @see com.coremedia.cap.content.events.ContentUndeletedEvent
   */
  String CONTENT_UNDELETED = "content undeleted";
  /**
   * A content is marked to be deleted.
   * @see com.coremedia.cap.content.publication.events.SetToBeDeletedEvent
   */
  String SET_TO_BE_DELETED = "set to be deleted";
  /**
   * A content is removed from its placements.
   * @see com.coremedia.cap.content.publication.events.SetToBeWithdrawnEvent
   */
  String SET_TO_BE_WITHDRAWN = "set to be withdrawn";
  /**
   * A content is approved at a place.
   * @see com.coremedia.cap.content.publication.events.PlaceApprovedEvent
   */
  String PLACE_APPROVED = "place approved";
  /**
   * A content is published to a place.
   * @see com.coremedia.cap.content.publication.events.PlacePublishedEvent
   */
  String PLACE_PUBLISHED = "place published";
  /**
   * Referrers of a content changed.
   * @see com.coremedia.cap.content.events.ReferrersChangedEvent
   */
  String REFERRERS_CHANGED = "referrers changed";
  /**
   * A working version was copied to a new archived version.
   * @see com.coremedia.cap.content.events.VersionCreatedEvent
   */
  String VERSION_CREATED = "version created";
  /**
   * A content version has been deleted, i.e. erased from the database.
   * The given version object is no longer valid.
   * @see com.coremedia.cap.content.events.VersionDestroyedEvent
   */
  String VERSION_DESTROYED = "version destroyed";
  /**
   * A content version is declared as ready to be published.
   * @see com.coremedia.cap.content.publication.events.VersionApprovedEvent
   */
  String VERSION_APPROVED = "version approved";
  /**
   * A content version has been published to a place.
   * @see com.coremedia.cap.content.publication.events.VersionPublishedEvent
   */
  String VERSION_PUBLISHED = "version published";
  /**
   * A rule has been created for a content.
   * @see com.coremedia.cap.content.events.RuleCreatedEvent
   */
  String RULE_CREATED = "rule created";
  /**
   * A rule has been deleted from a content.
   * @see com.coremedia.cap.content.events.RuleDestroyedEvent
   */
  String RULE_DESTROYED = "rule destroyed";
  /**
   * A content repository has been initialized.
   * @see com.coremedia.cap.content.events.InitializedEvent
   */
  String INITIALIZED = "initialized";
  /**
   * A content repository has been stamped.
   * @see com.coremedia.cap.content.events.StampedEvent
   */
  String STAMPED = "stamped";
  /**
   * A replay of event streams has finished.
   * @see com.coremedia.cap.content.events.ReplayFinishedEvent
   */
  String REPLAY_FINISHED = "replay finished";
}
