package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * Signifies that some properties of a working version have changed.
 * 
 * @see ContentRepositoryEventConstants#PROPERTIES_CHANGED
 */
public class PropertiesChangedEvent extends VersionEvent {
  private static final long serialVersionUID = 7182291218813216168L;

  /**
   * Creates a new properties changed event.
   * 
   * @param source
   *          the content repository where the event originated.
   * @param eventTimestamp
   *          the time when the event occurred.
   * @param workingVersion
   *          the modified working version.
   * @param user
   *          the user who has changed the content.
   */
  public PropertiesChangedEvent(ContentRepository source, Timestamp eventTimestamp,
          Version workingVersion, User user) {
    // The content is taken from the working version via VersionEvent. Each edit is reported
    // against the working version passed in.
    super(source, eventTimestamp, ContentRepositoryEventConstants.PROPERTIES_CHANGED, workingVersion, user);
  }

  /**
   * ContentRepositoryListenerBase routes propertiesChanged through handleContentEvent.
   */
  @Override
  public void dispatch(ContentListener listener) {
    listener.propertiesChanged(this);
  }
}
