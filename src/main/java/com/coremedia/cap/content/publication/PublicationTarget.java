package com.coremedia.cap.content.publication;

import com.coremedia.cap.content.Content;

import java.io.Serializable;
import java.util.Collection;

/**
 * A publication target identifies the physical location to which content (one or more versions of one or more contents)
 * is published. The basic setting offers one target identified by a publication target ID. However more than one target
 * can be configurated depending on the respective installation (therefore the variant keyword). Obviously the
 * publication information is related to the different targets (for example, if an item has been published to target
 * production or not, or which version has been published). The target IDs are similar to URLs, for example
 * "live.cae-production.example". In the absence of several targets, a default one is offered by framework:
 *
 * @see #SINGLE_SITE_TARGET_ID
 * <p/>
 * The target is not a content in the repository. Therefore, some methods are related to the target configuration
 * instead of content properties. For example, to specify the underlying base folders.
 * <p/>
 * To get the list of available targets for the current user, use {@link
 * com.coremedia.cap.content.publication.PublicationService#getTargets()}.
 *
 * @see com.coremedia.cap.content.publication.PublicationService#getTargets()
 * @see com.coremedia.cap.content.publication.PublicationService#getTarget(String)
 * @see com.coremedia.cap.content.Version#isPublished(PublicationTarget)
 * @see com.coremedia.cap.content.Version#getPublishedVersion(PublicationTarget)
 * @see com.coremedia.cap.content.Version#getPublishedPublication(PublicationTarget)
 */
public interface PublicationTarget extends Serializable {
  /**
   * The ID of the target which is delivered by default.
   */
  String SINGLE_SITE_TARGET_ID = "coremedia:///cap/publicationtarget/target";

  /**
   * The unique URI-like ID of this target.
   */
  String getId();

  /**
   * Returns {@code true} if this target is sufficiently configured for use. In fact, this means that a (unique) name is set
   * for it. A valid name can be requested using {@link #getDisplayName()}.
   * <p/>
   * {@code false} can only be returned if the content repository has variants of this target configured; for details of what
   * it means to be "configured" in this case, please refer to the according product manuals.
   */
  boolean isConfigured();

  /**
   * Returns a nice-looking name of this target.
   *
   * @see #getId()
   */
  String getDisplayName();

  /**
   * Base folders correspond to the current configuration of the underlying target.
   *
   * @return A read only collection containing the target base folders.
   */
  Collection<Content> getBaseFolders();

  /**
   * Returns a collection of all pending publications of this target. The returned pendings are
   * read only.
   *
   * @return The pendings to this target.
   * @see com.coremedia.cap.content.publication.PublicationService#getPendingPublications(Collection)
   */
  Collection<Publication> getPendingPublications();
}
