package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.common.CapListener;

/**
 * This listener extends {@link CapListener} handling all content relevant
 * publication events. Handling publication events on the content level is any time
 * possible, no matter whether a publication is enqueued, running or unknown.
 * <p/>
 * Handling publication events on the publication level is possible only when a publication
 * is known to the publication service, hence during enqueuing, publication and dequeuing it
 * (even if there is no actual transmission of content).
 */
public interface PublicationContentListener extends CapListener {
  /**
   * a place was approved
   */
  void placeApproved(PlaceApprovedEvent event);

  /**
   * a place was not approved
   */
  void placeNotApproved(PlaceApprovedEvent event);

  /**
   * a place was published
   */
  void placePublished(PlacePublishedEvent event);

  /**
   * a place was withdrawn
   */
  void placeNotPublished(PlacePublishedEvent event);

  /** The toBeDeleted flag was set to true for the content. */
  void setToBeDeleted(SetToBeDeletedEvent event);

  /** The toBeDeleted flag was set to false for the content. */
  void setNotToBeDeleted(SetToBeDeletedEvent event);

  /** The toBeWithdrawn flag was set to true for the content. */
  void setToBeWithdrawn(SetToBeWithdrawnEvent event);

  /** The toBeWithdrawn flag was set to false for the content. */
  void setNotToBeWithdrawn(SetToBeWithdrawnEvent event);

  /**
   * a version was approved
   */
  void versionApproved(VersionApprovedEvent event);

  /**
   * a version was not approved
   */
  void versionNotApproved(VersionApprovedEvent event);

  /**
   * a version was published
   */
  void versionPublished(VersionPublishedEvent event);

  /**
   * a version was not published
   */
  void versionNotPublished(VersionPublishedEvent event);
}
