package com.coremedia.cap.content;

import com.coremedia.cap.common.CapPropertyDescriptor;
import com.coremedia.cap.common.DuplicateNameException;
import com.coremedia.cap.common.InvalidNameException;
import com.coremedia.cap.common.InvalidNameTemplateException;
import com.coremedia.cap.common.NoSuchPropertyDescriptorException;
import com.coremedia.cap.common.NoSuchTypeException;
import com.coremedia.cap.content.events.ContentEvent;
import com.coremedia.cap.content.query.MalformedQueryException;
import com.coremedia.cap.content.results.BulkOperationResult;
import com.coremedia.cap.content.results.CopyResult;
import com.coremedia.cap.user.User;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * This interface represents a content item, the most common item stored in the repository.
 * <p>For rules about folders and documents, see the respective Javadoc.
 */

public interface Content extends ContentObject, Comparable {


  /**
   * Returns the <code>String</code> representation of the content ID (e.g. <tt>653</tt>).
   *
   * @return the ID as string
   */
  String getId();

  /**
   * Compares this <code>Content</code> object with another <code>Content</code> object. The comparison is performed on the
   * paths.
   *
   * @param o  the other object to compare the this one with
   * @return a negative number, zero or a positive number as this object is less than, equal to, or greater than the
   *         specified object
   * @throws com.coremedia.cap.content.ContentException
   *          if the paths cannot be compared
   * @throws java.lang.NullPointerException
   *          if the content or the other object is null
   * @throws ClassCastException
   *          if the other object is not a <code>Content</code> object
   */
  int compareTo(Object o);


  // --------------------------------------------------------
  // Version access
  // --------------------------------------------------------


  /**
   * Returns the checked in version. If there is no checked in version this method returns <code>null</code>.
   *
   * @return the checked in version or <code>null</code>
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  Version getCheckedInVersion() throws ContentException;


  /**
   * Returns the version checked out by the current session. If there is no checked out version or one checked out by
   * another user this method returns <code>null</code>.
   * <p>Version object will not be updated. If you need to update the version object, you must request a new object
   * using the access method before calling the operation.</p>
   *
   * @return the current session's version or <code>null</code>
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  Version getCheckedOutVersion() throws ContentException;


  /**
   * Returns a version suitable for read access. This is either the checked in version or a version checked out by the
   * current session. If there are several alternatives, the latest version is returned. If there is no version this
   * method returns <code>null</code>.  <p/> The designated version does not necessarily represent the data that is
   * visible to the user, depending on the policies of the session with which the content was fetched. For example,
   * sessions derived from a {@link SessionPool} return always the version data that matches most closely the current
   * version of the structure folder.
   * <p>The version returned is <i>not</i> a copy and can be changed later.
   *
   * @return a version suitable for read access or <code>null</code>
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  Version getWorkingVersion() throws ContentException;


  /**
   * Returns all versions of this content. If there is no version this method returns an empty list.
   *
   * @return all versions of this content
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  List<Version> getVersions() throws ContentException;


  /**
   * Return the change messages for this content.
   * <p>The list contains events for all version the current user can see in the correct order. If the current user is
   * not the owner of a checked out version messages from this version are not returned.</p>
   * <p>If at least one EventProcessor returns false in {@link ContentEventProcessor#processChange(ContentEvent)}, the
   * search stops and the result may not be complete.</p>
   *
   * @param date  timestamp of the last seen change; return only {@link ContentEvent}s created after that date
   * @return all version messages for this content including all ContentEvent descendants (children etc.)
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  List<ContentEvent> getChanges(Timestamp date) throws ContentException;


  // --------------------------------------------------------
  // State queries
  // --------------------------------------------------------


  /**
   * Returns <code>true</code> if this content represents a repository root  for the current user, <code>false</code>
   * otherwise.
   *
   * @return <code>true</code> if this content represents a repository root  for the current user, <code>false</code>
   *         otherwise
   * @see #getBaseFolder()
   */
  boolean isRoot();

  /**
   * Returns <code>true</code> if this is a folder, <code>false</code> otherwise.
   *
   * @return <code>true</code> if this is a folder, <code>false</code> otherwise
   */
  boolean isFolder();

  /**
   * Returns <code>true</code> if this is a document, <code>false</code> otherwise.
   *
   * @return <code>true</code> if this is a document, <code>false</code> otherwise
   */
  boolean isDocument();

