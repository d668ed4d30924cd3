package com.coremedia.cap.content;

import com.coremedia.cap.common.CapRepository;
import com.coremedia.cap.common.DuplicateNameException;
import com.coremedia.cap.common.InvalidIdException;
import com.coremedia.cap.common.InvalidNameException;
import com.coremedia.cap.common.NoSuchTypeException;
import com.coremedia.cap.common.XmlGrammar;
import com.coremedia.cap.content.authorization.AccessControl;
import com.coremedia.cap.content.events.ContentRepositoryEvent;
import com.coremedia.cap.content.events.ContentRepositoryListener;
import com.coremedia.cap.content.publication.PublicationService;
import com.coremedia.cap.content.query.QueryService;
import com.coremedia.cap.content.results.CopyResult;
import com.coremedia.cap.content.search.SearchService;
import com.coremedia.cap.workflow.WorkflowContentService;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Object representing the overall content database, the {@link com.coremedia.cap.content.ContentRepository
 * ContentRepository} is the starting point for low and high level operations.
 * <p/>
 * <b>Low level operations</b> The {@link com.coremedia.cap.content.ContentRepository ContentRepository} provides
 * access to all {@link com.coremedia.cap.content.Content Contents} and {@link com.coremedia.cap.content.Version
 * Versions} in the content database and to all {@link com.coremedia.cap.content.ContentType ContentTypes} and
 * global properties which can be used to define the grammar of the
 * content database.
 * <p/>
 * <b>High level operations</b> The high level operations are used to impose a hierarchical tree structure on the
 * content objects and allow for locking and versioning of these objects and for retrieving historical information
 * about contents.
 * The tree-like structure allows to apply operations to the content objects in a hierarchically recursive manner:
 * You can define authorizations on a certain {@link com.coremedia.cap.content.Content content object} that are also
 * valid for all descendants of this resource.
 *
 * @see Content
 * @see Version
 * @see ContentType
 * @see com.coremedia.cap.common.CapRepository
 */
public interface ContentRepository extends CapRepository
{
  /** The commons log for this interface. */
  final Log log = LogFactory.getLog(ContentRepository.class);

  /**
   * Tells whether this repository is a content management server. See also
   * {@link ContentServerType#CONTENT_MANAGEMENT_SERVER}.
   *
   * Exactly one of {@link #isContentManagementServer()},
   * {@link #isMasterLiveServer()} and {@link #isReplicationLiveServer()} is
   * always true.
   */
  boolean isContentManagementServer();

  /**
  * @return true if the connected repository represents a multisite content management server.
  */
  public boolean isMultiSiteContentManagementServer();
  /**
   * Tells whether this repository is a master live server. See also
   * {@link ContentServerType#MASTER_LIVE_SERVER}.
   *
   * Exactly one of {@link #isContentManagementServer()},
   * {@link #isMasterLiveServer()} and {@link #isReplicationLiveServer()} is
   * always true.
   */
  boolean isMasterLiveServer();

  /**
   * Tells whether this repository is a replication live server (aka "slave
   * live server"). See also {@link ContentServerType#REPLICATION_LIVE_SERVER}.
   *
   * Exactly one of {@link #isContentManagementServer()},
   * {@link #isMasterLiveServer()} and {@link #isReplicationLiveServer()} is
   * always true.
   */
  boolean isReplicationLiveServer();

  /**
   * Tells whether this repository is a live server (master live server or
   * replication live server). See also
   * {@link ContentServerType#LIVE_SERVER}.
   */
  boolean isLiveServer();

  // accessing services -------------------------------------------

  /**
   * Returns access control functionality for this repository.
   *
   * @return access control service
   */
  AccessControl getAccessControl();

  /**
   * Returns a {@link com.coremedia.cap.content.publication.PublicationService} associated with this
   * ContentRepository.
   */
  PublicationService getPublicationService();

  /**
   * Returns a {@link com.coremedia.cap.workflow.WorkflowContentService} associated with this
   * ContentRepository.
   *
   * @return {@link com.coremedia.cap.workflow.WorkflowContentService}
   */
  WorkflowContentService getWorkflowContentService();

  /**
   * Returns a {@link QueryService} associated with this
   * ContentRepository.
   *
   * @return {@link QueryService}
   */
  QueryService getQueryService();

