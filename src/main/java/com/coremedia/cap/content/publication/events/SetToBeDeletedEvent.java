package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * A publication event that informs about the state of the toBeDeleted flag of an content. When
 * {@link Content#setToBeDeleted(boolean) setToBeDeleted(true)} is called, the content gets marked as to be deleted and
 * a {@code SetToBeDeletedEvent} with {@code toBeDeleted == true} is fired for that content. A listener to
 * {@link PublicationContentListener} will receive
 * {@link PublicationContentListener#setToBeDeleted(SetToBeDeletedEvent)} events for all places of the item. If you
 * undelete the content by calling {@code setToBeDeleted(false)} or if a publication initiated via a {@link
 * com.coremedia.cap.content.publication.PublicationService} is dequeued by the
 * publication service, you will receive a {@link PublicationContentListener#setNotToBeDeleted(SetToBeDeletedEvent)}
 * event for all of the item's toBeDeleted places.
 *
 * @see PublicationContentEvent
 */
public class SetToBeDeletedEvent extends PublicationContentEvent {
  private static final long serialVersionUID = 5553658276791043228L;
  private boolean isToBeDeleted;

  public SetToBeDeletedEvent(ContentRepository repository, Timestamp timestamp, Content content, boolean isToBeDeleted,
          User performer) {
    // One type string covers both flag values; only the boolean decides the callback.
    super(repository, timestamp, SET_TO_BE_DELETED, content, performer);
    this.isToBeDeleted = isToBeDeleted;
  }

  /**
   * the new toBeDeleted status of the Content
   */
  public boolean isToBeDeleted() {
    return isToBeDeleted;
  }

  @Override
  public void dispatch(PublicationContentListener listener) {
    // false routes to setNotToBeDeleted, which the class doc also ties to a dequeued publication
    // clearing the flag.
    if (isToBeDeleted()) {
      listener.setToBeDeleted(this);
    } else {
      listener.setNotToBeDeleted(this);
    }
  }

  @Override
  public String toString() {
    String s = super.toString();
    // Prints the new flag value, e.g. "...: false" after an undelete.
    s += ": " + isToBeDeleted();
    return s;
  }
}
