package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.publication.Publication;
import com.coremedia.cap.content.publication.PublicationService;

/**
 * A publication event that informs about a publication enqueued event.
 *
 * To learn about the publication process, take a look at the
 * {@link com.coremedia.cap.content.publication} package description
 *
 * @see com.coremedia.cap.content.publication.PublicationService#getEnqueuedPublications(PublicationTarget)
 * @see com.coremedia.cap.content.publication.PublicationService#getPublication(String)
 * @see com.coremedia.cap.content.publication.Publication
 * @see PublicationEvent
 * @see PublicationServiceListener
 */
public class PublicationEnqueuedEvent extends PublicationEvent {
  private static final long serialVersionUID = 4499757834172963467L;

  /**
   * Constructs a new {@code PublicationEnqueuedEvent}.
   */
  public PublicationEnqueuedEvent(PublicationService publicationService, Publication publication) {
    // The enqueued type constant appears in toString, e.g. "<date>: publication enqueued on <id>".
    super(publicationService, PublicationServiceEventConstants.PUBLICATION_ENQUEUED, publication);
  }

  @Override
  public void dispatch(PublicationServiceListener listener) {
    // This event reaches listeners only through publicationEnqueued.
    listener.publicationEnqueued(this);
  }
}
