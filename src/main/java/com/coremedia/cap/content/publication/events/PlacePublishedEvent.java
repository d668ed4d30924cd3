package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * Fired after place publication has been finished or canceled.
 */
public class PlacePublishedEvent extends PublicationContentEvent {
  private static final long serialVersionUID = 1813243295206889302L;
  private boolean published; // place published yes/no
  /**
   * Meaningful only when published is false; getHighestWithdrawnVersionNumber enforces that.
   */
  private int highestWithdrawnVersionNumber; // highest version number of the now withdrawn Content

  public PlacePublishedEvent(ContentRepository repository, Timestamp timestamp, Content content, boolean published,
          int highestWithdrawnVersionNumber, User performer) {
    super(repository, timestamp, PLACE_PUBLISHED, content, performer);
    this.published = published;
    this.highestWithdrawnVersionNumber = highestWithdrawnVersionNumber;
  }

  public boolean isPublished() {
    return published;
  }

  /** Same value as getHighestWithdrawnVersionNumber(), but without checking the published state. */
  public int getHighestVersionNumber() {
    // Returns the stored number even for a published place, where no withdrawal took place.
    return highestWithdrawnVersionNumber;
  }

  /**
   * Highest version number of the now withdrawn Content.
   * @throws IllegalStateException if isPublished() is true.
   */
  public int getHighestWithdrawnVersionNumber() {
    // Stops callers from reading a withdrawal number off a published event.
    if (isPublished()) {
      throw new IllegalStateException("cannot inquire highest withdrawn version number when published=true");
    } else {
      return highestWithdrawnVersionNumber;
    }
  }

  @Override
  public void dispatch(PublicationContentListener listener) {
    if (isPublished()) {
      listener.placePublished(this);
    } else {
      listener.placeNotPublished(this);
    }
  }

  @Override
  public String toString() {
    // The withdrawn number is read only on the unpublished branch, so toString never throws the
    // IllegalStateException.
    String s = super.toString();
    // Either it is "place published" or "withdrawn, highest version ..."
    s += ": " + ( isPublished()
                  ? "place published"
                  : "withdrawn, highest version "+getHighestWithdrawnVersionNumber() );
    return s;
  }
}