  /**
   * Returns <code>true</code> if this content is readable for the current user, <code>false</code> otherwise. A
   * content is readable if the user is allowed to see it as a user in the workflow.
   *
   * @return <code>true</code> if this content is readable for the current user, <code>false</code> otherwise
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isReadable() throws ContentException;

  /**
   * Returns <code>true</code> if this content is writable for the current user, <code>false</code> otherwise. A
   * content is writable if the user can modify it in execution of one of his roles.
   *
   * @return <code>true</code> if this content is writable for the current user, <code>false</code> otherwise
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isWritable() throws ContentException;

  /**
   * Returns <code>true</code> if this content is at least one of the following:
   * <ul>
   * <li>waiting for deletion or destroyed</li>
   * <li>a descendant of failed content</li>
   * </ul>
   * <p>In future versions of the CAP API, a content may be both deleted and in production.</p>
   *
   * @return <code>true</code> if this content is at least one of the following: waiting for deletion, destroyed or a descendant of failed content, <code>false</code> otherwise
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isDestroyed() throws ContentException;

  /**
   * Returns <code>true</code> if this content is waiting for deletion, <code>false</code> otherwise.
   *
   * @return <code>true</code> if this content is waiting for deletion, <code>false</code> otherwise
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isDeleted() throws ContentException;

  /**
   * Returns <code>true</code> if this content is <i>not</i> waiting to be destroyed, <code>false</code> otherwise.
   *
   * @return <code>true</code> if this content is <i>not</i> waiting to be destroyed, <code>false</code> otherwise
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isUndeleted() throws ContentException;

  /**
   * Returns <code>true</code> if this content is in production, <code>false</code> otherwise.
   *
   * @return <code>true</code> if this content is in production, <code>false</code> otherwise
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isInProduction() throws ContentException;

  /**
   * Returns <code>true</code> if this content is checked out at the moment, <code>false</code> otherwise.
   *
   * @return <code>true</code> if this content is checked out at the moment, <code>false</code> otherwise
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isCheckedOut() throws ContentException;

  /**
   * Returns <code>true</code> if this content is checked out by the current user, <code>false</code> otherwise.
   *
   * @return <code>true</code> if this content is checked out by the current user, <code>false</code> otherwise
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isCheckedOutByCurrentSession() throws ContentException;

  /**
   * Returns <code>true</code> if this content has at least one checked in version, <code>false</code> otherwise.
   *
   * @return <code>true</code> if this content is checked in at the moment, <code>false</code> otherwise
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isCheckedIn() throws ContentException;


  // --------------------------------------------------------
  // Edition
  // --------------------------------------------------------


  /**
   * Returns the user that made the most recent modification. Successful confirmation of a version branch modifies this
   * ID implicitly, namely to the ID of the user confirming the version branch. See <a href="#_version_branch"
   * >versions</a>.
   * <p>The user is not a live reference!</p>
   *
   * @return the user that made the most recent modification
   * @throws ContentException  if no session exists or the user has no permission for the operation
   * @see #getCreator() to get the creator of this content
   * @see #getModifier() to get the last modifier of this content
   */
  User getEditor() throws ContentException;

  /**
   * Returns the time of the most recent modification.
   *
   * @return the time of the most recent modification
   * @throws ContentException  if no session exists or the user has no permission for the operation
   * @see #getCreationDate() to get the creation date of this content
   * @see #getModificationDate() to get the date of the last modification of this content
   */
  Calendar getEditionDate() throws ContentException;


  // --------------------------------------------------------
  // Creation
  // --------------------------------------------------------


  /**
   * Returns the time of the creation of the first version of this content.
   *
   * @return the time of the creation of the first version of this content
   * @throws ContentException  if no session exists or the user has no permission for the operation
   * @see #getModificationDate() to get the last modification date of this content
   */
  Calendar getCreationDate() throws ContentException;

  /**
   * Returns the user that made the first modification. This is the user that has checked out the first version, not
   * the one confirming it (like with all CAP revisioning operations, confirmation is what creates the new version).
   * <p>The user returned is <em>not</em> a live object!</p>
   *
   * @return the user that made the first modification
   * @throws ContentException  if no session exists or the user has no permission for the operation
   * @see #getEditor() to get the last editor of this content
   */
  User getCreator() throws ContentException;


  /**
   * Returns the modification time of this content.
   *
   * @return the modification time of this content
   * @throws ContentException  if no session exists or the user has no permission for the operation
   * @see #getCreationDate() to get the creation date of this content
   */
  Calendar getModificationDate() throws ContentException;

  /**
   * Returns the user that made the first changes available in production.
   * <p>The user is not a live reference!</p>
   *
   * @return the user that made the first changes available in production
   * @throws ContentException  if no session exists or the user has no permission for the operation
   * @see #getCreator() to get the first modifier of this content
   * @see #getEditor() to get the last editor of this content
   */
  User getModifier() throws ContentException;


  // --------------------------------------------------------
  // Path information
  // --------------------------------------------------------


