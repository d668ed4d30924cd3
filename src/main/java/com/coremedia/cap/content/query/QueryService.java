package com.coremedia.cap.content.query;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Version;

import java.util.Collection;
import java.util.Set;

/**
 * A service for querying contents or versions and matching them against
 * client-specific conditions.
 *
 * <h2>Queries</h2>
 *
 * The search functions of this query service expect a <em>DB2-like query text</em>.
 * The exact <em>syntax</em> of the queries is vendor-specific.
 * <p/>
 * Queries can contain host variables denoted by symbols named '?VAR' where VAR may be any
 * sequence of letters and digits.
 */
public interface QueryService {

  /**
   * Return the set of all contents fulfilling a query.
   *
   * @param query The query expression.
   * @return The set of all contents meeting the condition expressed by the query expression.
   * @throws MalformedQueryException For malformed queries.
   */
  Collection<Content> poseContentQuery(String query) throws MalformedQueryException;

  /**
   * Return the set of contents fulfilling a query.
   *
   * @param query The query expression.
   * @param limit The maximum number of contents matching the query to be returned, or 0 for all contents
   * @return The set of all contents meeting the condition expressed by the query expression.
   * @throws MalformedQueryException For malformed queries.
   */
  Collection<Content> poseContentQuery(String query, int limit) throws MalformedQueryException;

  /**
   * Return the set of all contents fulfilling a query, with additional parameter values for query parameters.
   *
   * @param query      The query expression.
   * @param parameters The parameters to be substituted in the query expression.
   * @return The set of all contents meeting the condition expressed by the query expression.
   * @throws MalformedQueryException For malformed queries.
   */
  Collection<Content> poseContentQuery(String query, Object[] parameters) throws MalformedQueryException;

  /**
   * Return the set of contents fulfilling a query, with additional parameter values for query parameters.
   *
   * @param query      The query expression.
   * @param parameters The parameters to be substituted in the query expression.
   * @param limit      The maximum number of contents matching the query to be returned, or 0 for all contents
   * @return The set of all contents meeting the condition expressed by the query expression.
   * @throws MalformedQueryException For malformed queries.
   */
  Collection<Content> poseContentQuery(String query, Object[] parameters, int limit) throws MalformedQueryException;

  /**
   * Check if there is any content fulfilling a query.
   *
   * @param query The query expression.
   * @return Any content meeting the condition expressed by the query expression, or <code>null</code>.
   * @throws MalformedQueryException For malformed queries.
   */
  Content getContentFulfilling(String query) throws MalformedQueryException;

  /**
   * Check if there is any content fulfilling a query, with additional parameter values for query parameters.
   *
   * @param query      The query expression.
   * @param parameters The parameters to be substituted in the query expression.
   * @return Any contents meeting the condition expressed by the query expression, or <code>null</code>.
   * @throws MalformedQueryException For malformed queries.
   */
  Content getContentFulfilling(String query, Object[] parameters) throws MalformedQueryException;

  /**
   * Return the set of all versions fulfilling a query.
   *
   * @param query The query expression.
   * @return The set of all versions meeting the condition expressed by the query expression.
   * @throws MalformedQueryException For malformed queries.
   */
  Collection<Version> poseVersionQuery(String query) throws MalformedQueryException;

  /**
   * Return the set of versions fulfilling a query.
   *
   * @param query The query expression.
   * @param limit The maximum number of versions matching the query to be returned, or 0 for all contents
   * @return The set of all versions meeting the condition expressed by the query expression.
   * @throws MalformedQueryException For malformed queries.
   */
  Collection<Version> poseVersionQuery(String query, int limit) throws MalformedQueryException;

  /**
   * Return the set of all versions fulfilling a query, with additional parameter values for query parameters.
   *
   * @param query      The query expression.
   * @param parameters A structure that associates individual parameter names with their values.
   * @return The set of all versions meeting the condition expressed by the query expression.
   * @throws MalformedQueryException For malformed queries.
   */
  Collection<Version> poseVersionQuery(String query, Object[] parameters) throws MalformedQueryException;