  /**
   * Returns a {@link SearchService} associated with this
   * ContentRepository.
   *
   * @return {@link SearchService}
   */
  SearchService getSearchService();

  /**
   * Returns a {@link com.coremedia.cap.content.PropertyService} associated with this
   * ContentRepository.
   *
   * @return {@link com.coremedia.cap.content.PropertyService}
   */
  PropertyService getPropertyService();

  // accessing types -----------------------------------------------------------

  /**
   * Get the most general content type in the repository.
   * This content type has no super types, see
   * {@link com.coremedia.cap.common.CapType#getParent()}.
   *
   * @return {@link com.coremedia.cap.content.ContentType}
   */
  public ContentType getContentContentType();

  /**
   * Get the content type of documents.
   *
   * @return The document content type.
   * @see com.coremedia.cap.content.Document
   */
  public ContentType getDocumentContentType();

  /**
   * Get the content type of folders.
   *
   * @return The folder content type.
   * @see com.coremedia.cap.content.Folder
   */
  public ContentType getFolderContentType();

  /**
   * Get a {@link com.coremedia.cap.content.ContentType content type} by its id.
   *
   * @param id The id of the content type.
   * @return The content type defined by the id.
   * @throws com.coremedia.cap.common.InvalidIdException if there is no content type for the given id.
   *
   * @throws com.coremedia.cap.content.ContentException, InvalidIdException
   */
  public ContentType getContentType(String id)
    throws ContentException, InvalidIdException;

  /**
   * Get an unmodifiable collection of all {@link com.coremedia.cap.content.ContentType content types}
   * in this content database.
   *
   * @return An unmodifiable collection of content types.
   * @throws com.coremedia.cap.content.ContentException
   */
  public Collection<ContentType> getContentTypes() throws ContentException;

  /**
   * Get all content types accessible in this {@link com.coremedia.cap.content.ContentRepository repository} as a map
   * with their names as keys.
   *
   * @return {@link java.util.Map}
   * @throws com.coremedia.cap.content.ContentException
   */
  public Map<String, ContentType> getContentTypesByName() throws ContentException;

  /**
   * Get an {@link com.coremedia.cap.common.XmlGrammar XML grammar} by its id.
   *
   * @param id The id of the XML grammar.
   * @return The XML grammar defined by the id.
   *
   * @throws com.coremedia.cap.content.ContentException, InvalidIdException
   */
  public XmlGrammar getXmlGrammar(String id)
    throws ContentException, InvalidIdException;

  /**
   * Get an unmodifiable collection of all {@link com.coremedia.cap.common.XmlGrammar XML grammars}
   * in this content database.
   *
   * @return An unmodifiable collection of XML grammars.
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  public Collection<XmlGrammar> getXmlGrammars() throws ContentException;

  /**
   * Get a {@link java.util.Map} of <em>all</em> {@link com.coremedia.cap.common.XmlGrammar XML grammars}
   * with their names as keys.
   *
   * @return {@link java.util.Map}
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  public Map<String, XmlGrammar> getXmlGrammarsByName()
    throws ContentException;

  // id, name and location

  /**
   * Test whether <code>name</code> is a valid name for a content or content type.
   *
   * @param name The name to check.
   * @return <code>true</code> if the name is valid, <code>false</code> otherwise.
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  boolean isValidContentName(String name) throws ContentException;

  /**
   * Get a {@link com.coremedia.cap.content.ContentObject} given its id.
   *
   * @param id The id of the requested ContentObject
   * @return ContentObject the resource defined by the id
   * @throws com.coremedia.cap.common.InvalidIdException if there is no ContentObject for the given id.
   *
   * @throws com.coremedia.cap.content.ContentException, InvalidIdException
   */
  public ContentObject getContentObject(String id)
    throws ContentException, InvalidIdException;

  /**
   * Get a {@link com.coremedia.cap.content.Content} given its id.
   *
   * @param contentId The id of the requested Content
   * @return The {@link com.coremedia.cap.content.Content} for the given id
   * @throws com.coremedia.cap.common.InvalidIdException if there is no {@link com.coremedia.cap.content.Content} for
   * the given id.
   *
   * @throws com.coremedia.cap.content.ContentException, InvalidIdException
   */
  public Content getContent(String contentId)
    throws ContentException, InvalidIdException;

