package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.events.ContentRepositoryEvent;
import com.coremedia.cap.content.events.ContentRepositoryListener;
import com.coremedia.cap.user.User;

/**
 * A publication event base class that deals with publication events for a single content item.
 *
 * @see SetToBeDeletedEvent
 * @see SetToBeWithdrawnEvent
 * @see PlaceApprovedEvent
 */
public abstract class PublicationContentEvent extends ContentRepositoryEvent {
  private static final long serialVersionUID = -1708341621867930420L;
  private Content content; // the content the object refers to
  private User performer; // the user who caused the event

  /**
   * Content and performer are stored as given, with no null check here.
   */
  public PublicationContentEvent(ContentRepository repository, Timestamp timestamp, String type, Content content,
          User performer) {
    super(repository, timestamp, type);
    this.content = content;
    this.performer = performer;
  }

  /**
   * the content the object refers to
   */
  public Content getContent() {
    return content;
  }

  /**
   * the user who caused the event
   */
  public User getPerformer() {
    return performer;
  }

  /**
   * This method allows the dispatch() method of abstract parent class ContentRepositoryEvent to call
   * the correct PublicationContentListener.handle~() method for this event.
   * Call this method with the same parameter, if you override dispatch(ContentRepositoryListener).
   * @param listener the listener whose handle~() method is to be called.
   */
  public abstract void dispatch(PublicationContentListener listener);

  /**
   * call listener.handle~(this), as an overriding method:
   *
   * <pre>
   * public void dispatch(PublicationContentListener listener)
   * {
   *   listener.handleCustomEvent(this);
   * }
   * </pre>
   */
  @Override
  public void dispatch(ContentRepositoryListener listener) {
    // Every ContentRepositoryListener is a PublicationContentListener; this picks that overload.
    PublicationContentListener pcListener = listener;
    dispatch(pcListener);
  }
}
