package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.common.CapListener;

/**
 * To be informed about the progress of a publication, any number of classes
 * can implement the PublicationServiceListener interface.
 */
public interface PublicationServiceListener extends CapListener {
  /** a new publication started */
  void publicationStarted(PublicationStartedEvent event);

  /** the publication proceeds to its next stage */
  void publicationStageEntered(PublicationStageEnteredEvent event);

  /** the publication finished or was canceled */
  void publicationFinished(PublicationFinishedEvent event);

  /** a publication was enqueued */
  void publicationEnqueued(PublicationEnqueuedEvent event);

  /** a publication was requeued */
  void publicationRequeued(PublicationRequeuedEvent event);

  /** a publication was dequeued */
  void publicationDequeued(PublicationDequeuedEvent event);

  /** the priority of a publication changed */
  void publicationPriorityChanged(PublicationPriorityChangedEvent event);

  /** the set of available publication targets may have changed */
  void publicationTargetsChanged(PublicationTargetsChangedEvent event);
}
