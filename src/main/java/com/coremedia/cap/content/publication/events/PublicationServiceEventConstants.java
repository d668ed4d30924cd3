/*
 * Event type strings, one for each PublicationServiceEvent subclass, whose constructor passes it
 * to the base class; getType() returns it, and toString() prints it after the event time.
 */
package com.coremedia.cap.content.publication.events;

/**
 * Constants for the publication event types.
 * @see PublicationServiceEvent
 */
public interface PublicationServiceEventConstants {
  String PUBLICATION_STARTED = "publication started";
  String PUBLICATION_STAGE_ENTERED = "publication stage entered";
  String PUBLICATION_FINISHED = "publication finished";
  String PUBLICATION_ENQUEUED = "publication enqueued";
  String PUBLICATION_DEQUEUED = "publication dequeued";
  String PUBLICATION_REQUEUED = "publication requeued";
  String PUBLICATION_PRIORITY_CHANGED = "publication priority changed";
  /**
   * Used by PublicationTargetsChangedEvent, the only type here sent without a Publication.
   */
  String PUBLICATION_TARGETS_CHANGED = "publication targets changed";
}
