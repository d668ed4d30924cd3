package com.coremedia.cap.content.events;

import com.coremedia.cap.content.publication.events.PublicationContentListener;

/**
 * Interface for listeners for content repository related events,
 * which comprises the content events, the publication related content
 * events, rule events and the life cycle of the content repository.
 *
 * If you want to listen only to the (publication related) content events of a repository,
 * you may consider using {@link PublicationContentListener} as a base interface,
 * which also features content events ({@link ContentListener}).
 *
 * @see ContentRepositoryEvent
 * @see ContentRepositoryListenerBase
 * @see PublicationContentListener
 */
public interface ContentRepositoryListener extends ContentListener, PublicationContentListener {
  /**
   * Rule (or right) has been created in this content repository.
   */
  void ruleCreated(RuleCreatedEvent event);

  /**
   * Rule (or right) has been deleted in this content repository.
   */
  void ruleDestroyed(RuleDestroyedEvent event);
  
  /**
   * This repository has been initialized.
   */
   void initialized(InitializedEvent event);
   
   /**
    * This repository has been stamped.
    */
   void stamped(StampedEvent event);
   
  /**
   * A replay of event streams has finished.
   */
   void replayFinished(ReplayFinishedEvent event);
}
