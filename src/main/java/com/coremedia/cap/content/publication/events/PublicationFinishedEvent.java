package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.publication.Publication;
import com.coremedia.cap.content.publication.PublicationService;

/**
 * A publication event that informs about a publication finished event.
 *
 * To learn about the publication process, take a look at the
 * {@link com.coremedia.cap.content.publication} package description
 *
 * @see com.coremedia.cap.content.publication.PublicationService#getPublication(String)
 * @see com.coremedia.cap.content.publication.Publication
 * @see PublicationEvent
 * @see PublicationServiceListener
 */
public class PublicationFinishedEvent extends PublicationEvent {
  private static final long serialVersionUID = -1826744917687509770L;

  /**
   * Constructs a new {@code PublicationFinishedEvent}.
   */
  public PublicationFinishedEvent(PublicationService publicationService, Publication publication) {
    // The finished type covers canceled publications too, as the listener documents; nothing here
    // tells the two apart.
    super(publicationService, PublicationServiceEventConstants.PUBLICATION_FINISHED, publication);
  }

  @Override
  public void dispatch(PublicationServiceListener listener) {
    // This event reaches listeners only through publicationFinished.
    listener.publicationFinished(this);
  }
}