  /**
   * Retrieve a set of all {@link com.coremedia.cap.content.Content contents} in this content database.
   *
   * @return a set of all contents
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  public Set<Content> getContents() throws ContentException;

  /**
   * Prefetch the content properties.
   * This method may be used for some kind of bulk load operation.
   * Implementations may return before the implementation of this
   * hint is finished, and may also silently return, if prefetching
   * is not supported by the repository
   * <p/>
   * <b>Notes</b><p>
   * <ul>
   * <li>Returning before the call was actually fulfilled will cause concurrent modification exceptions,
   * if Contents in the {@link java.util.Collection} of Contents to prefetch are altered concurrently.
   * <li>Returned Contents will usually be invalidated as soon as their properties get modified during the Session.
   * <li>Invalid Contents are not thrown away by the Session.
   * That's why prefetching might be more effective before modifying Contents.
   * <li>When you <em>do</em> modify Contents, then
   * you should prefetch <em>after</em> the modification, using the array of modified Contents
   * returned by the modifying code. See {@link java.util.ConcurrentModificationException}
   * </ul><p>
   *
   * @param contentsToPrefetch A {@link java.util.Collection} of {@link com.coremedia.cap.content.Content Contents}
   * to prefetch
   */
  public void prefetch(Collection<? extends Content> contentsToPrefetch);

  /**
   * Prefetch the properties of the contents in the given collection.
   * The returned collection of contents has an implementation-dependent order and may differ from the
   * order of the passed in collection. It is guaranteed that this collection
   * contains identical (i.e. {@link Object#equals(Object)}) contents, though.
   *
   * <p> Repository implementations given that data stored in contents are encoded
   * may choose to return <em>copies</em> of the given contents if some encoding or decoding is
   * performed on them. However, the state of these copies matches the original content's state.</p>
   *
   * <p> Properties that have been changed in the complete collection
   * of contents are also invalidated for the other contents transitively.
   * Thus, this notion of transactionality should be considered carefully (see below for details).</p>
   *
   * <p> We strongly recommend to ensure that properties are set on all arguments of a prefetch call.
   * Otherwise these invalidations might be of bigger extent than desirable.</p>
   *
   * <p> Explanation:
   * It is sometimes valuable to do complex recalculations on the property that is to be modified before finally
   * writing back the parts that actually determine the new property data. A good example, are properties
   * that have a specialized internal data structure that only allows for partial write access (e.g. XML properties).</p>
   *
   * <p> In order to derive a valid value for the property, it is sometimes necessary to copy the current value,
   * transform it to the target data and after finishing all bells and whistles, heavy machinery, calculations etc it is
   * written back to the content. If, during the process, another one is updating this property, treatment
   * of this issue would be up to the application writer. But what happens if only unrelated parts of the
   * underlying data structure are updated by reading from one content part and writing to another content part?
   * This may be effectively prohibited applying and honouring a transactionality paradigm; but this by-properties
   * invalidation being a pragmatic non-transactional approach to take, this is omitted here. So consistence is left
   * to be brooded over by the application programmer if the result and the complete collection
   * of contents' properties to be prefetched are substantially different.</p>
   *
   * @param contentsToPrefetch A {@link java.util.Collection} of {@link com.coremedia.cap.content.Content Contents}
   * to prefetch
   * @param propertyNames name of the property to prefetch
   *
   * @throws com.coremedia.cap.content.ContentException if this session is closed
   *
   * @see com.coremedia.cap.content.Content#setXml(com.coremedia.xml.Xml, com.coremedia.xml.Markup, com.coremedia.xml.Markup)
   */
  public void prefetch(Collection<? extends Content> contentsToPrefetch, String propertyNames);

  /**
   * (experimental) Prefetch multiple properties.
   * Same semantics as prefetch( Collection&lt;? extends Content&gt;, String )
   *
   * @see #prefetch(java.util.Collection, String)
   *
   * @param contentsToPrefetch dito
   * @param propertyNames a set of property names
   *
   * @throws com.coremedia.cap.content.ContentException if this session is closed
   */
  public void prefetch(
    Collection<? extends Content> contentsToPrefetch,
    Set<String> propertyNames);

