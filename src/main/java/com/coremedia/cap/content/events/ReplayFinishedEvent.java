package com.coremedia.cap.content.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;

/**
 * Notifies the completion of an operation, in which multiple historical events are replayed.
 * 
 */
public class ReplayFinishedEvent extends ContentRepositoryEvent {
  private static final long serialVersionUID = 5777155874596528759L;

  /**
   * Creates a new replay finished event.
   * 
   * @param source
   *          the content repository where the event originated.
   * @param eventTimestamp
   *          the time when the event occurred.
   */
  public ReplayFinishedEvent(ContentRepository source, Timestamp eventTimestamp) {
    // Carries only the repository and the timestamp. It marks the end of a replay, not any single
    // content change.
    super(source, eventTimestamp, ContentRepositoryEventConstants.REPLAY_FINISHED);
  }

  /**
   * Triggers a call to the {@link ContentRepositoryListener#replayFinished(ReplayFinishedEvent)} 
   * method.
   * @param listener
   *      the content repository listener to be invoked.
   */
  @Override
  public void dispatch(ContentRepositoryListener listener) {
    // ContentRepositoryListenerBase does not pass this event to its generic handler. Only an
    // override of replayFinished sees it.
    listener.replayFinished(this);
  }
}
