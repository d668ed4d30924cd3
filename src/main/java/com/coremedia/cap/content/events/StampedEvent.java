package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;

/**
 * A stamped event is published when a repository has been stamped.
 */
public class StampedEvent extends ContentRepositoryEvent {
  private static final long serialVersionUID = -8495777562875466855L;

  /**
   * Creates a new stamped event.
   * 
   * @param source
   *          the content repository where the event originated.
   * @param eventTimestamp
   *          the time when the event occurred.
   */
  public StampedEvent(ContentRepository source, Timestamp eventTimestamp) {
    // Like InitializedEvent, this carries only the repository and the timestamp.
    super(source, eventTimestamp, ContentRepositoryEventConstants.STAMPED);
  }

  /**
   * Only ContentRepositoryListener declares stamped, so a plain ContentListener never receives
   * this event.
   */
  @Override
  public void dispatch(ContentRepositoryListener listener) {
    listener.stamped(this);
  }
}