  /**
   * Prefetch the contents and return a collection of prefetched
   * contents.
   * This method may be used for some kind of bulk load operation.
   * Implementations may return before the implementation of this
   * hint is finished, and may also silently return, if prefetching
   * is not supported by the repository
   * <p/>
   * <b>Notes</b><p>
   * <ul>
   * <li>Returning before the call was actually fulfilled will cause concurrent modification exceptions,
   * if Contents in the {@link java.util.Collection} of Contents to prefetch are altered concurrently.
   * <li>Returned Contents will usually be invalidated as soon as their properties get modified during the Session.
   * <li>Invalid Contents are not thrown away by the Session. That's why prefetching
   * might be more effective before modifying Contents.
   * </ul><p>
   *
   * @param contentsToPrefetch A {@link java.util.Collection} of {@link com.coremedia.cap.content.Content Content}
   * to prefetch
   * @param flag a flags container for this repository's configurable features
   * @return A {@link java.util.Collection} of {@link com.coremedia.cap.content.Content Contents}
   */
  public Collection<Content> withPrefetch(
    Collection<Content> contentsToPrefetch,
    int flag);

  /**
   * Prefetch the named properties and return a collection of prefetched
   * contents.
   *
   * @param contentsToPrefetch A {@link java.util.Collection} of {@link com.coremedia.cap.content.Content Content}
   * to prefetch
   * @param propertyNames property names
   * @param flag a flags container for this repository's configurable features
   * @return A {@link java.util.Collection} of {@link com.coremedia.cap.content.Content Contents}
   */
  public Collection<Content> withPrefetch(
    Collection<Content> contentsToPrefetch,
    String propertyNames,
    int flag);

  /**
   * Prefetch the named properties and return a collection of prefetched
   * contents.
   *
   * @param contentsToPrefetch A {@link java.util.Collection} of {@link com.coremedia.cap.content.Content Content}
   * to prefetch
   * @param propertyNames property names
   * @param flag a flags container for this repository's configurable features
   * @return A {@link java.util.Collection} of {@link com.coremedia.cap.content.Content Contents}
   */
  public Collection<Content> withPrefetch(
    Collection<Content> contentsToPrefetch,
    Set<String> propertyNames,
    int flag);

  /**
   * Get an Iterater over the contents with subsequent prefetches of size
   * bulkSize taking into account the given Predefines
   *
   * @param contentsToPrefetch A {@link java.util.Collection} of {@link com.coremedia.cap.content.Content Content}
   * to prefetch
   * @param propertyNames property names
   * @param bulkSize how many contents to prefetch at once
   */
  public Iterator<Content> prefetchingIterator(
    Iterator<? extends Content> contentsToPrefetch,
    String propertyNames, int bulkSize);

  /**
   * Get an Iterater over the contents with subsequent prefetches of size
   * bulkSize taking into addition the given Predefines
   *
   * @param contentsToPrefetch dito
   * @param propertyNames dito
   * @param bulkSize dito
   */
  public Iterator<Content> prefetchingIterator(
    Iterator<? extends Content> contentsToPrefetch,
    Set<String> propertyNames,
    int bulkSize);

  /**
   * Get a {@link com.coremedia.cap.content.Version Version} given its id.
   *
   * @param id The id of the requested Version
   * @return The Version for the given id
   * @throws com.coremedia.cap.common.InvalidIdException if there is no Version for the given id.
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  public Version getVersion(String id)
    throws ContentException, InvalidIdException;

  // root folder and home folders

    /**
     * Returns the root folder of this repository.
     * The root folder might be a virtual or <em>system</em>-only folder which will have no
     * children exported/imported if the import is remote and/or not compliant to
     * the &lt;system&gt; tag in the {@link com.coremedia.publisher.ImportMode}, see
     * also {@link com.coremedia.publisher.CompliantImportMode}.
     *
     * @return Folder The root folder
     * @see #getSystemFolder()
     * @see #getBaseHomeFolder()
     * @see com.coremedia.cap.user.User#getHomeFolder()
     *
     * @throws com.coremedia.cap.content.ContentException
     */
  Content getRoot() throws ContentException;

