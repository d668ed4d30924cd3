package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.publication.Publication;
import com.coremedia.cap.content.publication.PublicationService;

/**
 * A publication event that informs about a publication dequeued event.
 *
 * To learn about the publication process, take a look at the
 * {@link com.coremedia.cap.content.publication} package description
 *
 * @see com.coremedia.cap.content.publication.PublicationService#getPublication(String)
 * @see com.coremedia.cap.content.publication.Publication
 * @see PublicationEvent
 * @see PublicationServiceListener
 * */
public class PublicationDequeuedEvent extends PublicationEvent {
  private static final long serialVersionUID = 1194091461025652253L;

  /**
   * Constructs a new {@code PublicationDequeuedEvent}.
   */
  public PublicationDequeuedEvent(PublicationService publicationService, Publication publication) {
    // The type constant is printed after the timestamp, with the publication id after it, e.g.
    // "<date>: publication dequeued on <id>".
    super(publicationService, PublicationServiceEventConstants.PUBLICATION_DEQUEUED, publication);
  }

  @Override
  public void dispatch(PublicationServiceListener listener) {
    // This event reaches listeners only through publicationDequeued.
    listener.publicationDequeued(this);
  }
}