  /**
   * Returns this content's parent. If this is a root content this method returns <code>null</code>.
   *
   * @return this content's parent or <code>null</code>
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  Content getParent() throws ContentException;


  /**
   * Returns the parent of the most recent working version. After restoring an outdated version through
   * {@link Version#update()} this operation may return a completely different parent than {@link #getParent()}.
   * <p>This operation returns <code>null</code> when there is no working version, for example for new
   * incomplete versions or in the Content Repository.</p>
   *
   * @return the parent folder from the most recent working version or <code>null</code>
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  Content getLastParent() throws ContentException;


  /**
   * Returns the base folder for this content.
   * <ul>
   * <li>For root contents, this method returns the content itself</li>
   * <li>For folders in general, the base folder is the parent repository root</li>
   * <li>For documents without garbage, the base folder is equal to the base folder of the parent</li>
   * <li>For documents inside garbage, the base folder is the parent repository root</li>
   * </ul>
   *
   * @return the base folder for this content
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  Content getBaseFolder() throws ContentException;


  /**
   * Returns the path to this content {@link #getParent() relative to the parent}.
   * <p>The path is a concatenation of {@link #getPathArcs() path arcs} for all contents on the path from the root
   * content. After restoring an outdated version, the returned path may differ from any path returned by
   * {@link Collection#iterator}, if the parent contents are inconsistent among different path levels.</p>
   *
   * @return the path including the name and all parents' names
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  String getPath() throws ContentException;


  /**
   * Returns the path to this content {@link #getLastParent() relative to the last parent}.
   * <p>The path is a concatenation of {@link #getLastPathArcs() last path arcs} for all contents on the path from the
   * root content. If every content on the path was checked in after restoring an outdated version, this operation
   * returns either the same path as returned from {@link #getPath()}, or as {@link #getPath()} backed up by the
   * checkpoint. After an incomplete checkin, you will see there the same path as in the session with the earlier
   * checkpoint, rather than invisible changes from a new session. Note that the local session may have checkpoints for
   * contents not completely checked in, resulting in invisible changes from the database session.</p>
   *
   * @return the path including the name and all parents' names
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  String getLastPath() throws ContentException;


  /**
   * Returns the list of path arcs identifying this content relative to its parent.
   * <p>The path arcs are the single names of the content itself and all predecessors up to the root
   * {@link #getPath() like in a Unix file system}. After restoring an outdated version, the returned path arcs may
   * differ from any path arcs returned by {@link Collection#iterator}, if the parent contents are inconsistent among
   * different path levels.</p>
   *
   * @return the list of path arcs descending from the root
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  List<String> getPathArcs() throws ContentException;


  /**
   * Returns the list of path arcs identifying this content relative to the last parent.
   * <p>The path arcs are the single names of the content itself and all predecessors up to the root
   * {@link #getLastPath() like in a Unix file system}. If every content on the path was checked in after restoring an
   * outdated version, this operation returns either the same path as returned from {@link #getPath()}, or as
   * {@link #getPath()} backed up by the checkpoint. After an incomplete checkin, you will see there the same path as in
   * the session with the earlier checkpoint, rather than invisible changes from a new session. Note that the local
   * session may have checkpoints for contents not completely checked in, resulting in invisible changes from the
   * database session.</p>
   *
   * @return the list of path arcs descending from the root
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  List<String> getLastPathArcs() throws ContentException;


  /**
   * Returns the name of this content relative to the parent.
   *
   * @return the name of the child
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  String getName() throws ContentException;


  // --------------------------------------------------------
  // Child contents
  // --------------------------------------------------------


  /**
   * Returns all children of this content. You can obtain the names of the children using the return value's method
   * {@link Content#getName()}. If there are no children this method returns an empty set.
   *
   * @return all children of this content
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  Set<Content> getChildren() throws ContentException;


  /**
   * Returns a map referencing all children of a content by name.
   *
   * @return a map of all children of a content referenced by their names, or an empty map if there are no children
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  Map<String, Content> getChildrenByName() throws ContentException;


  /**
   * Returns the children with names which match the requested pattern for the current user. The match operation applies
   * to the whole names, not substrings. If you want to match substrings, add grouping characters, e.g.
   * "(abc|def).*\.html". If no children match, this method returns an empty set.  <p/> Uses
   * <code>Pattern.matches</code> on names of children.
   *
   * @param regex the pattern to match children on
   * @return the subset of all children matching the pattern
   * @throws ContentException         if no session exists or the user has no permission for the operation
   * @throws PatternSyntaxException   if the regex is malformed
   * @see java.util.regex.Pattern regex syntax
   * @see #getChildrenMatching(Pattern)
   */
  Set<Content> getChildrenMatching(String regex) throws ContentException, PatternSyntaxException;


  /**
   * @see #getChildrenMatching(String)
   */
  Set<Content> getChildrenMatching(Pattern pattern) throws ContentException;


  /**
   * Returns all children of this content which fulfill the passed query. If there are no matches, this method returns
   * an empty collection. The returned collection is guaranteed to implement the {@link java.util.Set} or the
   * {@link java.util.List} abstraction.
   * <p/>The <a target="_blank" href="../content/query/package-summary.html#_query_options">query options</a> are taken into account.
   * <p/>The query parameter can have any syntax that the {@link com.coremedia.cap.content.query.QueryConverter} understands and
   * optionally reference instances of {@link com.coremedia.cap.content.query.QueryParameter} which can reference this content.
   * <p/>If this is a root folder or the content is not a folder the query is ignored and an empty set is returned.
   *
   * @param query  the query string
   * @param params  the query parameters to fill the placeholders in the query string or an empty array
   * @return the query result
   * @throws ContentException          if no session exists or the user has no permission for the operation
   * @throws MalformedQueryException  if the query is malformed internally or indicates that only this content can be queried
   */
  Collection<Content> getChildrenFulfilling(String query, Object[] params) throws ContentException, MalformedQueryException;


  /**
   * Returns all children of this content regarding their type. If there are no matches, this
   * method returns an empty set. Subtypes of the specified type are included.
   *
   * @param type the name of a subtype of Content
   * @throws ContentException    if no session exists or the user has no permission for the operation
   * @throws NoSuchTypeException if there is no content type of the specified name or it is the name of some
   * undocumented type.
   */
  Set<Content> getChildrenWithType(String type) throws ContentException, NoSuchTypeException;


  /**
   * Returns all children of this content regarding their type. If there are no matches, this method returns an empty
   * set. Subtypes of the specified type are included.
   *
   * @param contentType the name of a subtype of Content
   * @throws ContentException if no session exists or the user has no permission for the operation
   */
  Set<Content> getChildrenWithType(ContentType contentType) throws ContentException;


  /**
   * Returns a map of the children of this content in execution of this CM Users workflow role
   * regarding their type, referenced by name.
   * If there are no matches, this method returns an empty map.
   * Subtypes of the specified type are included.
   *
   * @param type the name of a subtype of Content
   * @throws ContentException    if no session exists or the user has no permission for the operation
   * @throws NoSuchTypeException if there is no content type of the specified name or it is the
   * name of some undocumented type.
   */
  Map<String, Content> getChildrenWithTypeByName(String type) throws ContentException, NoSuchTypeException;