  /**
   * Returns the folder with the content user home folders.
   * The content user home folders are located beyond this folder.
   * The folder is located beyond the {@link #getRoot() root} folder.
   * The folder is located above the user home folder.
   *
   * @return Folder Base home folder
   *
   * @see #getRoot()
   * @see #getSystemFolder()
   * @see com.coremedia.cap.user.User#getHomeFolder()
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  Content getBaseHomeFolder() throws ContentException;

  /**
   * Returns the folder with internally used documents (e.g. invisible UriDocuments).
   * Unlike user generated content the repository should have exactly one folder
   * for this kind of content.
   * The folder is located beyond the {@link #getRoot() root} folder.
   *
   * @return Folder System folder
   *
   * @see #getRoot()
   * @see #getBaseHomeFolder()
   * @see com.coremedia.cap.user.User#getHomeFolder()
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  Content getSystemFolder() throws ContentException;

  // transactional notification

  /**
   * <p>Returns all recent events as an array of {@link com.coremedia.cap.content.events.ContentRepositoryEvent}
   * elements.</p>
   *
   * @param oldestTimestamp may be null or old events will be included.
   * @param latestTimestamp specifies the best available data to start with.
   * @return List an immutable list containing all events since the given timestamp
   *
   * @see com.coremedia.cap.content.events.ContentRepositoryEvent
   * @see com.coremedia.cap.content.Timestamp
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  List<ContentRepositoryEvent> getChanges(
    Timestamp oldestTimestamp,
    Timestamp latestTimestamp)
    throws ContentException;

  /**
   * Returns a particular child folder of the home folder of the currently logged in {@link com.coremedia.cap.user.User}.
   * returns null if there is no such child folder in the home folder.
   *
   * @param childName The name of the child folder.
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  Content getChild(String childName) throws ContentException;

  /**
   * <p>Creates a folder in the user's home folder or a sub folder of it.</p>
   *
   * <p>Note that there are various limitation to the allowed paths.
   * Pleae see also {@link User#createSubfolders(String)}.</p>
   *
   * @param name The name of the folder.
   * @return Folder
   * @throws com.coremedia.cap.common.InvalidNameException if <code>name</code> is no valid folder name.
   * @throws com.coremedia.cap.common.DuplicateNameException if a folder with the given name already exists in the parent folder.
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  Content createChild(
    String name, ContentType type, Map<String, ?> properties)
    throws
    ContentException,
    InvalidNameException,
    DuplicateNameException;

  /**
   * Creates a {@link com.coremedia.cap.content.Document document} with a name, a parent and initial properties set.
   * If name is <code>null</code>, the chosen name depends on the name template of
   * the document type.
   *
   * @param name The name of the document, may be <code>null</code>.
   * @param type The document type
   * @param properties A map of initial property.
   * @param parent The parent folder.
   *
   * @throws InvalidNameException if <code>name</code> is no valid folder name or if
   *   the calculated name does not match the name pattern in the document type definition or
   *   if the given folder already contains a content with the calculated name
   * @throws com.coremedia.cap.common.DuplicateNameException if a folder with the given name already exists in the parent folder.
   *
   * @throws com.coremedia.cap.content.ContentException
   */
  Content createChild(Content parent, String name, ContentType type, Map<String, ?> properties)
    throws ContentException, InvalidNameException, DuplicateNameException;

  /**
   * A more convenient variant of {@link #createChild(Content, String, ContentType, Map)} that looks up names
   * and paths of the task at hand.
   *
   * @param name The name of the folder
   * @param type The name of a document type.
   * @param properties A map of initial property.
   * @return the newly created document
   * @throws com.coremedia.cap.common.InvalidNameException if <code>name</code> is no valid folder name.
   * @throws com.coremedia.cap.common.DuplicateNameException if a folder with the given name already exists in the root folder.
   * @throws NoSuchTypeException if this content type can not be resolved to an existing type.
   *
   *
   * @throws com.coremedia.cap.content.ContentException
   * @see #createChild(String, ContentType, java.util.Map)
   */
  Content createChild(String name, String type, Map<String, ?> properties)
    throws
    ContentException,
    InvalidNameException,
    DuplicateNameException,
    NoSuchTypeException;

