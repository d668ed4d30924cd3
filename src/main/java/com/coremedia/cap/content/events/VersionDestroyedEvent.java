package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * Signifies that a version of a content has been deleted.
 * 
 */
public class VersionDestroyedEvent extends VersionEvent {
  private static final long serialVersionUID = -7184386607003268682L;

  /**
   * Creates a new version destroyed event.
   * 
   * @param source
   *          the content repository where the event originated.
   * @param eventTimestamp
   *          the time when the event occurred.
   * @param version
   *          the destroyed version.
   * @param performer
   *          the user who has destroyed the version.
   */
  public VersionDestroyedEvent(ContentRepository source, Timestamp eventTimestamp,
          Version version, User performer) {
    // The content is derived from the destroyed version. That version must still answer
    // getContainingContent when the event is built.
    super(source, eventTimestamp, ContentRepositoryEventConstants.VERSION_DESTROYED, version, performer);
  }

  /**
   * ContentRepositoryListenerBase routes versionDestroyed through handleContentEvent, not the
   * publication handler.
   */
  @Override
  public void dispatch(ContentListener listener) {
    listener.versionDestroyed(this);
  }
}
