package com.coremedia.cap.content.events;

import com.coremedia.cap.content.publication.events.PlaceApprovedEvent;
import com.coremedia.cap.content.publication.events.PlacePublishedEvent;
import com.coremedia.cap.content.publication.events.PublicationContentEvent;
import com.coremedia.cap.content.publication.events.SetToBeDeletedEvent;
import com.coremedia.cap.content.publication.events.SetToBeWithdrawnEvent;
import com.coremedia.cap.content.publication.events.VersionApprovedEvent;
import com.coremedia.cap.content.publication.events.VersionPublishedEvent;

/**
 * Adapter for interface {@link ContentRepositoryListener}. 
 * Can be used as base class for ContentRepositoryListeners,
 * avoiding implementation of all interface methods. All interface
 * methods are implemented by delegating to handler methods
 * which do nothing. This base class also implements the methods
 * of {@link ContentListener} and {@link PublicationContentListener}: 
 * All event types of these listeners are delegated to handler
 * methods. The result is, that overriding the generic handler methods
 * can be used to implement event handling capturing more than just the
 * registered group of event types, e.g. for implementing logging.
 * 
 * @see ContentRepositoryEvent
 */
public class ContentRepositoryListenerBase implements ContentRepositoryListener {

  /**
   * The generic handler for instances of {@link ContentRepositoryEvent}. This handler
   * is called by the other handler methods of this class.
   * Subclasses may implement this method for generic event handling.
   * @param event
   *      the current repository event.
   */
  protected void handleContentRepositoryEvent(ContentRepositoryEvent event) {
    // does nothing by default
  }

  /**
   * The generic handler for instances of {@link PublicationContentEvent}.
   * Subclasses may implement this method for generic event handling of
   * these types of events.
   * All related interface methods are implemented by delegation to this method.
   * @param event
   *      the current publication related content event.
   */
  protected void handlePublicationContentEvent(PublicationContentEvent event) {
    // this calls the parent handler 
    handleContentRepositoryEvent(event);
  }
  
  /**
   * The generic handler for instances of {@link ContentEvent}.
   * Subclasses may implement this method for generic event handling of
   * these types of events.
   * All related interface methods are implemented by delegation to this method.
   * @param event
   *      the current content event.
   */
  protected void handleContentEvent(ContentEvent event) {
    // this calls the parent handler 
    handleContentRepositoryEvent(event);
  }
  
  /**
   * Rule events skip handleContentEvent and handlePublicationContentEvent and go straight to
   * handleContentRepositoryEvent, so overriding either group handler will not see them.
   */
  @Override
  public void ruleCreated(RuleCreatedEvent event) {
    handleContentRepositoryEvent(event);
  }
  
  @Override
  public void ruleDestroyed(RuleDestroyedEvent event) {
    handleContentRepositoryEvent(event);
  }

  /**
   * Lifecycle events, like rule events, reach only the top-level generic handler.
   */
  @Override
  public void initialized(InitializedEvent event) {
    handleContentRepositoryEvent(event);
  }

  @Override
  public void stamped(StampedEvent event) {
    handleContentRepositoryEvent(event);
  }

  @Override
  public void replayFinished(ReplayFinishedEvent event) {
    // this event does not result in an invocation of the handleContentRepositoryEvent
    // method; subclasses interested in it have to override this method.
  }

  /**
   * Publication events pass through handlePublicationContentEvent, which forwards to
   * handleContentRepositoryEvent. An override of the former that does not call super stops that
   * forwarding.
   */
  @Override
  public void placeApproved(PlaceApprovedEvent event) {
    handlePublicationContentEvent(event);    
  }

  /**
   * The negative callbacks receive the same event class as their positive pair. A generic handler
   * cannot tell placeApproved from placeNotApproved by class alone.
   */
  @Override
  public void placeNotApproved(PlaceApprovedEvent event) {
    handlePublicationContentEvent(event);    
  }

  @Override
  public void placePublished(PlacePublishedEvent event) {
    handlePublicationContentEvent(event);    
  }

  @Override
  public void placeNotPublished(PlacePublishedEvent event) {
    handlePublicationContentEvent(event);    
  }

  @Override
  public void setToBeDeleted(SetToBeDeletedEvent event) {
    handlePublicationContentEvent(event);    
  }

  @Override
  public void setNotToBeDeleted(SetToBeDeletedEvent event) {
    handlePublicationContentEvent(event);    
  }
  
  @Override
  public void setToBeWithdrawn(SetToBeWithdrawnEvent event) {
    handlePublicationContentEvent(event);
  }

  @Override
  public void setNotToBeWithdrawn(SetToBeWithdrawnEvent event) {
    handlePublicationContentEvent(event);    
  }

  /**
   * Version approval and publication are routed as publication events. versionCreated and
   * versionDestroyed below are routed as content events.
   */
  @Override
  public void versionApproved(VersionApprovedEvent event) {
    handlePublicationContentEvent(event);    
  }

  @Override
  public void versionNotApproved(VersionApprovedEvent event) {
    handlePublicationContentEvent(event);    
  }

  @Override
  public void versionPublished(VersionPublishedEvent event) {
    handlePublicationContentEvent(event);    
  }

  @Override
  public void versionNotPublished(VersionPublishedEvent event) {
    handlePublicationContentEvent(event);    
  }

  /**
   * Content events pass through handleContentEvent, which forwards to
   * handleContentRepositoryEvent. An override of handleContentEvent that does not call super stops
   * that forwarding.
   */
  @Override
  public void contentCreated(ContentCreatedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void contentDestroyed(ContentDestroyedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void contentCheckedOut(ContentCheckedOutEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void propertiesChanged(PropertiesChangedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void contentReverted(ContentRevertedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void contentCheckedIn(ContentCheckedInEvent event) {
    handleContentEvent(event);    
  }

  /**
   * Referrer changes count as content events here, so they also reach handleContentEvent.
   */
  @Override
  public void referrersChanged(ReferrersChangedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void contentMoved(ContentMovedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void contentDeleted(ContentDeletedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void contentUndeleted(ContentUndeletedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void contentRenamed(ContentRenamedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void versionCreated(VersionCreatedEvent event) {
    handleContentEvent(event);    
  }

  @Override
  public void versionDestroyed(VersionDestroyedEvent event) {
    handleContentEvent(event);    
  }

}