  /**
   * A more convenient variant of {@link #createChild(Content, String, ContentType, Map)} that looks up names
   * and paths of the task at hand.
   *
   * @param parent parent Content
   * @param name The name of the folder.
   * @param type The name of a document type
   * @param properties A map of initial property.
   * @return the newly created document
   * @throws com.coremedia.cap.common.InvalidNameException if <code>name</code> is no valid folder name.
   * @throws com.coremedia.cap.common.DuplicateNameException if a folder with the given name already exists in the root folder.
   * @throws NoSuchTypeException if this content type can not be resolved to an existing type.
   *
   *
   * @throws com.coremedia.cap.content.ContentException
   * @see #createChild(Content, String, ContentType, java.util.Map)
   */
    Content createChild(Content parent, String name, String type, Map<String, ?> properties)
    throws
    ContentException,
    InvalidNameException,
    DuplicateNameException,
    NoSuchTypeException;

  /**
   * Creates any folders of <code>path</code> that are not yet existing
   * and returns the last folder of the path.
   * <p/>
     * <p>Note that there are various limitation to the allowed paths.
     * Pleae see also {@link User#createSubfolders(String)}.</p>
   *
   * @param path The path to create.
   * @return Folder The folder for path.
   * @throws com.coremedia.cap.common.InvalidNameException if <code>path</code> is no valid path.
   *
   * @throws com.coremedia.cap.content.ContentException
   * @see #createChild(String, ContentType, java.util.Map)
   */
  Content createSubfolders(String path)
    throws ContentException, InvalidNameException;

  /**
   * Creates a possibly nested folder structure of <code>path</code> below
   * the <code>parent</code> folder that is not present already.
   * The entire path is created, when it is not yet existing
   * and the last folder of the path is returned.
   * This method honors the limitations of {@link User#createSubfolders(String)}.
   *
   * @param parent the folder to append the path to. Path must be relative.
   * @param path The path to create.
   * @return Folder The folder for path.
   * @throws com.coremedia.cap.common.InvalidNameException if <code>path</code> is no valid path.
   *
   * @throws com.coremedia.cap.content.ContentException
   * @see #createChild(String, ContentType, java.util.Map)
   * @see User#createSubfolders(String)
   */
  Content createSubfolders(Content parent, String path)
    throws ContentException, InvalidNameException;

  // copying contents

  /**
   * Copies resources recursively to given repository preserving their relations
   * to other copied content. In case of copying trees, the folder structure is reproduced
   * below the target folder in that target repository.
   *
   * @param sourcesToCopy sources to copy
   * @param targetFolder where to put the copy of source
   *
   * @throws CopyFailedException if the source is not valid which is usually the
   *   case if the content contains a broken {@link com.coremedia.cap.content.Link}.
   *   The operation won't succeed if called another time with identical parameters.
   * @throws com.coremedia.cap.content.ContentException
   */
  public CopyResult copyRecursivelyTo(
    Collection<? extends Content> sourcesToCopy, Content targetFolder)
    throws CopyFailedException;

  /**
   * Copies of resources recursively to given repository preserving their relations
   * to other copied content. In case of copying trees, the folder structure is reproduced
   * below the target folder in that target repository.
   *
   * @param sourcesToCopy
   * @param path if null, uses name of the source plus time stamp.
   * @param targetFolder
   *
   * @return CopyResult
   * @throws CopyFailedException if the source is not valid which is usually the
   *   case if the content contains a broken {@link com.coremedia.cap.content.Link}.
   *   The operation won't succeed if called another time with identical parameters.
   * @throws com.coremedia.cap.content.ContentException
   */
  public CopyResult copyRecursivelyTo(
    Collection<? extends Content> sourcesToCopy,
    String path,
    Content targetFolder)
    throws CopyFailedException;

  /**
   * Copies of resources recursively to given repository preserving their relations
   * to other copied content. In case of copying trees, the folder structure is reproduced
   * below the target folder in that target repository.
   *
   * @param sourcesToCopy Content or null, indexed for names
   * @param targetFolder the folder the copy is to be written into
   *
   * @return CopyResult
   * @throws CopyFailedException if the source is not valid which is usually the
   *   case if the content contains a broken {@link com.coremedia.cap.content.Link}.
   *   The operation won't succeed if called another time with identical parameters.
   * @throws com.coremedia.cap.content.ContentException
   */
  public CopyResult copyRecursivelyTo(
    Map<? extends Content, String> sourcesToCopy, Content targetFolder)
    throws CopyFailedException;