  /**
   * @see #getChildrenWithTypeByName(String)
   */
  Map<String, Content> getChildrenWithTypeByName(ContentType contentType) throws ContentException;


  /**
   * Returns all document children of this content.
   * If this is a root folder or the content is not a folder the returned set is empty.
   *
   * @throws ContentException
   *      if no session exists or the user has no permission for the operation
   */
  Set<Content> getChildDocuments() throws ContentException;


  /**
   * Returns all document children of this folder as map with their names as keys.
   *
   * @throws ContentException
   *      if no session exists or the user has no permission for the operation
   */
  Map<String, Content> getChildDocumentsByName() throws ContentException;


  /**
   * Returns document children of the content with names that match the requested pattern for the current user. The match
   * operation applies to the whole names, not substrings. If you want to match substrings, add grouping characters,
   * e.g. "(abc|def).*\.html".
   *
   * @param pattern  the pattern as a <code>Pattern</code> to match children on
   * @throws ContentException
   *                PatternSyntaxException if the regex is malformed
   * @see #getChildDocumentsMatching(String)
   */
  Set<Content> getChildDocumentsMatching(Pattern pattern) throws ContentException;

  /**
   * Returns document children of the content with names which match the requested pattern for the current user. The
   * match operation applies to the whole names, not substrings. If you want to match substrings, add grouping
   * characters, e.g. "(abc|def).*\.html".
   *
   * @param regex the pattern to match children on
   * @throws ContentException
   *                PatternSyntaxException if the regex is malformed
   * @see #getChildDocumentsMatching(Pattern)
   */
  Set<Content> getChildDocumentsMatching(String regex) throws ContentException, PatternSyntaxException;


  /**
   * Returns all subfolders of this folder.
   * If this is a root folder or the content is not a folder the returned set is empty.
   *
   * @throws ContentException
   *      if no session exists or the user has no permission for the operation
   */
  Set<Content> getSubfolders() throws ContentException;


  /**
   * Returns all subfolders of this folder as map with their names as keys.
   *
   * @throws ContentException
   *      if no session exists or the user has no permission for the operation
   */
  Map<String, Content> getSubfoldersByName() throws ContentException;


  /**
   * Returns subfolders of the folder with names that match the requested pattern for the current user. The match
   * operation applies to the whole names, not substrings. If you want to match substrings, add grouping characters,
   * e.g. "(abc|def)*.*\.html".
   *
   * @param pattern  the pattern as a <code>Pattern</code> to match children on
   * @throws ContentException
   *                PatternSyntaxException if the regex is malformed
   * @see #getSubfoldersMatching(String)
   */
  Set<Content> getSubfoldersMatching(Pattern pattern) throws ContentException;

  /**
   * Returns subfolders of the folder with names which match the requested pattern for the current user. The
   * match operation applies to the whole names, not substrings. If you want to match substrings, add grouping
   * characters, e.g. "(abc|def)*.*\.html".
   *
   * @param regex the pattern to match children on
   * @throws ContentException
   *                PatternSyntaxException if the regex is malformed
   * @see #getSubfoldersMatching(Pattern)
   */
  Set<Content> getSubfoldersMatching(String regex) throws ContentException, PatternSyntaxException;

  /**
   * This method determines whether a Content object is a child of the current object.
   *
   * @param child  the Content object to check within  the current object
   * @return <p><code>true</code> if child object is included in the current one; <code>false</code> otherwise.</p>
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean isChildOf(Content child) throws ContentException;


  /**
   * This method determines if a Content object having specific name exists in the object's children.
   *
   * @param name  the child name to check existence of within the object's children.
   * @return <p><code>true</code> if a Content object with specified name is included in the current one;
   * <code>false</code> otherwise.</p> <p/>
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  boolean hasChild(String name) throws ContentException;


  /**
   * This method retrieves a Content object with specific name from object's children.
   * <p/>If there are several versions of a child with the same name the most current one is returned.
   *
   * @param name  the child name.
   * @return <p>a Content object with specified name or <code>null</code> if there is no child Content object with
   * specified name or name is null.</p>
   */
  Content getChild(String name) throws ContentException;

  /**
   * Returns a child of a content which fulfills the passed query. If there are no matches, this method returns
   * <code>null</code> .
   * <p/>The <a target="_blank" href="../content/query/package-summary.html#_query_options">query options</a> are taken into account.
   * <p/>The query parameter can have any syntax that the {@link com.coremedia.cap.content.query.QueryConverter} understands and
   * optionally reference instances of {@link com.coremedia.cap.content.query.QueryParameter} which can reference this content.
   * <p/>If this is a root folder or the content is not a folder the query is ignored and <code>null</code> is returned.
   *
   * @param query  the query string
   * @param params  the query parameters to fill the placeholders in the query string or an empty array
   * @return a single result or <code>null</code> for no match
   * @throws ContentException         if no session exists or the user has no permission for the operation
   * @throws MalformedQueryException  if the query is malformed internally or indicates that only this content can be queried
   * @throws IllegalStateException  if more then one result is returned
   */
  Content getChildFulfilling(String query, Object[] params) throws ContentException, MalformedQueryException;


  // --------------------------------------------------------
  // Reference queries
  // --------------------------------------------------------


