package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;

/**
 * A repository initialization event is published when a 
 * repository has been initialized.
 *
 */
public class InitializedEvent extends ContentRepositoryEvent {
  private static final long serialVersionUID = -5881054039949117681L;

  /**
   * Creates a new initialized event.
   * 
   * @param source
   *          the content repository where the event originated.
   * @param eventTimestamp
   *          the time when the event occurred.
   */
  public InitializedEvent(ContentRepository source, Timestamp eventTimestamp) {
    // Carries no content or user; only the repository and the timestamp describe it.
    super(source, eventTimestamp, ContentRepositoryEventConstants.INITIALIZED);
  }

  /**
   * Only ContentRepositoryListener declares initialized, so a plain ContentListener never receives
   * this event.
   */
  @Override
  public void dispatch(ContentRepositoryListener listener) {
    listener.initialized(this);
  }

}
