package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * A publication event that informs about the state of the toBeWithdrawn flag of an content. When
 * {@link Content#setToBeWithdrawn(boolean) setToBeWithdrawn(true)} is called, the content gets marked
 * as to be withdrawn and a {@code SetToBeWithdrawnEvent} with {@code toBeWithdrawn == true} is fired
 * for that content. A listener to {@link
 * PublicationContentListener} will receive {@link PublicationContentListener#setToBeWithdrawn(SetToBeWithdrawnEvent)}
 * events for all places of the item. If you reset the flag by calling {@code setToBeWithdrawn(false)} or
 * if a publication initiated via a {@link com.coremedia.cap.content.publication.PublicationService} is dequeued by the
 * publication service, you will receive a
 * {@link PublicationContentListener#setNotToBeWithdrawn(SetToBeWithdrawnEvent)} event for all of the item's
 * toBeWithdrawn places.
 *
 * @see PublicationContentEvent
 */
public class SetToBeWithdrawnEvent extends PublicationContentEvent {
  private static final long serialVersionUID = -9212104660147632669L;
  private boolean isToBeWithdrawn;

  public SetToBeWithdrawnEvent(ContentRepository repository, Timestamp timestamp, Content content,
          boolean isToBeWithdrawn, User performer) {
    // One type string covers both flag values; only the boolean decides the callback.
    super(repository, timestamp, SET_TO_BE_WITHDRAWN, content, performer);
    this.isToBeWithdrawn = isToBeWithdrawn;
  }

  /**
   * the new toBeWithdrawn status of the Content
   */
  public boolean isToBeWithdrawn() {
    return isToBeWithdrawn;
  }

  @Override
  public void dispatch(PublicationContentListener listener) {
    // false routes to setNotToBeWithdrawn, which the class doc also ties to a dequeued publication
    // resetting the flag.
    if (isToBeWithdrawn()) {
      listener.setToBeWithdrawn(this);
    } else {
      listener.setNotToBeWithdrawn(this);
    }
  }

  @Override
  public String toString() {
    String s = super.toString();
    // Prints the new flag value, e.g. "...: true" once the content is marked.
    s += ": " + isToBeWithdrawn();
    return s;
  }
}
