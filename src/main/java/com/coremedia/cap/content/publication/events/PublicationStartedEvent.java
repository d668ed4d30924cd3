package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.publication.Publication;
import com.coremedia.cap.content.publication.PublicationService;

/**
 * A publication event that informs about a publication started event. This event gets issued when a new publication
 * is started by the publication service. Note that a new publication may be started before an older one is finished.
 *
 * To learn about the publication process, take a look at the
 * {@link com.coremedia.cap.content.publication} package description
 *
 * @see com.coremedia.cap.content.publication.PublicationService#getPublication(String)
 * @see com.coremedia.cap.content.publication.Publication
 * @see PublicationEvent
 * @see PublicationServiceListener
 */
public class PublicationStartedEvent extends PublicationEvent {
  private static final long serialVersionUID = 7912797660028645110L;

  /**
   * Constructs a new {@code PublicationStartedEvent}.
   */
  public PublicationStartedEvent(PublicationService publicationService, Publication publication) {
    // Several started events can be outstanding at once, since a publication may start before an
    // older one finishes.
    super(publicationService, PublicationServiceEventConstants.PUBLICATION_STARTED, publication);
  }

  @Override
  public void dispatch(PublicationServiceListener listener) {
    // This event reaches listeners only through publicationStarted.
    listener.publicationStarted(this);
  }
}