  /**
   * Returns all referrers of this content. If there are no referring contents this method returns an empty set.
   * <p>In the current version, this operation does not find referrers from folder properties (like "parent" and
   * "links").</p>
   * <p>A content will not appear as a referrer of itself, even if it refers to itself.</p>
   * @throws ContentException  if no session exists or the user has no permission for the operation
   */
  Set<Content> getReferrers() throws ContentException;


  /**
   * Returns all referrers of this content that fulfill the passed query.
   * If there are no matches, this method returns an empty collection.
   * The returned collection is guaranteed to implement the {@link java.util.Set} or the {@link java.util.List}
   * abstraction.
   *
   * @param query  the query string
   * @param params  the query parameters to fill the placeholders in the query string or an empty array
   * @return the query result
   * @throws ContentException         if no session exists or the user has no permission for the operation
   * @throws MalformedQueryException  if the query is malformed internally or indicates that only this content can be queried
   */
  Collection<Content> getReferrersFulfilling(String query, Object[] params) throws ContentException, MalformedQueryException;


  /**
   * Returns all referrers of this content based on their type. If there are no matches, this
   * method returns an empty set. Subtypes of the specified type are included.
   *
   * @throws ContentException    if no session exists or the user has no permission for the operation
   * @throws NoSuchTypeException if there is no content type of the specified name or it is the name of some
   * undocumented type.
   */
  Set<Content> getReferrersWithType(String type) throws ContentException, NoSuchTypeException;


  /**
   * Returns all referrers of this content based on their type. If there are no matches, this method returns an empty
   * set. Subtypes of the specified type are included.
   *
   * @throws ContentException    if no session exists or the user has no permission for the operation
   */
  Set<Content> getReferrersWithType(ContentType type) throws ContentException;


  /**
   * Returns one referrer of this content based on its type. If there are several matching referrers
   * this methods returns any of them.  If there are no matches, this method returns <code>null</code>.
   * Subtypes of the specified type are included.
   *
   * @throws ContentException    if no session exists or the user has no permission for the operation
   * @throws NoSuchTypeException if there is no content type of the specified name or it is the name of some
   * undocumented type.
   */
  Content getReferrerWithType(String type) throws ContentException, NoSuchTypeException;


  /**
   * Returns one referrer of this content based on its type. If there are several matching referrers
   * this methods returns any of them.  If there are no matches, this method returns <code>null</code>.
   * Subtypes of the specified type are included.
   *
   * @throws ContentException if no session exists or the user has no permission for the operation
   */
  Content getReferrerWithType(ContentType type) throws ContentException;


  //
  // getReferrersWithDescriptor
  //


  /**
   * Returns all referrers of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are no matches,
   * this method returns an empty set. Subtypes of the specified type are included.
   *
   * @throws ContentException                   if no session exists or the user has no permission for the operation
   * @throws NoSuchPropertyDescriptorException  if the descriptor is not found on the given type or its parents.
   * @throws NoSuchTypeException                if there is no content type of the specified name or it is the name of some
   * undocumented type.
   * @see #getReferrersFulfilling
   */
  Set<Content> getReferrersWithDescriptor(String type, String descriptor) throws ContentException,
          NoSuchPropertyDescriptorException, NoSuchTypeException;


  /**
   * Returns all referrers of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are no matches,
   * this method returns an empty set. Subtypes of the specified type are included.
   *
   * @throws ContentException                   if no session exists or the user has no permission for the operation
   * @throws NoSuchPropertyDescriptorException  if the descriptor is not found on the given type or its parents.
   * @throws NoSuchTypeException                if there is no content type of the specified name or it is the name of some
   * undocumented type.
   * @see #getReferrersFulfilling
   */
  Set<Content> getReferrersWithDescriptor(String type, CapPropertyDescriptor descriptor) throws ContentException,
          NoSuchPropertyDescriptorException, NoSuchTypeException;


  /**
   * Returns all referrers of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are no matches,
   * this method returns an empty set. Subtypes of the specified type are included.
   *
   * @throws ContentException                   if no session exists or the user has no permission for the operation
   * @throws NoSuchPropertyDescriptorException  if the descriptor is not found on the given type or its parents.
   * @see #getReferrersFulfilling
   */
  Set<Content> getReferrersWithDescriptor(ContentType type, String descriptor) throws ContentException,
          NoSuchPropertyDescriptorException;


  /**
   * Returns all referrers of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are no matches,
   * this method returns an empty set. Subtypes of the specified type are included.
   *
   * @throws ContentException if no session exists or the user has no permission for the operation
   * @see #getReferrersFulfilling
   */
  Set<Content> getReferrersWithDescriptor(ContentType type, CapPropertyDescriptor descriptor) throws ContentException;


  /**
   * Returns all referrers of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are no matches,
   * this method returns an empty set. Subtypes of the specified type are included.
   *
   * @throws ContentException if no session exists or the user has no permission for the operation
   * @see #getReferrersFulfilling
   */
  Set<Content> getReferrersWithDescriptor(CapPropertyDescriptor descriptor) throws ContentException;


  /**
   * Returns all referrers of this content based on its type. If there are no matches, this
   * method returns an empty collection.
   * The returned collection is guaranteed to implement the {@link java.util.Set} or the {@link java.util.List}
   * abstraction.
   * See @link getReferrersWithType for the details. The type of this result returns the intersection of the
   * interface of the subtype and this interface.
   * @throws ContentException                   if no session exists or the user has no permission for the operation
   * @throws NoSuchPropertyDescriptorException  if the descriptor is not found on the given type or its parents.
   * @throws NoSuchTypeException                if there is no content type of the specified name or it is the name of some
   * undocumented type.
   */
  Collection<Content> getReferrersWithDescriptorFulfilling(String type, String descriptor, String query, Object[] params)
    throws ContentException, NoSuchPropertyDescriptorException, NoSuchTypeException;

