package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.publication.PublicationService;

/**
 * A publication event that tells that the set of available targets may have changed.
 *
 * To learn about the publication process, take a look at the
 * {@link com.coremedia.cap.content.publication} package description
 *
 * @see com.coremedia.cap.content.publication.PublicationService#getTargets()
 * @see com.coremedia.cap.content.publication.PublicationService#getTarget(String)
 * @see com.coremedia.cap.content.publication.PublicationTarget
 * @see PublicationServiceEvent
 * @see PublicationServiceListener
 */
public class PublicationTargetsChangedEvent extends PublicationServiceEvent {
  private static final long serialVersionUID = 8474849713510745217L;

  /**
   * Constructs a new {@code PublicationTargetsChangedEvent}.
   */
  public PublicationTargetsChangedEvent(PublicationService publicationService) {
    // This event extends PublicationServiceEvent directly and carries no publication, so toString
    // prints only time and type.
    super(publicationService, PublicationServiceEventConstants.PUBLICATION_TARGETS_CHANGED);
  }

  @Override
  public void dispatch(PublicationServiceListener listener) {
    // This event reaches listeners only through publicationTargetsChanged.
    listener.publicationTargetsChanged(this);
  }
}
