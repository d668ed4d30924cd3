package com.coremedia.cap.content.publication.events;

/**
 * A simple base class for PublicationServiceListener implementations. Derive from
 * this class and overwrite only those methods you are interested in.
 */
public abstract class PublicationServiceListenerBase implements PublicationServiceListener {
  /**
   * Placeholder method for all common PublicationServiceEvent objects.
   */
  protected void handlePublicationServiceEvent(PublicationServiceEvent event) {
  }

  /**
   * Every callback funnels into handlePublicationServiceEvent, so overriding that one method
   * catches all eight event kinds.
   */
  public void publicationStarted(PublicationStartedEvent event) {
    handlePublicationServiceEvent(event);
  }

  public void publicationStageEntered(PublicationStageEnteredEvent event) {
    handlePublicationServiceEvent(event);
  }

  public void publicationFinished(PublicationFinishedEvent event) {
    handlePublicationServiceEvent(event);
  }

  public void publicationEnqueued(PublicationEnqueuedEvent event) {
    handlePublicationServiceEvent(event);
  }

  public void publicationRequeued(PublicationRequeuedEvent event) {
    handlePublicationServiceEvent(event);
  }

  public void publicationDequeued(PublicationDequeuedEvent event) {
    handlePublicationServiceEvent(event);
  }

  public void publicationPriorityChanged(PublicationPriorityChangedEvent event) {
    handlePublicationServiceEvent(event);
  }

  /**
   * Overriding a single callback without calling super keeps that kind away from
   * handlePublicationServiceEvent.
   */
  public void publicationTargetsChanged(PublicationTargetsChangedEvent event) {
    handlePublicationServiceEvent(event);
  }
}
