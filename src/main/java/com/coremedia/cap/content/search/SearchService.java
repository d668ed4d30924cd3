package com.coremedia.cap.content.search;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentType;

/**
 * A service for searching contents in the search repository.
 */
public interface SearchService {

  /**
   * Performs a search in the search repository.
   *
   * @param term   the term to be searched for
   * @param query  the query where the searched term is inserted. If <code>null</code>,
   *               <code>{term}</code> is used.
   * @param exact  if <code>true</code> only the very specific query is used for the
   *               FAST search. Otherwise the search query will be improved to match
   *               more documents.
   * @param folder the folder to restrict the search. If <code>null</code>, then
   *               the whole repository (base folder) is searched.
   * @param recursive true to search all sub-folders of folder, false to search only
   * folder
   * @param type   the content type to restrict the search. If <code>null</code>,
   *               all content types are searched.
   * @param checkRights if <code>true</code> rights are checked
   * @param offset first match to be returned; 0 means the first match
   * @param limit maximum number of results to be returned; 0 means all results
   *              unless there is a system defined limit
   * @return the searchResult containing the matches.
   */
  SearchResult search(String term, String query, boolean exact, Content folder, boolean recursive, ContentType type, boolean checkRights, int offset, int limit);

  /**
   * Performs a search in the search repository.
   *
   * @param term   the term to be searched for
   * @param query  the query where the searched term is inserted. If <code>null</code>,
   *               <code>{term}</code> is used.
   * @param exact  if <code>true</code> only the very specific query is used for the
   *               FAST search. Otherwise the search query will be improved to match
   *               more documents.
   * @param folder the folder to restrict the search. If <code>null</code>, then
   *               the whole repository (base folder) is searched.
   * @param recursive true to search all sub-folders of folder, false to search only
   * folder
   * @param offset first match to be returned; 0 means the first match
   * @param limit maximum number of results to be returned; 0 means all results
   *   unless there is a system defined limit
   * @return the searchResult containing the matches.
   */
  SearchResult search(String term, String query, boolean exact, Content folder, boolean recursive, int offset, int limit);

  /**
   * Performs a search in the search repository.
   *
   * @param term   the term to be searched for
   * @param folder the folder to restrict the search. If <code>null</code>, then
   *               the whole repository (base folder) is searched.
   * @param recursive true to search all sub-folders of folder, false to search only
   * folder
   * @param offset first match to be returned; 0 means the first match
   * @param limit maximum number of results to be returned; 0 means all results
   *   unless there is a system defined limit
   * @return the searchResult containing the matches.
   */
  SearchResult search(String term, Content folder, boolean recursive, int offset, int limit);

  /**
   * Performs a search in the search repository.
   *
   * @param term   the term to be searched for
   * @param offset first match to be returned; 0 means the first match
   * @param limit maximum number of results to be returned; 0 means all results
   *   unless there is a system defined limit
   * @return the searchResult containing the matches.
   */
  SearchResult search(String term, int offset, int limit);

  /**
   * Performs a search in the search repository.
   *
   * @param term   the term to be searched for
   * @param folder the folder to restrict the search. If <code>null</code>, then
   *               the whole repository (base folder) is searched.
   * @param recursive true to search all sub-folders of folder, false to search only
   * folder
   * @return the searchResult containing the matches.
   */
  SearchResult search(String term, Content folder, boolean recursive);

  /**
   * Performs a search in the whole search repository.
   *
   * @param term the term to be searched for
   * @return the searchResult containing the matches.
   */
  SearchResult search(String term);


  /**
   * Performs a search in the search repository using a modifyed query
   * than the query set in the search options. See the <code>searchOptions</code>
   * <q>aQueryId</q> parameter!
   *
   * @param term   the term to be searched for
   * @param query  the query where the searched term is inserted. If <code>null</code>,
   * <code>{term}</code> is used.
   * @param exact  if <code>true</code> only the very specific query is used for the
   *               FAST search. Otherwise the search query will be improved to match
   *               more documents
   * @param offset first match to be returned; 0 means the first match
   * @param limit maximum number of results to be returned; 0 means all results
   *   unless there is a system defined limit
   * @return the searchResult containing the matches.
   */
  SearchResult searchFAST(String term, String query, boolean exact, int offset, int limit);

  /**
   * Returns the connection information for the FAST engine this search service is
   * configured to retrieve search results from. May be used to decide which
   * classes are needed for implementing a search query feature.
   *
   * @return the connection information for the FAST search engine.
   */
  FASTConnectionInfo getFASTConnectionInfo();

}