  /**
   * Returns one referrer of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are several matching referrers
   * this methods returns any of them.  If there are no matches, this method returns <code>null</code>.
   * Subtypes of the specified type are included.
   *
   * @throws ContentException                   if no session exists or the user has no permission for the operation
   * @throws NoSuchPropertyDescriptorException  if the descriptor is not found on the given type or its parents.
   * @throws NoSuchTypeException                if there is no content type of the specified name or it is the name of some
   * undocumented type.
   * @see #getReferrerFulfilling
   */
  Content getReferrerWithDescriptor(String type, String descriptor) throws ContentException,
          NoSuchPropertyDescriptorException, NoSuchTypeException;

  /**
   * Returns one referrer of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are several matching referrers
   * this methods returns any of them.  If there are no matches, this method returns <code>null</code>.
   * Subtypes of the specified type are included.
   *
   * @throws ContentException                   if no session exists or the user has no permission for the operation
   * @throws NoSuchPropertyDescriptorException  if the descriptor is not found on the given type or its parents.
   * @throws NoSuchTypeException                if there is no content type of the specified name or it is the name of some
   * undocumented type.
   * @see #getReferrerFulfilling
   */
  Content getReferrerWithDescriptor(String type, CapPropertyDescriptor descriptor) throws ContentException,
          NoSuchPropertyDescriptorException, NoSuchTypeException;

  /**
   * Returns one referrer of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are several matching referrers
   * this methods returns any of them.  If there are no matches, this method returns <code>null</code>.
   * Subtypes of the specified type are included.
   *
   * @throws ContentException                   if no session exists or the user has no permission for the operation
   * @throws NoSuchPropertyDescriptorException  if the descriptor is not found on the given type or its parents.
   * @see #getReferrerFulfilling
   */
  Content getReferrerWithDescriptor(ContentType type, String descriptor) throws ContentException,
          NoSuchPropertyDescriptorException;

  /**
   * Returns one referrer of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are several matching referrers
   * this methods returns any of them.  If there are no matches, this method returns <code>null</code>.
   * Subtypes of the specified type are included.
   *
   * @throws ContentException if no session exists or the user has no permission for the operation
   * @see #getReferrerFulfilling
   */
  Content getReferrerWithDescriptor(ContentType type, CapPropertyDescriptor descriptor) throws ContentException;

  /**
   * Returns one referrer of this content based on the referencing descriptor to check
   * against if there is a reference on this content object. If there are several matching referrers
   * this methods returns any of them.  If there are no matches, this method returns <code>null</code>.
   * Subtypes of the specified type are included.
   *
   * @throws ContentException if no session exists or the user has no permission for the operation
   * @see #getReferrerFulfilling
   */
  Content getReferrerWithDescriptor(CapPropertyDescriptor descriptor) throws ContentException;


  /**
   * Returns a referrer of this content based on the referencing descriptor to check
   * against if there is a reference on this content object, and which fulfills the passed query. See @link getReferrersFulfilling
   * for details regarding the query.
   * If there are several matching referrers this methods returns any of them.  If there are no matches, this method returns <code>null</code>.
   * Subtypes of the specified type are included.
   * @param type the full qualified name of the content type this referencing descriptor belongs to
   * @param descriptor the name of the property declared as referencing
   * @param query the query string
   * @param params  the query parameters to fill the placeholders in the query string or an empty array
   * @throws ContentException                   if no session exists or the user has no permission for the operation
   * @throws NoSuchPropertyDescriptorException  if the descriptor is not found on the given type or its parents.
   * @throws NoSuchTypeException                if there is no content type of the specified name or it is the name of some
   * undocumented type.
   * @throws MalformedQueryException            the given query is malformed
   */
  Content getReferrerWithDescriptorFulfilling(String type, String descriptor, String query, Object[] params)
    throws ContentException, NoSuchPropertyDescriptorException, NoSuchTypeException, MalformedQueryException;


  /**
   * Returns one arbitrary referrer of this content that fulfill the passed query. If there are
   * several matching referrers this methods returns any of them. If there are no matches, this
   * method returns <code>null</code>.
   *
   * @param query  the query string
   * @param params  the query parameters to fill the placeholders in the query string or an empty array
   * @return a single result or <code>null</code> for no match
   * @throws ContentException         if no session exists or the user has no permission for the operation
   * @throws MalformedQueryException  if the query is malformed internally or indicates that only this content can be queried
   */
  Content getReferrerFulfilling(String query, Object[] params) throws ContentException, MalformedQueryException;

  // --------------------------------------------------------
  // Version-related management operations
  // --------------------------------------------------------


  /**
   * Checks out this content if it is checked in and clears the list of checkpoints. If either the content is already
   * checked out, or if it is destroyed, an exception is thrown; this method fails if there is not at least one
   * readable, checked in version of this content.
   * <p>There may be at most one checked out version at every time, see <a href="#_single_checkout">Single
   * checkout</a>.</p>
   * <ul>
   * <li>If this is a document, it is checked out even if it is contained in a folder checked out by another user.</li>
   * <li>If this is a folder, all child folders are checked out as well. This fails unless all folders fulfill the above
   * criterion for documents.</li>
   * </ul>
   * <p>The resulting version is available through {@link #getCheckedOutVersion()}.</p>
   *
   * @throws DeletedException         if the current version is destroyed
   * @throws AlreadyCheckedOutException if a version is checked out already
   * @throws ContentException         if no session exists or the user has no permission for the operation
   */
  void checkOut() throws ContentException, AlreadyCheckedOutException, DeletedException;


