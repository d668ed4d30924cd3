/*
 * Reports the outcome of one content version's publication. The constructor tags the event
 * VERSION_PUBLISHED and hands the version up, so the event's content becomes that version's
 * containing content. dispatch routes the event by its flag to one of two listener callbacks, and
 * toString appends the flag to the parent's text.
 */
package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * this event is fired after version publication has been finished or canceled
 */
public class VersionPublishedEvent extends PublicationVersionEvent {
  private boolean published; // partial published yes/no

  public VersionPublishedEvent(ContentRepository repository, Timestamp timestamp, Version version, boolean published,
          User performer) {
    super(repository, timestamp, VERSION_PUBLISHED, version, performer);
    this.published = published;
  }

  public boolean isPublished() {
    return published;
  }

  @Override
  public void dispatch(PublicationContentListener listener) {
    // Both outcomes share this class, so the flag alone selects versionPublished or
    // versionNotPublished.
    if (isPublished()) {
      listener.versionPublished(this);
    } else {
      listener.versionNotPublished(this);
    }
  }

  @Override
  public String toString() {
    String s = super.toString();
    s += ": " + isPublished();
    return s;
  }
}
