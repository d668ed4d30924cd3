package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * Abstract base class for events concerning a {@link com.coremedia.cap.content.Content content}.
 */
public abstract class ContentEvent extends ContentRepositoryEvent {
  private static final long serialVersionUID = -6835315271028027507L;
  private Content content;
  private User performer;

  /**
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param type the type of the event
   * @param content the Content
   * @param performer the user who performed the event.
   */
  public ContentEvent(ContentRepository repository, Timestamp timestamp, String type, Content content, User performer) {
    super(repository, timestamp, type);
    this.content = content;
    this.performer = performer;
  }

  public Content getContent() {
    return content;
  }
  
  public User getPerformer() {
    return performer;
  }

    /**
     * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentListener
     */
  public abstract void dispatch( ContentListener listener );

  /**
   * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentRepositoryListener
   */
  public void dispatch(ContentRepositoryListener listener) {
    // Widening to ContentListener selects the abstract overload. Calling dispatch(listener)
    // directly would recurse into this method.
    ContentListener contentListener = listener;
    dispatch(contentListener);
  }

  @Override
  public String toString() {
    String result = super.toString();
    // Produces "<base> on <content id> by user <performer id>".
    result += " on "+idOrNull(getContent())+" by user "+idOrNull(getPerformer());
    return result;
   }


}