  /**
   * Restores this content to the current checked in version and discards any checked out version. If there is no
   * checked in version, the content is {@link #destroy()}ed, otherwise the current content object can still be used to
   * access the restored data. Throws a {@link NoContentObjectLeftException} if the current object is destroyed in the
   * postprocessing step.
   * <ul>
   * <li>If there is no checked in version or if the checked out version was created implicitly when a folder was checked out.
   * <li>If this is a folder, all child folders are reverted as well if they are checked out by the same user.</li>
   * </ul>
   *
   * @throws ContentException          if the user has no permission for the operation
   * @throws NoContentObjectLeftException if the current object is destroyed in the postprocessing step.
   * @throws NotCheckedOutException      if this content is not checked out
   * @throws DeletedException          if the current content is deleted
   */
  void revert() throws ContentException, NotCheckedOutException, NoContentObjectLeftException, DeletedException;


  /**
   * Checks in this content. A new version is created and the old checked in version of this content becomes invisible.
   * If there is a current version, it is updated; otherwise, a new version is created.
   * <ul>
   * <li>If this is a document, it is checked in even if it is contained in a folder checked out by another user.</li>
   * <li>If this is a folder, all child folders are checked in as well if they are checked out by the same user.</li>
   * </ul>
   *
   * @return the checked in version
   * @throws ContentException          if no session exists or the user has no permission for the operation
   * @throws DeletedException          if the current content is deleted
   * @throws NotCheckedOutException      if this content is not checked out
   */
  Version checkIn() throws ContentException, NotCheckedOutException, DeletedException;


  /**
   * Creates a checked out checkpoint under this content without checking out this content.
   * <p>The returned reference points to the current checked out version, which represents the checkpoint. From the same
   * session, you can access the increased value of {@link com.coremedia.cap.content.Version#getCheckpoint()} any time.
   * Other sessions will see the checkpoint after checkin of the parent versions up to the content.</p>
   * <p>Note that this operation fails unless there is an existing <em>checked in</em> version, like
   * {@link #checkOut()}.</p>
   * <p>Any changes done in checked out checkpoints are visible in document properties accessed in the same
   * session. For accessing these changes in another session, you must check in not only the current checked
   * out version, but every parent version of the checkpoint in every involved folder. If you must
   * {@link #revert()} some version due to a concurrent checkout, make sure not to loose data from the checkpoints.</p>
   * <p>If there is already an existing checkpoint in the same session, it is forgotten in favor of the new
   * checkpoint.</p>
   *
   * @return the current checked out version becoming a checkpoint
   * @throws ContentException          if no session exists or the user has no permission for the operation
   * @throws DeletedException          if the content is destroyed
   * @throws NotCheckedOutException      if this content is not checked out
   */
  Version createVersion() throws ContentException, NotCheckedOutException, DeletedException;

  // --------------------------------------------------------
  // Content moving and copying
  // --------------------------------------------------------


  /**
   * This method moves or renames content within in the same folder.
   *
   * @param name the new name of the content in the same folder
   * @throws ContentException       if no session exists or the user has no permission for the operation
   * @throws InvalidNameException   if the name is not valid.
   * @throws DuplicateNameException if this destination folder already contains a content with same name
   */
  void rename(String name) throws ContentException, DuplicateNameException;


  /**
   * This method moves a content node from a parent folder to another parent folder below the same repository root using the same name.
   *
   * @param parent the new parent folder for the content
   * @throws ContentException       if no session exists or the user has no permission for the operation
   * @throws InvalidNameException   if the name is not valid.
   * @throws DuplicateNameException if the destination folder already contains a content with same name
   */
  void moveTo(Content parent) throws ContentException, DuplicateNameException;


  /**
   * This method moves a content to a new location (folder) and assigns a the specified name.
   *
   * @param parent the new parent folder for the content
   * @param name   the new name of the content
   * @throws ContentException       if no session exists or the user has no permission for the operation
   * @throws InvalidNameException   if the name is not valid.
   * @throws DuplicateNameException if the destination folder already contains a content with name
   */
  void moveTo(Content parent, String name) throws ContentException, DuplicateNameException;


  /**
   * Copies this content to another folder below the same repository root using the same name.
   *
   * @param parent the folder to copy the content in
   * @return the copied content
   *
   * @throws ContentException        if no session exists or the user has no permission for the operation
   * @throws DuplicateNameException  if there is already a duplicate name in the destination folder
   */
  Content copyTo(Content parent) throws ContentException, DuplicateNameException;


