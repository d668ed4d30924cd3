package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * Signifies that a working version of a content was reverted.
 */
public class ContentRevertedEvent extends VersionEvent {
  private static final long serialVersionUID = -680157887983472656L;

  /**
   * Creates a new content reverted event.
   * @param source
   *      the content repository where the event originated.
   * @param eventTimestamp
   *      the time when the event occurred.
   * @param workingVersion
   *      the working version, which was reverted
   * @param user
   *      the user who has been changing the content.
   */
  public ContentRevertedEvent(ContentRepository source, Timestamp eventTimestamp, Version workingVersion, User user) {
    // VersionEvent derives the event's content from the reverted working version, so
    // workingVersion must not be null.
    super(source, eventTimestamp, ContentRepositoryEventConstants.CONTENT_REVERTED, workingVersion, user);
  }

  /**
   * The event picks its own listener callback, so listeners need no type checks.
   */
  @Override
  public void dispatch(ContentListener listener) {
    listener.contentReverted(this);
  }
}