  /**
   * Return the set of versions fulfilling a query, with additional parameter values for query parameters.
   *
   * @param query      The query expression.
   * @param parameters A structure that associates individual parameter names with their values.
   * @param limit      The maximum number of versions matching the query to be returned, or 0 for all contents
   * @return The set of all versions meeting the condition expressed by the query expression.
   * @throws MalformedQueryException For malformed queries.
   */
  Collection<Version> poseVersionQuery(String query, Object[] parameters, int limit) throws MalformedQueryException;

  /**
   * Return all contents from a pool of contents fulfilling a query,
   * with additional parameter values for query parameters.
   * This is a combination of <code>poseContentQuery()</code> and
   * <code>getResultItems()</code> that enables you to make use of textual search conditions.
   * <p>
   * The query must select from <em>XXX.content</em>.
   *
   * @param contents   A collection of contents.
   * @param query      The query expression.
   * @param parameters A structure that associates individual parameter names with their values.
   * @return All contents contained in <code>contents</code> that fulfill <code>condition</code>.
   * @throws MalformedQueryException For malformed queries.
   * @see #poseContentQuery(String, Object[])
   */
  Collection<Content> getContentsFulfilling(Collection<? extends Content> contents,
                                            String query,
                                            Object[] parameters) throws MalformedQueryException;

  /**
   * Get any content from a pool of contents fulfilling a query,
   * with additional parameter values for query parameters.
   * This is a combination of <code>poseContentQuery()</code> and
   * <code>getResultItem()</code> that enables you to make use of textual search conditions.
   * <p/>
   * The query must select from <em>XXX.content</em>.
   *
   * @param contents   A collection of contents.
   * @param query      The query expression.
   * @param parameters A structure that associates individual parameter names with their values.
   * @return Any content contained in <code>contents</code> that fulfill <code>condition</code>, or <code>null</code>.
   * @throws MalformedQueryException For malformed queries.
   * @see #getContentFulfilling(String, Object[])
   */
  Content getContentFulfilling(Collection<? extends Content> contents,
                               String query,
                               Object[] parameters) throws MalformedQueryException;

  /**
   * Check if a content fulfills a query, with additional parameter values
   * for query parameters.
   *
   * @param content    The content to check.
   * @param query      The query expression.
   * @param parameters A structure that associates individual parameter names with their values.
   * @return <code>true</code> if the query evaluates to <em>true</em> on <code>content</code>.
   * @throws MalformedQueryException For malformed queries.
   */
  boolean fulfills(Content content, String query, Object[] parameters) throws MalformedQueryException;

  /**
   * Check a query.
   *
   * @param query The query expression.
   * @throws MalformedQueryException For malformed queries.
   */
  void checkQuery(String query) throws MalformedQueryException;

  /**
   * Check a query.
   *
   * @param query      The query expression.
   * @param parameters A structure that associates individual parameter names with their values.
   * @throws MalformedQueryException For malformed queries.
   */
  void checkQuery(String query, Object[] parameters) throws MalformedQueryException;

  /**
   * Report the capabilities of this query service.
   * Query capabilities can be used to check for methods that cannot
   * be translated into SQL by construction, for example for any textual search.
   * <p/>
   * In principle, any query service implementation could implement
   * all of the capabilities enumerated in {@link QueryCapability}.
   * This set is our minimum basis for discussion.
   *
   * @return The set of query capabilities provided by this service.
   * @see QueryCapability
   */
  Set<QueryCapability> getCapabilities();

  /**
   * Checks if this query service has a certain query capability.
   *
   * @param capability The capability to check.
   * @return <code>true</code> if the query service is able to handle queries and conditions of this <code>capability</code>.
   */
  boolean hasCapability(QueryCapability capability);

  /**
   * Returns the query index for folder hierarchy information.
   *
   * @return Non-null reference to folder hierarchy index.
   */
  QueryIndex getFolderIndex();

}