  /**
   * Copies this content and all descendants below the same repository root to another folder using the same name.
   * <ul>
   * <li>Copying from a primary content repository or backup content repository to another content repository is not allowed.</li>
   * <li>If this content is a folder, all descendants of that folder will be treated as new contents without a link to the original.</li>
   * <li>This content and its descendants must not be checked out (including implicitely). If so, the copy process is aborted.</li>
   * <li>If valid the checked in version of this content and its descendants is duplicated since only checked in versions are required for the copy process.</li>
   * <li>In the copy process the following content properties stuff does not get copied:
   * <ul>
   * <li>Cap System attributes (publication status, "system/" + {@link com.coremedia.cap.content.ContentObject#CONTENT_PROPERTY_DESTROYED},
   * creator, modifier, creation date, modification date, checked out user ID, checked out date, "cap/common/" +
   * {@link com.coremedia.cap.content.ContentObject#CONTENT_PROPERTY_ACTUAL_DISPLAY_NAME})</li>
   * <li>Assets</li>
   * <li>Blobs</li>
   * <li>Publication and withdrawn dates</li>
   * </ul>
   * </li>
   * </ul>
   *
   * @param parent the folder to copy the content and its descendants in
   * @param target the new name of the copy under the specified target
   * @return the copied content
   *
   * @throws ContentException        if no session exists or the user has no permission for the operation or imports into primary/backup
   *                                 content repositories from another content/delivery repository are tried.
   * @throws DuplicateNameException  if there is already a duplicate name in the destination folder
   */
  Content copyTo(Content parent, String target) throws ContentException, DuplicateNameException;


  /**
   * Copies this content to the given folder under the given name, using the name template.
   *
   * @param parent the folder to copy the content in
   * @param target the new name of the copy
   * @param nameTemplate the name template
   * @return the copied content
   */
  Content copyTo(Content parent, String target, String nameTemplate) throws InvalidNameException,
          InvalidNameTemplateException;


  /**
   * Copies this content and all descendants below the same repository root to another folder using the same name.
   * <ul>
   * <li>Copying from a primary content repository or backup content repository to another content repository is not allowed.</li>
   * <li>If this content is a folder, all descendants of that folder will be treated as new contents without a link to the original.</li>
   * <li>This content and its descendants must not be checked out (including implicitely). If so, the copy process is aborted.</li>
   * <li>If valid the checked in version of this content and its descendants is duplicated since only checked in versions are required for the copy process.</li>
   * <li>In the copy process the following content properties stuff does not get copied:
   * <ul>
   * <li>Cap System attributes (publication status, "system/" + {@link com.coremedia.cap.content.ContentObject#CONTENT_PROPERTY_DESTROYED},
   * creator, modifier, creation date, modification date, checked out user ID, checked out date, "cap/common/" +
   * {@link com.coremedia.cap.content.ContentObject#CONTENT_PROPERTY_ACTUAL_DISPLAY_NAME})</li>
   * <li>Assets</li>
   * <li>Blobs</li>
   * <li>Publication and withdrawn dates</li>
   * </ul>
   * </li>
   * </ul>
   *
   * @param parent the folder to copy the content and its descendants in
   * @param target the new name of the copy below the specified target
   * @return a copy result
   *
   * @throws CopyFailedException
   * if imports into primary/backup content repositories from another content/delivery repository are tried.
   */
  CopyResult copyRecursivelyTo(Content parent, String target) throws CopyFailedException;


  /**
   * Copies this content and all descendants like {@link #copyRecursivelyTo(Content, String)}, using the name template.
   *
   * @param parent the folder to copy the content and its descendants in
   * @param target the new name of the copy below the specified target
   * @param nameTemplate the name template
   * @return a copy result
   */
  CopyResult copyRecursivelyTo(Content parent, String target, String nameTemplate) throws CopyFailedException,
          InvalidNameException, InvalidNameTemplateException;

  // --------------------------------------------------------
  // Deletion
  // --------------------------------------------------------


  /**
   * Removes this content from the repository. This method is recursive, causing all subfolders to be removed. If this method
   * is successful the content object must not be used anymore. The content objects remain physically for later
   * administration.
   * <p/>This method succeeds only if all affected contents are checked in, if any of them is checked out
   * the whole operation is discarded.
   * <p>This operation is only invocable in a multi-Repository environment on the primary Content Repository and is not
   * delta-aware.</p>
   * <p>If the operation contains contents which are still referenced from in or ex the subtree, the
   * operation is canceled.</p>
   *
   * @return the result of the operation
   * @throws ContentException          if no session exists or the user has no permission for the operation
   * @throws BulkOperationFailedException if bulk operation fails for specific objects.
   */
  BulkOperationResult delete() throws ContentException, BulkOperationFailedException;


  /**
   * This method restores the contents specified by the delete method, if they have been deleted before.
   *
   * @return the result of the operation
   * @throws ContentException          if no session exists or the user has no permission for the operation
   * @throws BulkOperationFailedException if bulk operation fails for specific objects.
   */
  BulkOperationResult undelete() throws ContentException, BulkOperationFailedException;


  /**
   * This method restores the contents specified by the delete method, if they have been deleted before.
   * This method appends a marker to the name if there is a duplicate name.
   *
   * @param nameTemplate the marker to be added to the name if there is a duplicate name.
   * @return the result of the operation
   * @throws ContentException          if no session exists or the user has no permission for the operation
   * @throws BulkOperationFailedException if bulk operation fails for specific objects.
   */
  BulkOperationResult undelete(String nameTemplate) throws ContentException, BulkOperationFailedException;
  

  // --------------------------------------------------------
  // Content removal
  // --------------------------------------------------------


  /**
   * Removes content physically from repository. This should only be used internally since content might be deeply
   * referenced in the repository. Destroying will cause that already issued content objects to become invalid (i.e.
   * they will generate an exception). This method may be used even if a workflow is running on the content.
   *
   * <p>This operation is not delta-aware which means that it can only be called on primary content repositories.</p>
   *
   * @return the destroy result
   * @throws com.coremedia.cap.content.ContentException if the user is not log in at the repository or has not sufficient authorities to destroy the content.
   */
  BulkOperationResult destroy() throws ContentException, BulkOperationFailedException;
}
