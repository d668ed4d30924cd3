package com.coremedia.cap.content.publication;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Version;

import java.util.Collection;

/**
 * A publication set groups
 * {@link Content contents} whose places are to be published and
 * {@link Version versions} whose properties are to be published.
 */
public interface PublicationSet {

  /**
   * The contents whose place changes are to be published.
   *
   * @return a collection of contents
   */
  public Collection<Content> getPlaceChanges();

  /**
   * Returns the versions to publish.
   *
   * @return a collection of versions
   */
  public Collection<Version> getPropertyChanges();

  /**
   * Nothing to publish?
   *
   * @return true, if the set is empty
   */
  public boolean isEmpty();

  /**
   * Adds all changes in the given PublicationSet to this set.
   *
   * @param publicationSet the changes to add
   */
  public void addAll(PublicationSet publicationSet);

}
