package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.publication.Publication;
import com.coremedia.cap.content.publication.PublicationService;

/**
 * A publication event that informs about a publication priority changed event.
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
public class PublicationPriorityChangedEvent extends PublicationEvent {
  private static final long serialVersionUID = -1452327582137181028L;

  /**
   * Constructs a new {@code PublicationPriorityChangedEvent}.
   */
  public PublicationPriorityChangedEvent(PublicationService publicationService, Publication publication) {
    // Only the publication is carried, not the old or new priority; listeners have to ask the
    // publication itself.
    super(publicationService, PublicationServiceEventConstants.PUBLICATION_PRIORITY_CHANGED, publication);
  }

  @Override
  public void dispatch(PublicationServiceListener listener) {
    // This event reaches listeners only through publicationPriorityChanged.
    listener.publicationPriorityChanged(this);
  }
}
