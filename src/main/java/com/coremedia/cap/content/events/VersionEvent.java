package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * Common base class for all content events related to versions.
 */
public abstract class VersionEvent extends ContentEvent {

  private static final long serialVersionUID = -3113540421193346653L;
  private Version version;

  /**
   * Creates a new version event.
   * 
   * @param source
   *          the content repository where the event originated.
   * @param eventTimestamp
   *          the time when the event occurred.
   * @param type
   *          the name defining the type of this event.
   * @param version
   *          the modified version.
   * @param performer
   *          the user who has changed the content.
   */
  public VersionEvent(ContentRepository source, Timestamp eventTimestamp, String type, Version version, User performer) {
    // The content is derived from the version, so a null version throws NullPointerException here.
    // Callers cannot pass the content separately.
    super(source, eventTimestamp, type, version.getContainingContent(), performer);
    this.version = version;
  }

  /**
   * The version, which triggered the event. In {@link VersionDestroyedEvent}s,
   * this is the version which has been deleted.
   */
  public Version getVersion() {
    return version;
  }


  @Override
  public String toString() {
    String result = super.toString();
    // This needs a non-null version, which the constructor already enforces by dereferencing it.
    result += " (version " + getVersion().getId() + ")";
    return result;
  }
}
