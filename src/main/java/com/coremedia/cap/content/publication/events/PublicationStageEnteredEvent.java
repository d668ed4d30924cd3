package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.publication.Publication;
import com.coremedia.cap.content.publication.PublicationService;

/**
 * A publication event that informs about a publication staged event.
 *
 * To learn about the publication process, take a look at the
 * {@link com.coremedia.cap.content.publication} package description
 *
 * @see com.coremedia.cap.content.publication.PublicationService#getPublication(String)
 * @see com.coremedia.cap.content.publication.Publication
 * @see PublicationEvent
 * @see PublicationServiceListener
 */
public class PublicationStageEnteredEvent extends PublicationEvent {
  private static final long serialVersionUID = 8920872708084326807L;

  /**
   * Constructs a new {@code PublicationStageEnteredEvent}.
   */
  public PublicationStageEnteredEvent(PublicationService publicationService, Publication publication) {
    // The stage-entered type appears in toString, e.g. "<date>: publication stage entered on
    // <id>".
    super(publicationService, PublicationServiceEventConstants.PUBLICATION_STAGE_ENTERED, publication);
  }

  @Override
  public void dispatch(PublicationServiceListener listener) {
    // This event reaches listeners only through publicationStageEntered.
    listener.publicationStageEntered(this);
  }
}
