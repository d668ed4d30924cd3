package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * Indicates that a content has been
 * {@link com.coremedia.cap.content.Content#checkIn() checked in}.
 * @see com.coremedia.cap.content.Content#checkIn()
 */
public class ContentCheckedInEvent extends VersionEvent {
  private static final long serialVersionUID = 2745929345106652789L;

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param workingVersion workingVersion the updated version
   * @param performer the user who performed the event.
   */
  public ContentCheckedInEvent(ContentRepository repository, Timestamp timestamp,
                               Version workingVersion, User performer) {
    // The type string becomes the event type that toString prints.
    super(repository, timestamp, ContentRepositoryEventConstants.CONTENT_CHECKED_IN, workingVersion, performer);
  }

  /**
   * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentListener
   */
  public void dispatch(ContentListener listener) {
    // ContentEvent.dispatch(ContentRepositoryListener) ends here, so each subclass must route to
    // its own listener method.
    listener.contentCheckedIn(this);
  }

}
