package com.coremedia.cap.content.search;

import com.coremedia.cap.content.Content;

import java.io.Serializable;
import java.util.List;

/**
 * A <code>SearchResult</code> bundles a list of <code>Content</code> objects
 * that are the result of a search query together with information about the offset
 * and the totalSize.
 *
 * @see SearchService
 */
public interface SearchResult extends Serializable {

  /**
   * Returns offset of the first match in the overall result set
   *
   * @return the position of the first match in the overall result set, or 0
   */
  int getOffset();

  /**
   * Returns the total size of the result set for this search
   *
   * @return the total size of the search result that has been restricted to
   *         only return a part.
   */
  int getTotalSize();

  /**
   * Returns the matches of the search query.
   *
   * @return the list of Content objects that matched the query
   * @throws com.coremedia.cap.content.search.SearchException
   *          If search could not be performed because of
   *          some external error (like timeout issues)
   */
  List<Content> getMatches();

}
