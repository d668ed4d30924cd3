package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.publication.Publication;
import com.coremedia.cap.content.publication.PublicationService;
import com.coremedia.cap.content.publication.PublicationTarget;

/**
 * Requeue event that, unlike its siblings, also carries the target held before the requeue.
 */
public class PublicationRequeuedEvent extends PublicationEvent
{
    private static final long serialVersionUID = 4816989969923214583L;
    /**
     * Final, so the target recorded at construction never changes; it is not checked for null.
     */
    private final PublicationTarget oldTarget;

    /**
     * Constructs a new {@code PublicationRequeuedEvent}.
     */
    public PublicationRequeuedEvent(PublicationService publicationService, Publication publication, PublicationTarget oldTarget) {
        super(publicationService, PublicationServiceEventConstants.PUBLICATION_REQUEUED, publication);
        this.oldTarget = oldTarget;
    }

    @Override
    public void dispatch(PublicationServiceListener listener) {
        // This event reaches listeners only through publicationRequeued.
        listener.publicationRequeued(this);
    }

    /**
     * The old target is the target the publication reached once before it was requeued again.
     * @return here given old target
     */
    public PublicationTarget getOldTarget() {
        return oldTarget;
    }
}