  /**
   * Copies of resources recursively to given repository preserving their relations
   * to other copied content. In case of copying trees, the folder structure is reproduced
   * below the target folder in that target repository.
   *
   * @param sourcesToCopy Content or null, indexed for names
   * @param path
   * @param targetFolder
   *
   * @return CopyResult
   * @throws CopyFailedException if the source is not valid which is usually the
   *   case if the content contains a broken {@link com.coremedia.cap.content.Link}.
   *   The operation won't succeed if called another time with identical parameters.
   * @throws com.coremedia.cap.content.ContentException
   */
  public CopyResult copyRecursivelyTo(
    Map<? extends Content, String> sourcesToCopy,
    String path,
    Content targetFolder)
    throws CopyFailedException;

  // time stamp operations

  /**
   * Returns the timestamp that represents the current state of the content repository.
   * This includes both content and {@link com.coremedia.cap.content.ContentType content type} changes.
   *
   * @return Timestamp the timestamp of this repository.
   */
  Timestamp getTimestamp();

  /**
   * Returns true if the given timestamp is a valid timestamp in this repository.
   * For validity the same master repository id is required.
   * In addition, if the timestamp is requested for continous change detection,
   * this call only returns true if the change list is still complete.
   *
   * @param oldTimestamp a timestamp.
   * @return true or false.
   */
  boolean isValidTimestamp(Timestamp oldTimestamp);

  /**
   * Add a listener for monitoring repository changes. The listener is notified of all changes that happen in the
   * repository after the listener has been added, starting from the time when this method was called.
   * Uu to certain limits, also earlier changes since <code>oldestTimestamp</code> are reported.
   * Please note, that notifications about older changes are possibly incomplete.
   * You must not add a listener with a equals-identical {@link Timestamp} twice.
   *
   * @param listener the listener to add
   * @param oldestTimestamp the time starting from when listener should be notified about changes
   * @param mask {@link com.coremedia.cap.content.events.ContentRepositoryListener}
   * @see com.coremedia.cap.content.events.ContentRepositoryEvent
   */
  public void addContentRepositoryListener(
    ContentRepositoryListener listener,
    Timestamp oldestTimestamp,
    int mask);

  /**
   * Same as {@link #addContentRepositoryListener} but only notifies about any
   * state changes applied since this call, not any changes indicated by an
   * objects state which has been changed previously.
   * Uu to certain limits, also earlier changes since <code>oldestTimestamp</code> are reported.
   * Please note, that notifications about older changes are possibly incomplete.
   *
   * @param listener The {@link com.coremedia.cap.content.events.ContentRepositoryListener} to add.
   * @param oldestTimestamp {@link Timestamp}
   */
  public void addContentRepositoryListener(
    ContentRepositoryListener listener,
    Timestamp oldestTimestamp);

  /**
   * Add a listener for monitoring repository state changes. The listener is notified of all changes that happen
   * in the repository after the listener has been added, starting from the time when this method was called.
   *
   * @param listener The {@link com.coremedia.cap.content.events.ContentRepositoryListener} to add.
   * @param mask {@link com.coremedia.cap.content.events.ContentRepositoryListener}
   * @see com.coremedia.cap.content.events.ContentRepositoryEvent
   */
  public void addContentRepositoryListener(
    ContentRepositoryListener listener,
    int mask);

  /**
   * Same as {@link #addContentRepositoryListener} but only notifies
   * about changes from the time this method was called until object deletion.
   *
   * @param listener The {@link com.coremedia.cap.content.events.ContentRepositoryListener} to add.
   */
  public void addContentRepositoryListener(ContentRepositoryListener listener);

  /**
   * Removes a change listener. If the listener is not registered JCR/API implementation ignores the request.
   *
   * @param listener The listener to remove.
   */
  public void removeContentRepositoryListener(ContentRepositoryListener listener);
}
