package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * Indicates that a content has been
 * {@link com.coremedia.cap.content.Content#checkOut() checked out}.
 */
public class ContentCheckedOutEvent extends VersionEvent {

  private static final long serialVersionUID = -2224564588698472330L;

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param workingVersion workingVersion the updated version
   * @param performer the user who performed the event.
   */
  public ContentCheckedOutEvent(ContentRepository repository, Timestamp timestamp,
                                Version workingVersion, User performer) {
    // The type string becomes the event type that toString prints.
    super(repository, timestamp, ContentRepositoryEventConstants.CONTENT_CHECKED_OUT, workingVersion, performer);
  }

  /**
   * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentListener
   */
  public void dispatch(ContentListener listener) {
    // The generic repository-listener dispatch in ContentEvent ends here and calls
    // contentCheckedOut.
    listener.contentCheckedOut(this);
  }
}
