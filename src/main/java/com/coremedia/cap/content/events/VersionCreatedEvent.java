package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * Signifies that a working version of a content has been copied
 * to a newly created archived version.
 */
public class VersionCreatedEvent extends VersionEvent {
  private static final long serialVersionUID = 5555172187568363545L;
  private final Version nextWorkingVersion;
  /**
   * Creates a new version created event.
   * 
   * @param source
   *          the content repository where the event originated.
   * @param eventTimestamp
   *          the time when the event occurred.
   * @param version
   *          the new created version.
   * @param performer
   *          the user who has created the version.
   * @param nextWorkingVersion
   *          the working version after the new version has been created.
   */
  public VersionCreatedEvent(ContentRepository source, Timestamp eventTimestamp,
          Version version, User performer, Version nextWorkingVersion) {
    // The event's version is the newly created archived version, not the working version it was
    // copied from.
    super(source, eventTimestamp, ContentRepositoryEventConstants.VERSION_CREATED, version, performer);
    // getVersion returns the archived version, while this field holds the working version that
    // continues after it.
    this.nextWorkingVersion = nextWorkingVersion;
  }
  
  /**
   * the working version of the content after the new version has been created.
   */
  public Version getNextWorkingVersion() {
    return nextWorkingVersion;
  }

  @Override
  public void dispatch(ContentListener listener) {
    listener.versionCreated(this);
  }
}
