package com.coremedia.cap.undoc.content.publication;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Version;

/**
 * Adds setPublished overloads, one for a content and one for a specific version, each with a
 * strict flag.
 */
public interface PublicationService extends
    com.coremedia.cap.content.publication.PublicationService {

  void setPublished(Content content, boolean strict);

  /**
   * Set the published version of a content to the specified {@code version}.
   *
   * @param version the version to be published
   */
  void setPublished(Version version, boolean strict);

}
