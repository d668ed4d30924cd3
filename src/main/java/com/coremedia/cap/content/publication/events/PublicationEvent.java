package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.publication.Publication;
import com.coremedia.cap.content.publication.PublicationService;

/**
 * A publication event that deals with publication events (enqueuing, staging and dequeuing).
 *
 * To learn about the publication process, take a look at the
 * {@link com.coremedia.cap.content.publication} package description
 *
 * @see PublicationContentEvent
 * @see PublicationServiceEvent
 * @see com.coremedia.cap.content.publication.PublicationService
 * @see com.coremedia.cap.content.publication.Publication
 */
public abstract class PublicationEvent extends PublicationServiceEvent {
  private static final long serialVersionUID = -2599374540229810966L;
  /**
   * Stored as given; toString dereferences it, so toString works only with a non-null publication.
   */
  private Publication publication; // the affected publication

  public PublicationEvent(PublicationService publicationService, String type, Publication publication) {
    super(publicationService, type);
    this.publication = publication;
  }

  /**
   * the affected publication
   */
  public Publication getPublication() {
    return publication;
  }

  @Override
  public String toString() {
    String s = super.toString();
    // Appends the publication id after time and type, e.g. "<date>: publication started on <id>".
    s += " on " + ( getPublication().getId() );
    return s;
  }
}
