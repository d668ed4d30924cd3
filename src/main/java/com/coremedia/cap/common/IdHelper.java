package com.coremedia.cap.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides helper functions to handle CoreMedia ids. Most parse and
 * format methods throw an {@link InvalidIdException} whenever the input does
 * not have the correct format.
 */
public class IdHelper {

  // scheme name of these id's
  private static final String COREMEDIA_SCHEME = "coremedia";

  // prefix beyond domainName for all CAP-specific ids
  private static final String CAP_PREFIX = COREMEDIA_SCHEME + "://" + "/cap/";

  // ids for Classes
  private static final String CONTENT_TYPE_ID_PREFIX = CAP_PREFIX + "contenttype/";
  /**
   * Content type and grammar ids carry a name after the prefix, not a number.
   */
  private static final String XML_GRAMMAR_ID_PREFIX = CAP_PREFIX + "grammar/";

  // ids for Contents
  private static final String CONTENT_ID_PREFIX = CAP_PREFIX + "content/";
  /**
   * Shared by legacy content ids and legacy blob ids. isContentId and isLegacyBlobId tell them
   * apart by a slash after the number.
   */
  private static final String LEGACY_CONTENT_ID_PREFIX = CAP_PREFIX + "resources/";
  private static final String VERSION_ID_PREFIX = CAP_PREFIX + "version/";

  // ids for Blobs
  private static final String BLOB_ID_PREFIX = CAP_PREFIX + "blob/";
  /**
   * Each blob kind nests under BLOB_ID_PREFIX, so isBlobId matches all of them with one
   * startsWith.
   */
  private static final String CONTENT_BLOB_ID_PREFIX = BLOB_ID_PREFIX + "content/";
  private static final String VERSION_BLOB_ID_PREFIX = BLOB_ID_PREFIX + "version/";
  private static final String PROCESS_BLOB_ID_PREFIX = BLOB_ID_PREFIX + "process/";
  private static final String TASK_BLOB_ID_PREFIX = BLOB_ID_PREFIX + "task/";

  // ids for BlobData
  private static final String BLOB_DATA_ID_PREFIX = CAP_PREFIX + "blobdata/";

  // ids for Workflow definitions
  private static final String PROCESS_DEFINITION_ID_PREFIX = CAP_PREFIX + "processdefinition/";
  private static final String TASK_DEFINITION_ID_PREFIX = CAP_PREFIX + "taskdefinition/";

  // ids for Workflow objects
  private static final String PROCESS_ID_PREFIX = CAP_PREFIX + "process/";
  private static final String TASK_ID_PREFIX = CAP_PREFIX + "task/";

  // ids for Workflow view definitions
  private static final String INITIAL_PROCESS_VIEW_DEFINITION_ID_PREFIX = CAP_PREFIX + "initialviewdefinition/";
  private static final String PROCESS_VIEW_DEFINITION_ID_PREFIX = CAP_PREFIX + "processviewdefinition/";
  private static final String TASK_VIEW_DEFINITION_ID_PREFIX = CAP_PREFIX + "taskviewdefinition/";

  // ids for Workflow views
  private static final String INITIAL_PROCESS_VIEW_ID_PREFIX = CAP_PREFIX + "initialview/";
  private static final String PROCESS_VIEW_ID_PREFIX = CAP_PREFIX + "processview/";
  private static final String TASK_VIEW_ID_PREFIX = CAP_PREFIX + "taskview/";

  // ids for Timers
  private static final String TIMER_ID_PREFIX = CAP_PREFIX + "timer/";
  /**
   * Both timer kinds nest under TIMER_ID_PREFIX, so isTimerId covers them.
   */
  private static final String PROCESS_TIMER_ID_PREFIX = TIMER_ID_PREFIX + "process/";
  private static final String TASK_TIMER_ID_PREFIX = TIMER_ID_PREFIX + "task/";

  // ids for Users and Groups
  private static final String USER_ID_PREFIX = CAP_PREFIX + "user/";
  private static final String GROUP_ID_PREFIX = CAP_PREFIX + "group/";

  // ids for Publications
  private static final String PUBLICATION_ID_PREFIX = CAP_PREFIX + "publication/";
  private static final String PUBLICATION_TARGET_ID_PREFIX = CAP_PREFIX + "publicationtarget/";

  // ids for Sessions and Services
  private static final String SESSION_ID_PREFIX = CAP_PREFIX + "session/";
  private static final String SERVICE_ID_PREFIX = CAP_PREFIX + "service/";

  /**
   * All members are static; instances cannot be created.
   */
  private IdHelper() {
  }

  /**
   * Counts content, version, content type, grammar, member and workflow ids. Blob, blob data,
   * publication, session and service ids are not object ids here.
   */
  public static boolean isAnObjectId(String objectId) {
    return isAContentId(objectId) || isAUserId(objectId) || isAWorkflowId(objectId);
  }

  /**
   * Determines whether the specified string is a workflow id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if {@link #isProcessDefinitionId(String)},
   *         {@link #isTaskDefinitionId(String)},
   *         {@link #isWorkflowViewDefinitionId(String)}
   *         <p/>or {@link #isWorkflowObjectId(String)} returns <tt>true</tt>.
   */
  public static boolean isAWorkflowId(String objectId) {
    return isWorkflowObjectDefinitionId(objectId) || isWorkflowObjectId(objectId);
  }

  /**
   * Determines whether the specified string is an id of a workflow object
   * definition, for example a process definition or a task definition.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if {@link #isProcessDefinitionId(String)},
   *         {@link #isTaskDefinitionId(String)} or
   *         {@link #isWorkflowViewDefinitionId(String)} returns <tt>true</tt>.
   */
  public static boolean isWorkflowObjectDefinitionId(String objectId) {
    return isProcessDefinitionId(objectId) || isTaskDefinitionId(objectId) ||
            isWorkflowViewDefinitionId(objectId);
  }

  /**
   * Determines whether the specified string is a process definition id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the process definition prefix.
   *         <p/><tt>"coremedia:///cap/processdefinition/"</tt>.
   * @see #formatProcessDefinitionId(int)
   */
  public static boolean isProcessDefinitionId(String objectId) {
    return objectId != null && objectId.startsWith(PROCESS_DEFINITION_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a task definition id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the task definition prefix.
   *         <p/><tt>"coremedia:///cap/taskdefinition/"</tt>.
   * @see #formatTaskDefinitionId(int, int)
   */
  public static boolean isTaskDefinitionId(String objectId) {
    return objectId != null && objectId.startsWith(TASK_DEFINITION_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is an id of a
   * workflow view definition.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if {@link #isInitialProcessViewDefinitionId(String)},
   *         {@link #isProcessViewDefinitionId(String)}
   *         or {@link #isTaskViewDefinitionId(String)}
   *         returns <tt>true</tt>.
   */
  public static boolean isWorkflowViewDefinitionId(String objectId) {
    return isInitialProcessViewDefinitionId(objectId) || isProcessViewDefinitionId(objectId) ||
            isTaskViewDefinitionId(objectId);
  }

  /**
   * Determines whether the specified string is an initial process view definition id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the initial process view definition id prefix
   *         <p/><tt>"coremedia:///cap/initialviewdefinition/"</tt>.
   * @see #formatInitialProcessViewDefinitionId(int)
   */
  public static boolean isInitialProcessViewDefinitionId(String objectId) {
    return objectId != null && objectId.startsWith(INITIAL_PROCESS_VIEW_DEFINITION_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a process view definition id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the process view definition prefix.
   *         <p/><tt>"coremedia:///cap/processviewdefinition/"</tt>.
   * @see #formatProcessViewDefinitionId(int)
   */
  public static boolean isProcessViewDefinitionId(String objectId) {
    return objectId != null && objectId.startsWith(PROCESS_VIEW_DEFINITION_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a task view definition id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the task view definition prefix.
   *         <p/><tt>"coremedia:///cap/taskviewdefinition/"</tt>.
   * @see #formatTaskViewDefinitionId(int, int)
   */
  public static boolean isTaskViewDefinitionId(String objectId) {
    return objectId != null && objectId.startsWith(TASK_VIEW_DEFINITION_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is an id of a workflow object,
   * for example a process or a task.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if {@link #isProcessId(String)}, {@link #isTaskId(String)},
   *         {@link #isWorkflowViewId(String)} or {@link #isTimerId(String)} returns <tt>true</tt>.
   */
  public static boolean isWorkflowObjectId(String objectId) {
    // Timer ids count as workflow object ids.
    return isProcessId(objectId) || isTaskId(objectId) ||
            isWorkflowViewId(objectId) || isTimerId(objectId);
  }

  /**
   * Determines whether the specified string is a process id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the process prefix.
   *         <p/><tt>"coremedia:///cap/process/"</tt>.
   * @see #formatProcessId(int)
   */
  public static boolean isProcessId(String objectId) {
    return objectId != null && objectId.startsWith(PROCESS_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a task id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the task prefix.
   *         <p/><tt>"coremedia:///cap/task/"</tt>.
   * @see #formatTaskId(int, int)
   */
  public static boolean isTaskId(String objectId) {
    return objectId != null && objectId.startsWith(TASK_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is an id of a workflow view.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if {@link #isInitialProcessViewId(String)},
   *         {@link #isProcessViewId(String)} or {@link #isTaskViewId(String)} returns <tt>true</tt>.
   */
  public static boolean isWorkflowViewId(String objectId) {
    return isInitialProcessViewId(objectId) || isProcessViewId(objectId) || isTaskViewId(objectId);
  }

  /**
   * Determines whether the specified string is an initial process view id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the initial process view prefix
   *         <p/><tt>"coremedia:///cap/initialview/"</tt>.
   * @see #formatInitialProcessViewId(int)
   */
  public static boolean isInitialProcessViewId(String objectId) {
    return objectId != null && objectId.startsWith(INITIAL_PROCESS_VIEW_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a process view id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the process view prefix.
   *         <p/><tt>"coremedia:///cap/processview/"</tt>.
   * @see #formatProcessViewId(int)
   */
  public static boolean isProcessViewId(String objectId) {
    return objectId != null && objectId.startsWith(PROCESS_VIEW_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a task view id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the task view prefix.
   *         <p/><tt>"coremedia:///cap/taskview/"</tt>.
   * @see #formatTaskViewId(int, int)
   */
  public static boolean isTaskViewId(String objectId) {
    return objectId != null && objectId.startsWith(TASK_VIEW_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is an id of a content object.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if
   *         {@link #isContentId(String)}, {@link #isVersionId(String)},
   *         {@link #isContentTypeId(String)} or {@link #isXmlGrammarId(String)}
   *         returns <tt>true</tt>.
   */
  public static boolean isAContentId(String objectId) {
    return isContentTypeId(objectId) || isXmlGrammarId(objectId) ||
            isContentObjectId(objectId);
  }

  /**
   * Determines whether the specified string is an id of a content-object,
   * i.e., a document or folder or one of their versions.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if {@link #isContentId(String)} or {@link #isVersionId(String)} returns <tt>true</tt>.
   */
  public static boolean isContentObjectId(String objectId) {
    return isContentId(objectId) || isVersionId(objectId);
  }

  /**
   * Determines whether the specified string is a version id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the version prefix <p/><tt>"coremedia:///cap/version/"</tt>.
   * @see #formatVersionId(int, int)
   */
  public static boolean isVersionId(String objectId) {
    return objectId != null && objectId.startsWith(VERSION_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a content id,
   * i.e., an id of a document or folder.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the content prefix <p/><tt>"coremedia:///cap/content/"</tt>
   *         or the legacy content prefix <p/><tt>"coremedia:///cap/resources/"</tt>
   *         without a further slash.
   * @see #formatContentId(int)
   */
  public static boolean isContentId(String objectId) {
    return objectId != null && (objectId.startsWith(CONTENT_ID_PREFIX) ||
            objectId.startsWith(LEGACY_CONTENT_ID_PREFIX) &&
                    objectId.indexOf('/', LEGACY_CONTENT_ID_PREFIX.length()) == -1);
  }

  /**
   * Determines whether the specified string is a content type id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the content type prefix <p/><tt>"coremedia:///cap/contenttype/"</tt>.
   * @see #formatContentTypeId(String)
   */
  public static boolean isContentTypeId(String objectId) {
    return objectId != null && objectId.startsWith(CONTENT_TYPE_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is an XML grammar id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the grammar prefix <p/><tt>"coremedia:///cap/grammar/"</tt>.
   * @see #formatXmlGrammarId(String)
   */
  public static boolean isXmlGrammarId(String objectId) {
    return objectId != null && objectId.startsWith(XML_GRAMMAR_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a blob id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the blob prefix <p/><tt>"coremedia:///cap/blob/"</tt>
   *         or the legacy blob prefix <p/><tt>"coremedia:///cap/resources/"</tt>.
   * @see #formatBlobId(String, String)
   */
  public static boolean isBlobId(String objectId) {
    // The null check has to come first, because isLegacyBlobId calls startsWith without one.
    return objectId != null && (objectId.startsWith(BLOB_ID_PREFIX) || isLegacyBlobId(objectId));
  }

  /**
   * Determines whether the specified string is a content blob id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if the string is not null and starts with
   *         the content blob prefix <p/><tt>"coremedia:///cap/blob/content/"</tt>
   *         or the legacy blob prefix <p/><tt>"coremedia:///cap/resources/"</tt>.
   * @see #formatBlobId(String, String)
   */
  public static boolean isContentBlobId(String objectId) {
    return objectId != null &&
            (objectId.startsWith(CONTENT_BLOB_ID_PREFIX) || isLegacyBlobId(objectId));
  }

  /**
   * Determines whether the specified string is a legacy blob id.
   * A legacy blob id is formatted a bit differently, and it collides with the
   * legacy content id, so we have to check it specially.
   */
  private static boolean isLegacyBlobId(String objectId) {
    // Counterpart of the check in isContentId: at least one slash after the legacy prefix marks a
    // blob id. objectId must not be null, and both callers test that first.
    return objectId.startsWith(LEGACY_CONTENT_ID_PREFIX) &&
            objectId.indexOf('/', LEGACY_CONTENT_ID_PREFIX.length()) != -1;
  }

  /**
   * Determines whether the specified string is a version blob id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if the string is not null and starts with
   *         the version blob prefix <p/><tt>"coremedia:///cap/blob/version/"</tt>.
   * @see #formatBlobId(String, String)
   */
  public static boolean isVersionBlobId(String objectId) {
    return objectId != null && objectId.startsWith(VERSION_BLOB_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a process blob id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if the string is not null and starts with
   *         the process blob prefix <p/><tt>"coremedia:///cap/blob/process/"</tt>.
   * @see #formatBlobId(String, String)
   */
  public static boolean isProcessBlobId(String objectId) {
    return objectId != null && objectId.startsWith(PROCESS_BLOB_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a task blob id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if the string is not null and starts with
   *         the task blob prefix <p/><tt>"coremedia:///cap/blob/task/"</tt>.
   * @see #formatBlobId(String, String)
   */
  public static boolean isTaskBlobId(String objectId) {
    return objectId != null && objectId.startsWith(TASK_BLOB_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a timer id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if the string is not null and starts with
   *         the timer id prefix <p/><tt>"coremedia:///cap/timer/"</tt>.
   * @see #formatTimerId(String, String)
   */
  public static boolean isTimerId(String objectId) {
    return objectId != null && objectId.startsWith(TIMER_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a process timer id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if the string is not null and starts with
   *         the process timer id prefix <p/><tt>"coremedia:///cap/timer/process/"</tt>.
   * @see #formatTimerId(String, String)
   */
  public static boolean isProcessTimerId(String objectId) {
    return objectId != null && objectId.startsWith(PROCESS_TIMER_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a task timer id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if the string is not null and starts with
   *         the task timer id prefix <p/><tt>"coremedia:///cap/timer/task/"</tt>.
   * @see #formatTimerId(String, String)
   */
  public static boolean isTaskTimerId(String objectId) {
    return objectId != null && objectId.startsWith(TASK_TIMER_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is an id of a user object.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if {@link #isMemberId(String)} returns <tt>true</tt>.
   */
  public static boolean isAUserId(String objectId) {
    return isMemberId(objectId);
  }

  /**
   * Determines whether the specified string is an id of a CoreMedia member,
   * i.e., a user or group.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if {@link #isUserId(String)} or {@link #isGroupId(String)} returns <tt>true</tt>.
   */
  public static boolean isMemberId(String objectId) {
    return isUserId(objectId) || isGroupId(objectId);
  }

  /**
   * Determines whether the specified string is a user id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the user prefix <p/><tt>"coremedia:///cap/user/"</tt>.
   * @see #formatUserId(int)
   */
  public static boolean isUserId(String objectId) {
    return objectId != null && objectId.startsWith(USER_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a group id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the group prefix <p/><tt>"coremedia:///cap/group/"</tt>.
   * @see #formatGroupId(int)
   */
  public static boolean isGroupId(String objectId) {
    return objectId != null && objectId.startsWith(GROUP_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a publication id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the publication prefix <p/><tt>"coremedia:///cap/publication/"</tt>.
   * @see #formatPublicationId(int)
   */
  public static boolean isPublicationId(String objectId) {
    return objectId != null && objectId.startsWith(PUBLICATION_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a publication target id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the publication target prefix <p/><tt>"coremedia:///cap/publicationtarget/"</tt>.
   * @see #formatPublicationTargetId(String)
   */
  public static boolean isPublicationTargetId(String objectId) {
    return objectId != null && objectId.startsWith(PUBLICATION_TARGET_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a session id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the session prefix <p/><tt>"coremedia:///cap/session/"</tt>.
   * @see #formatSessionId(int)
   */
  public static boolean isSessionId(String objectId) {
    return objectId != null && objectId.startsWith(SESSION_ID_PREFIX);
  }

  /**
   * Determines whether the specified string is a service id.
   *
   * @param objectId  the objectId to check
   * @return <tt>true</tt> if objectId is not null and starts with
   *         the service id prefix <p/><tt>"coremedia:///cap/service/"</tt>.
   * @see #formatServiceId(String)
   */
  public static boolean isServiceId(String objectId) {
    return objectId != null && objectId.startsWith(SERVICE_ID_PREFIX);
  }

  /**
   * Returns a list of the identifiers for the specified list of objects.
   *
   * @param objects a list of identified objects, e.g., content, content type,
   *                version, user, or group objects
   * @return the list of objectIds
   */
  public static Collection objectsToIds(Collection objects) {
    // Every element must be an IdentifiedObject, or the cast throws ClassCastException. The ids
    // keep the iteration order of objects, and a null collection throws NullPointerException.
    List ids = new ArrayList(objects.size());
    for (Iterator iterator = objects.iterator(); iterator.hasNext();) {
      IdentifiedObject object = (IdentifiedObject)iterator.next();
      ids.add(object.getId());
    }
    return ids;
  }

  /**
   * Returns an id of the root folder.
   *
   */
  public static String getRootId() {
    return CONTENT_ID_PREFIX + "1";
  }

  /**
   * Determines whether the specified document or folder is the root folder.
   *
   * @param contentId the content id
   * @return <tt>true</tt> if the specified id is equal to the id of the root folder.
   */
  public static boolean isRoot(String contentId) {
    return getRootId().equals(contentId);
  }

  /**
   * Determines whether the specified internal document or folder id is the root folder.
   *
   * @param id the internal id
   * @return <tt>true</tt> if the specified id is equal to the internal id of the root folder.
   */
  public static boolean isRoot(int id) {
    // The root folder has internal id 1.
    return id==1;
  }

  /**
   * Determines whether the specified document or folder is a document, that is
   * whether the internal id is even.
   *
   * @param contentId the content id
   * @return <tt>true</tt> if the specified id is a document.
   */
  public static boolean isDocument(String contentId) {
    if (!isContentId(contentId)) {
      return false;
    }
    int id = parseContentId(contentId);
    return isDocument(id);
  }

  /**
   * Determines whether the specified internal document or folder id is a document, that is
   * whether the internal id is even.
   *
   * @param id the internal id
   * @return <tt>true</tt> if the specified id is a document.
   */
  public static boolean isDocument(int id) {
    // Documents have even positive internal ids. Zero and negative ids are neither documents nor
    // folders.
    return id>0 && id%2==0;
  }

  /**
   * Determines whether the specified document or folder is a folder, that is
   * whether the internal id is odd.
   *
   * @param contentId the content id
   * @return <tt>true</tt> if the specified id is a folder.
   */
  public static boolean isFolder(String contentId) {
    if (!isContentId(contentId)) {
      return false;
    }
    int id = parseContentId(contentId);
    return isFolder(id);
  }

  /**
   * Determines whether the specified internal document or folder id is a folder, that is
   * whether the internal id is odd.
   *
   * @param id the internal id
   * @return <tt>true</tt> if the specified id is a folder.
   */
  public static boolean isFolder(int id) {
    // Odd positive ids are folders, which includes the root folder 1.
    return id>0 && id%2!=0;
  }

  /**
   * Returns the id of the specified content object.
   *
   * @param contentId the content object id in one of the following formats:
   *                  <ul>
   *                  <li>the internal <b>content id</b>, a non-negative number, or
   *                  <li>a CoreMedia <b>content id</b> in canonical format, starting with the
   *                  content prefix {@link #CONTENT_ID_PREFIX}, or
   *                  <li>a <b>content id</b> starting with the legacy content prefix
   *                  {@link #LEGACY_CONTENT_ID_PREFIX}.
   *                  </ul>
   * @return a non-negative number
   * @throws InvalidIdException if the content id is not valid
   */
  public static int parseContentId(String contentId) {
    // The canonical prefix is tried before the legacy one, and both cut at the first slash after
    // the number. Anything else, including null, is parsed as a bare number from offset 0 without
    // slash cutting. So "42" gives 42, and null ends in InvalidIdException.
    if (contentId != null) {
      if (contentId.startsWith(CONTENT_ID_PREFIX)) {
        return convertToCapId(contentId, CONTENT_ID_PREFIX.length(), true);
      } else if (contentId.startsWith(LEGACY_CONTENT_ID_PREFIX)) {
        return convertToCapId(contentId, LEGACY_CONTENT_ID_PREFIX.length(), true);
      }
    }
    return convertToCapId(contentId, 0, false);
  }

  /**
   * Formats the content id
   *
   * @param contentId the internal id of a content
   *                  resource
   */
  public static String formatContentId(int contentId) {
    return CONTENT_ID_PREFIX + contentId;
  }

  /**
   * Formats the content id
   *
   * @param contentId the internal id of a content
   *                  resource
   */
  public static String formatContentId(String contentId) {
    // The string is appended without any check.
    return CONTENT_ID_PREFIX + contentId;
  }

  /**
   * Returns the internal content id from the specified version id.
   *
   * @throws InvalidIdException if the version id is not valid
   */
  public static int parseContentIdFromVersionId(String versionId) {
    if (isVersionId(versionId)) {
      String idString = removePrefix(versionId, VERSION_ID_PREFIX);
      return convertToCapId(idString, 0, false);
    } else {
      throw new InvalidIdException(versionId, null);
    }
  }

  /**
   * Returns the version number from the specified version id, or parses
   * the string as a plain number if it is no version id.
   *
   * @throws InvalidIdException if the version id is not valid
   */
  public static int parseVersionId(String versionId) {
    if (isVersionId(versionId)) {
      String idString = removePrefix(versionId, VERSION_ID_PREFIX);
      convertToCapId(idString, 0, false);
      return convertToCapId(versionId, versionId.lastIndexOf('/') + 1, false);
    } else {
      // A string that is not a version id is taken as a bare version number, so "3" gives 3.
      return convertToCapId(versionId, 0, false);
    }
  }

  /**
   * Formats a version id from the internal id of the version and the internal id of
   * the corresponding content.
   *
   * @param resourceId the internal id of the content
   * @param versionNumber the internal id of the version
   */
  public static String formatVersionId(int resourceId, int versionNumber) {
    return VERSION_ID_PREFIX + resourceId + "/" + versionNumber;
  }

  /**
   * Formats a version id from a content id and the internal id of the version.
   *
   * @param contentId the content id
   * @param versionNumber the internal id of the version
   * @see #parseContentId
   */
  public static String formatVersionId(String contentId, int versionNumber) {
    String result;
    // The content id is reduced to its number first, so the legacy form gives the same version id
    // as the canonical one. Anything that is not a content id throws.
    if (isContentId(contentId)) {
      int resourceId = parseContentId(contentId);
      result = formatVersionId(resourceId, versionNumber);
    } else {
      throw new InvalidIdException(contentId, null);
    }
    return result;
  }

  /**
   * Formats a version id from the content id, using the version number 1.
   *
   * @param contentId the content id
   * @see #formatVersionId(String,int)
   */
  public static String formatVersionId(String contentId) {
    // The version number is always 1.
    return formatVersionId(contentId, 1);
  }

  /**
   * Compares two content ids, that is, compares the internal ids in the
   * coremedia id.
   *
   * @param id1 a content id
   * @param id2 a content id
   * @return <tt>true</tt>, if the ids belong to the same content object.
   * @see #parseContentId
   */
  public static boolean equalContentIds(String id1, String id2) {
    return parseContentId(id1) == parseContentId(id2);
  }

  /**
   * Compares two version ids, that is, compares the internal ids
   * of the resource and the version number in the CoreMedia id.
   *
   * @param id1 a version id
   * @param id2 a version id
   * @return <tt>true</tt>, if the ids belong to the same version.
   * @see #parseContentIdFromVersionId
   * @see #parseVersionId
   */
  public static boolean equalVersionIds(String id1, String id2) {
    // Both ids must be full version ids. A bare number makes parseContentIdFromVersionId throw.
    return parseContentIdFromVersionId(id1) == parseContentIdFromVersionId(id2) &&
            parseVersionId(id1) == parseVersionId(id2);
  }

  /////////////////////////////////////////////////////////////////////////////
  //  Content Type and XML Grammar
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Formats an id of a content type.
   *
   * @param name the name of the content type
   */
  public static String formatContentTypeId(String name) {
    return CONTENT_TYPE_ID_PREFIX + name;
  }

  /**
   * Returns the name of the content type that corresponds to the given id.
   *
   * @param contentTypeId a content type id
   */
  public static String parseContentTypeId(String contentTypeId) {
    if (isContentTypeId(contentTypeId)) {
      // Returns everything after the prefix, which is empty for the bare prefix.
      return contentTypeId.substring(CONTENT_TYPE_ID_PREFIX.length());
    } else {
      throw new InvalidIdException(contentTypeId, null);
    }
  }

  /**
   * Formats the id of an XML grammar.
   *
   * @param name the name of the grammar
   */
  public static String formatXmlGrammarId(String name) {
    return XML_GRAMMAR_ID_PREFIX + name;
  }

  /**
   * Returns the name of the XML grammar that corresponds to the given id.
   *
   * @param xmlGrammarId the id of an XML grammar
   */
  public static String parseXmlGrammarId(String xmlGrammarId) {
    if (isXmlGrammarId(xmlGrammarId)) {
      return xmlGrammarId.substring(XML_GRAMMAR_ID_PREFIX.length());
    } else {
      throw new InvalidIdException(xmlGrammarId, null);
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  //  Blob
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Parses the id of a Blob to get the id of the content, version, process or task
   * object to which the blob belongs.
   *
   * @param blobId the id of a blob
   * @return the id of a content, version, process or task object
   * @see #parseContentIdFromBlobId(String)
   * @see #parseVersionIdFromBlobId(String)
   * @see #parseProcessIdFromBlobId(String)
   * @see #parseTaskIdFromBlobId(String)
   * @throws InvalidIdException if the blob id is not valid
   */
  public static String parseObjectIdFromBlobId(String blobId) {
    // Content blob ids are tested first because only that test also recognizes legacy blob ids.
    // The four canonical blob prefixes do not overlap, so their order is otherwise free.
    if (isContentBlobId(blobId)) {
      return parseContentIdFromBlobId(blobId);
    }
    if (isVersionBlobId(blobId)) {
      return parseVersionIdFromBlobId(blobId);
    }
    if (isProcessBlobId(blobId)) {
      return parseProcessIdFromBlobId(blobId);
    }
    if (isTaskBlobId(blobId)) {
      return parseTaskIdFromBlobId(blobId);
    }
    throw new InvalidIdException(blobId, null);
  }

  /**
   * Parses the id of a content Blob to get the id of the content object to which the blob
   * belongs.
   *
   * @param blobId the id of a blob
   * @return a content id
   * @throws InvalidIdException if the blob id is not valid
   */
  public static String parseContentIdFromBlobId(String blobId) {
    String cid;
    if (isContentBlobId(blobId)) {
      if (blobId.startsWith(LEGACY_CONTENT_ID_PREFIX)) {
        cid = blobId.substring(LEGACY_CONTENT_ID_PREFIX.length(),
                blobId.indexOf('/', LEGACY_CONTENT_ID_PREFIX.length()));
      } else {
        // The split is at the last '#', so a property containing '#' would leave part of itself in
        // the returned id. The '#' must come after the prefix for the substring bounds to hold.
        cid = blobId.substring(CONTENT_BLOB_ID_PREFIX.length(),
                blobId.lastIndexOf('#'));
      }
      return CONTENT_ID_PREFIX + cid;
    } else {
      throw new InvalidIdException(blobId, null);
    }
  }

  /**
   * Parses a version Blob id to get the id of the corresponding version object.
   *
   * @param blobId the id of a blob
   * @return the id of a version object
   * @throws InvalidIdException if the blob id is not valid
   */
  public static String parseVersionIdFromBlobId(String blobId) {
    if (isVersionBlobId(blobId)) {
      String vid;
      vid = blobId.substring(VERSION_BLOB_ID_PREFIX.length(),
              blobId.lastIndexOf('#'));
      return VERSION_ID_PREFIX + vid;
    } else {
      throw new InvalidIdException(blobId, null);
    }
  }

  /**
   * Parses a process Blob id to get the id of the corresponding process object.
   *
   * @param blobId the id of a process blob
   * @return the id of a process object
   * @throws InvalidIdException if the blob id is not valid
   */
  public static String parseProcessIdFromBlobId(String blobId) {
    if (isProcessBlobId(blobId)) {
      String pid;
      pid = blobId.substring(PROCESS_BLOB_ID_PREFIX.length(),
              blobId.lastIndexOf('#'));
      return PROCESS_ID_PREFIX + pid;
    } else {
      throw new InvalidIdException(blobId, null);
    }
  }

  /**
   * Parses a task Blob id to get the id of the corresponding task object.
   *
   * @param blobId the id of a task blob
   * @return the id of a task object
   * @throws InvalidIdException if the blob id is not valid
   */
  public static String parseTaskIdFromBlobId(String blobId) {
    if (isTaskBlobId(blobId)) {
      String tid;
      tid = blobId.substring(TASK_BLOB_ID_PREFIX.length(),
              blobId.lastIndexOf('#'));
      return TASK_ID_PREFIX + tid;
    } else {
      throw new InvalidIdException(blobId, null);
    }
  }

  /**
   * Parses a Blob id to get the id of the corresponding Blob property.
   *
   * @param blobId the id of a blob
   * @return the Blob property id
   * @throws InvalidIdException if the blob id is not valid
   */
  public static String parsePropertyFromBlobId(String blobId) {
    if (isBlobId(blobId)) {
      // Legacy blob ids have no '#'; their property is the segment after the last slash.
      if (blobId.startsWith(LEGACY_CONTENT_ID_PREFIX)) {
        // legacy blob ids separate the property with a slash
        return blobId.substring(blobId.lastIndexOf('/') + 1);
      }
      // With no '#' at all, lastIndexOf yields -1, the start index becomes 0 and the whole id is
      // returned.
      return blobId.substring(blobId.lastIndexOf('#') + 1);
    } else {
      throw new InvalidIdException(blobId, null);
    }
  }

  /**
   * Formats the Blob id from the content, version, process or task object.
   *
   * @param objectId the id of a content, version, process or task object
   * @param property the blob property
   * @return a blob id
   */
  public static String formatBlobId(String objectId, String property) {
    if (isContentId(objectId)) {
      int resourceId = parseContentId(objectId);
      return CONTENT_BLOB_ID_PREFIX + resourceId + "#" + property;
    }
    if (isVersionId(objectId)) {
      int resourceId = parseContentIdFromVersionId(objectId);
      int versionNumber = parseVersionId(objectId);
      return VERSION_BLOB_ID_PREFIX + resourceId + "/" + versionNumber + "#" + property;
    }
    if (isProcessId(objectId)) {
      int processId = parseProcessId(objectId);
      return PROCESS_BLOB_ID_PREFIX + processId + "#" + property;
    }
    if (isTaskId(objectId)) {
      int processId = parseProcessIdFromTaskId(objectId);
      int taskId = parseTaskId(objectId);
      return TASK_BLOB_ID_PREFIX + processId + "/" + taskId + "#" + property;
    } else {
      throw new InvalidIdException(objectId, null);
    }
  }

  /**
   * Parses a timer id to get the id of the workflow object the Timer belongs to.
   *
   * @param timerId the id of a Timer
   * @return the id of a process or task object
   * @throws InvalidIdException if the timer id is not valid
   */
  public static String parseObjectIdFromTimerId(String timerId) {
    // The process and task timer prefixes do not overlap, so the order of these tests does not
    // matter.
    if (isProcessTimerId(timerId)) {
      return parseProcessIdFromTimerId(timerId);
    }
    if (isTaskTimerId(timerId)) {
      return parseTaskIdFromTimerId(timerId);
    }
    throw new InvalidIdException(timerId, null);
  }

  /**
   * Parses a process timer id to get the id of the corresponding process.
   *
   * @param timerId the id of a Timer
   * @return the id of a process object
   * @throws InvalidIdException if the timer id is not valid
   */
  public static String parseProcessIdFromTimerId(String timerId) {
    if (isProcessTimerId(timerId)) {
      String pid = timerId.substring(PROCESS_TIMER_ID_PREFIX.length(),
              timerId.lastIndexOf('#'));
      return PROCESS_ID_PREFIX + pid;
    } else {
      throw new InvalidIdException(timerId, null);
    }
  }

  /**
   * Parses a task timer id to get the id of the corresponding task object.
   *
   * @param timerId the id of a task Timer
   * @return the id of a task object
   * @throws InvalidIdException if the timer id is not valid
   */
  public static String parseTaskIdFromTimerId(String timerId) {
    if (isTaskTimerId(timerId)) {
      String tid = timerId.substring(TASK_TIMER_ID_PREFIX.length(),
              timerId.lastIndexOf('#'));
      return TASK_ID_PREFIX + tid;
    } else {
      throw new InvalidIdException(timerId, null);
    }
  }

  /**
   * Parses a Timer id to get the id of the corresponding Timer property.
   *
   * @param timerId the id of a Timer
   * @return the Timer property id
   * @throws InvalidIdException if the timer id is not valid
   */
  public static String parsePropertyFromTimerId(String timerId) {
    if (isTimerId(timerId)) {
      // As with blobs, an id with no '#' comes back whole.
      return timerId.substring(timerId.lastIndexOf('#') + 1);
    } else {
      throw new InvalidIdException(timerId, null);
    }
  }

  /**
   * Formats a Timer id from the workflow object.
   *
   * @param objectId the id of a workflow object
   * @param property the Timer property
   * @return a Timer id
   */
  public static String formatTimerId(String objectId, String property) {
    // The task branch writes both the process and the task number, so the result reads back
    // through parseTaskIdFromTimerId.
    if (isProcessId(objectId)) {
      int processId = parseProcessId(objectId);
      return PROCESS_TIMER_ID_PREFIX + processId + "#" + property;
    }
    if (isTaskId(objectId)) {
      int processId = parseProcessIdFromTaskId(objectId);
      int taskId = parseTaskId(objectId);
      return TASK_TIMER_ID_PREFIX + processId + "/" + taskId + "#" + property;
    } else {
      throw new InvalidIdException(objectId, null);
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  //  Blob Data
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Formats a blob data id.
   *
   * @param id the id of the blob data
   */
  public static String formatBlobDataId(int id) {
    return BLOB_DATA_ID_PREFIX + id;
  }

  /**
   * Parses the specified string to get an internal id.
   *
   * @param id an id of some blob data.
   */
  public static int parseBlobDataId(String id) {
    // Only the prefixed form is accepted here, unlike the other parsers that also take a bare
    // number. A null id fails on startsWith with NullPointerException before any
    // InvalidIdException. There is no lower bound, so a negative number is returned as is.
    if (id.startsWith(BLOB_DATA_ID_PREFIX)) {
      try {
        return Integer.parseInt(id.substring(BLOB_DATA_ID_PREFIX.length()));
      } catch (NumberFormatException e) {
        throw new InvalidIdException(id, e);
      }
    } else {
      throw new InvalidIdException(id, null);
    }
  }

  ////////////////////////////////////////////////////////////////////////
  //  User and Group
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the id of the superuser.
   *
   * @return the global id of the superuser
   */
  public static String getSuperUserId() {
    return USER_ID_PREFIX + "0";
  }

  /**
   * Determines whether the specified user is the superuser.
   *
   */
  public static boolean isSuperUser(String userId) {
    // Exact string comparison, so a bare "0" is not recognized as the superuser.
    return getSuperUserId().equals(userId);
  }

  /**
   * Returns the internal id of the user with the given id.
   *
   * @param userId the id of a user
   * @return the internal id of the user
   * @throws InvalidIdException if the user id is not valid
   */
  public static int parseUserId(String userId) {
    if (isUserId(userId)) {
      // User ids use minId -2, so -2 and -1 are valid internal user ids, while groups and the
      // other kinds stop at 0. A string without the user prefix is parsed as a bare number.
      return convertToCapId(userId, USER_ID_PREFIX.length(), false, -2);
    } else {
      return convertToCapId(userId, 0, false, -2);
    }
  }

  /**
   * Formats a user id from its internal id.
   *
   * @param userId the internal id of a user
   */
  public static String formatUserId(int userId) {
    return USER_ID_PREFIX + userId;
  }

  /**
   * Formats a user id from its internal id.
   *
   * @param userId the internal id of a user
   */
  public static String formatUserId(String userId) {
    return USER_ID_PREFIX + userId;
  }

  /**
   * Returns the internal id of the group with the given id.
   *
   * @param groupId the id of a group
   * @return the internal group id
   * @throws InvalidIdException if the group id is not valid
   */
  public static int parseGroupId(String groupId) {
    if (isGroupId(groupId)) {
      // Groups use the default minId of 0, so negative group ids throw.
      return convertToCapId(groupId, GROUP_ID_PREFIX.length(), false);
    } else {
      return convertToCapId(groupId, 0, false);
    }
  }

  /**
   * Formats a group id from its internal id.
   *
   * @param groupId the internal id of a group
   */
  public static String formatGroupId(int groupId) {
    return GROUP_ID_PREFIX + groupId;
  }

  /**
   * Formats a group id from its internal id.
   *
   * @param groupId the internal id of a group
   */
  public static String formatGroupId(String groupId) {
    return GROUP_ID_PREFIX + groupId;
  }

  /**
   * True only for internal group id 1.
   */
  public static boolean isSystemGroup(int id) {
    return id==1;
  }

  /**
   * Compares two user ids , that is, compares the internal ids
   * in the CoreMedia id.
   *
   * @param id1
   * @param id2
   * @return <tt>true</tt>, if the ids belong to the same user
   * @see #parseUserId
   */
  public static boolean equalUserIds(String id1, String id2) {
    return parseUserId(id1) == parseUserId(id2);
  }

  /**
   * Compares two group ids , that is, compares the internal ids
   * in the CoreMedia id.
   *
   * @param id1
   * @param id2
   * @return <tt>true</tt>, if the ids belong to the same group
   * @see #parseGroupId
   */
  public static boolean equalGroupIds(String id1, String id2) {
    return parseGroupId(id1) == parseGroupId(id2);
  }

  ////////////////////////////////////////////////////////////////////////
  //  Workflow Definitions
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the internal id of the process definition with the given id.
   *
   * @param processDefinitionId the id of a process definition
   * @return an internal process definition id
   * @throws InvalidIdException if the process definition id is not valid
   */
  public static int parseProcessDefinitionId(String processDefinitionId) {
    // The same test as isProcessDefinitionId, written inline.
    if (processDefinitionId != null && processDefinitionId.startsWith(PROCESS_DEFINITION_ID_PREFIX)) {
      return convertToCapId(processDefinitionId, PROCESS_DEFINITION_ID_PREFIX.length(), false);
    } else {
      return convertToCapId(processDefinitionId, 0, false);
    }
  }

  /**
   * Returns the internal process definition id from the specified task definition id.
   *
   * @param taskDefinitionId the id of a task definition
   * @return an internal process definition id
   * @throws InvalidIdException if the task definition id is not valid
   */
  public static int parseProcessDefinitionIdFromTaskDefinitionId(String taskDefinitionId) {
    if (isTaskDefinitionId(taskDefinitionId)) {
      String idString = removePrefix(taskDefinitionId, TASK_DEFINITION_ID_PREFIX);
      return convertToCapId(idString, 0, false);
    } else {
      throw new InvalidIdException(taskDefinitionId, null);
    }
  }

  /**
   * Returns the internal task definition id as parsed from the task definition id.
   *
   * @param taskDefinitionId the id of a task definition
   * @return an internal task definition id
   * @throws InvalidIdException if the task definition id is not valid
   */
  public static int parseTaskDefinitionId(String taskDefinitionId) {
    if (isTaskDefinitionId(taskDefinitionId)) {
      String idString = removePrefix(taskDefinitionId, TASK_DEFINITION_ID_PREFIX);
      // The process definition segment is only validated here; the value returned is the segment
      // after the last slash.
      convertToCapId(idString, 0, false);
      return convertToCapId(taskDefinitionId, taskDefinitionId.lastIndexOf('/') + 1, false);
    } else {
      return convertToCapId(taskDefinitionId, 0, false);
    }
  }

  /**
   * Formats a process definition id from the corresponding internal id.
   *
   * @param processDefinitionId the internal id of a process definition
   */
  public static String formatProcessDefinitionId(int processDefinitionId) {
    return PROCESS_DEFINITION_ID_PREFIX + processDefinitionId;
  }

  /**
   * Formats a task definition id from the corresponding internal ids of the process
   * definition and the task definition.
   *
   * @param processDefinitionId the internal id of a process definition
   * @param taskDefinitionId the internal id of a task definition
   */
  public static String formatTaskDefinitionId(int processDefinitionId, int taskDefinitionId) {
    return TASK_DEFINITION_ID_PREFIX + processDefinitionId
            + "/" + taskDefinitionId;
  }

  /**
   * Compares two process definition ids, that is, compares the internal ids
   * in the CoreMedia id.
   *
   * @param id1 a process definition id
   * @param id2 a process definition id
   * @return <tt>true</tt>, if the ids belong to the same process definition
   * @see #parseProcessDefinitionId
   */
  public static boolean equalProcessDefinitionIds(String id1, String id2) {
    return parseProcessDefinitionId(id1) == parseProcessDefinitionId(id2);
  }

  /**
   * Compares two task definition ids, that is, compares the internal ids
   * in the CoreMedia id.
   *
   * @param id1 a task definition id
   * @param id2 a task definition id
   * @return <tt>true</tt>, if the ids belong to the same task definition
   * @see #parseProcessDefinitionIdFromTaskDefinitionId
   * @see #parseTaskDefinitionId
   */
  public static boolean equalTaskDefinitionIds(String id1, String id2) {
    // Both halves are compared, and both ids must be full task definition ids, since the first
    // call throws for anything else.
    return parseProcessDefinitionIdFromTaskDefinitionId(id1) == parseProcessDefinitionIdFromTaskDefinitionId(id2) &&
            parseTaskDefinitionId(id1) == parseTaskDefinitionId(id2);
  }

  ////////////////////////////////////////////////////////////////////////
  //  Workflow Objects
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the internal id of the process with the given global id.
   *
   * @param processId the id of a process object
   * @return an internal process id
   * @throws InvalidIdException if the process id is not valid
   */
  public static int parseProcessId(String processId) {
    if (isProcessId(processId)) {
      return convertToCapId(processId, PROCESS_ID_PREFIX.length(), false);
    } else {
      return convertToCapId(processId, 0, false);
    }
  }

  /**
   * Formats a process id from its internal id.
   *
   * @param processId the internal id of a process
   */
  public static String formatProcessId(int processId) {
    return PROCESS_ID_PREFIX + processId;
  }

  /**
   * Returns the internal process id from the specified task id.
   *
   * @param taskId the id of a task object
   * @return an internal process id
   * @throws InvalidIdException if the task id is not valid
   */
  public static int parseProcessIdFromTaskId(String taskId) {
    if (isTaskId(taskId)) {
      String idString = removePrefix(taskId, TASK_ID_PREFIX);
      return convertToCapId(idString, 0, false);
    } else {
      throw new InvalidIdException(taskId, null);
    }
  }

  /**
   * Returns the internal task id from the specified task id.
   *
   * @param taskId the id of a task object
   * @return an internal task id
   * @throws InvalidIdException if the task id is not valid
   */
  public static int parseTaskId(String taskId) {
    if (isTaskId(taskId)) {
      String idString = removePrefix(taskId, TASK_ID_PREFIX);
      convertToCapId(idString, 0, false);
      // Parses from just after the last slash, so an id ending in a slash leaves an empty string
      // and throws.
      return convertToCapId(taskId, taskId.lastIndexOf('/') + 1, false);
    } else {
      return convertToCapId(taskId, 0, false);
    }
  }

  /**
   * Compares two process ids, that is, compares the internal ids in the
   * coremedia id.
   *
   * @param id1 a process id
   * @param id2 a process id
   * @return <tt>true</tt>, if the ids belong to the same process
   * @see #parseProcessId
   */
  public static boolean equalProcessIds(String id1, String id2) {
    return parseProcessId(id1) == parseProcessId(id2);
  }

  /**
   * Formats a task id from the corresponding internal ids of the process
   * and the task.
   *
   * @param processId the internal id of a process
   * @param taskId the internal id of a task
   */
  public static String formatTaskId(int processId, int taskId) {
    return TASK_ID_PREFIX + processId
            + "/" + taskId;
  }

  /**
   * Compares two task ids, that is, compares the internal task ids in the
   * coremedia id.
   *
   * @param id1 a task id
   * @param id2 a task id
   * @return <tt>true</tt>, if the internal task ids are equal
   * @see #parseTaskId
   */
  public static boolean equalTaskIds(String id1, String id2) {
    return parseTaskId(id1) == parseTaskId(id2);
  }

  ////////////////////////////////////////////////////////////////////////
  //  Initial Process View Objects
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the internal id of the initial process view with the given global id.
   *
   * @param initialProcessViewId the id of an initial process view
   * @return an internal initial process view id
   * @throws InvalidIdException if the id is not valid
   * @see #parseProcessId(String)
   */
  public static int parseInitialProcessViewId(String initialProcessViewId) {
    if (isInitialProcessViewId(initialProcessViewId)) {
      return convertToCapId(initialProcessViewId, INITIAL_PROCESS_VIEW_ID_PREFIX.length(), false);
    } else {
      return convertToCapId(initialProcessViewId, 0, false);
    }
  }

  /**
   * Formats an initial process view id from its internal id.
   *
   * @param processId the internal id of an initial process view
   */
  public static String formatInitialProcessViewId(int processId) {
    return INITIAL_PROCESS_VIEW_ID_PREFIX + processId;
  }

  ////////////////////////////////////////////////////////////////////////
  //  Process View Objects
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the internal id of the process view with the given global id.
   *
   * @param processViewId the id of a process view
   * @return an internal process view id
   * @throws InvalidIdException if the id is not valid
   * @see #parseProcessId(String)
   */
  public static int parseProcessViewId(String processViewId) {
    if (isProcessViewId(processViewId)) {
      return convertToCapId(processViewId, PROCESS_VIEW_ID_PREFIX.length(), false);
    } else {
      return convertToCapId(processViewId, 0, false);
    }
  }

  /**
   * Formats a process view id from its internal id.
   *
   * @param processId the internal id of a process view
   */
  public static String formatProcessViewId(int processId) {
    return PROCESS_VIEW_ID_PREFIX + processId;
  }

  ////////////////////////////////////////////////////////////////////////
  //  Task View Objects
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the internal process id from the specified task view id.
   *
   * @param taskViewId the id of a task view
   * @return an internal process id
   * @throws InvalidIdException if the task view id is not valid
   * @see #parseProcessIdFromTaskId(String)
   */
  public static int parseProcessIdFromTaskViewId(String taskViewId) {
    if (isTaskViewId(taskViewId)) {
      String idString = removePrefix(taskViewId, TASK_VIEW_ID_PREFIX);
      return convertToCapId(idString, 0, false);
    } else {
      throw new InvalidIdException(taskViewId, null);
    }
  }

  /**
   * Returns the internal task view id from the specified task view id.
   *
   * @param taskViewId the id of a task view
   * @return an internal task view id
   * @throws InvalidIdException if the task view id is not valid
   * @see #parseTaskId
   */
  public static int parseTaskViewId(String taskViewId) {
    if (isTaskViewId(taskViewId)) {
      String idString = removePrefix(taskViewId, TASK_VIEW_ID_PREFIX);
      // Validates the process segment only; the task view number after the last slash is the
      // result.
      convertToCapId(idString, 0, false);
      return convertToCapId(taskViewId, taskViewId.lastIndexOf('/') + 1, false);
    } else {
      return convertToCapId(taskViewId, 0, false);
    }
  }

  /**
   * Formats a task view id from the corresponding internal ids of the process
   * and the task.
   *
   * @param processId the internal id of a process
   * @param taskId the internal id of a task
   */
  public static String formatTaskViewId(int processId, int taskId) {
    return TASK_VIEW_ID_PREFIX + processId + "/" + taskId;
  }

  ////////////////////////////////////////////////////////////////////////
  //  Initial Process View Definitions
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the internal id of the initial process view definition with the given global id.
   *
   * @param initialProcessViewDefinitionId the id of an initial process view definition
   * @return an internal initial process view definition id
   * @throws InvalidIdException if the id is not valid
   * @see #parseProcessId(String)
   */
  public static int parseInitialProcessViewDefinitionId(String initialProcessViewDefinitionId) {
    if (initialProcessViewDefinitionId != null &&
            initialProcessViewDefinitionId.startsWith(INITIAL_PROCESS_VIEW_DEFINITION_ID_PREFIX)) {
      return convertToCapId(initialProcessViewDefinitionId,
              INITIAL_PROCESS_VIEW_DEFINITION_ID_PREFIX.length(), false);
    } else {
      return convertToCapId(initialProcessViewDefinitionId, 0, false);
    }
  }

  /**
   * Formats an initial process view definition id from its internal id.
   *
   * @param processDefinitionId the internal id of an initial process view definition
   */
  public static String formatInitialProcessViewDefinitionId(int processDefinitionId) {
    return INITIAL_PROCESS_VIEW_DEFINITION_ID_PREFIX + processDefinitionId;
  }

  ////////////////////////////////////////////////////////////////////////
  //  Process View Definitions
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the internal id of the process view definition with the given global id.
   *
   * @param processViewDefinitionId the id of a process view definition
   * @return an internal process view definition id
   * @throws InvalidIdException if the id is not valid
   * @see #parseProcessId(String)
   */
  public static int parseProcessViewDefinitionId(String processViewDefinitionId) {
    if (processViewDefinitionId != null && processViewDefinitionId.startsWith(PROCESS_VIEW_DEFINITION_ID_PREFIX)) {
      return convertToCapId(processViewDefinitionId, PROCESS_VIEW_DEFINITION_ID_PREFIX.length(), false);
    } else {
      return convertToCapId(processViewDefinitionId, 0, false);
    }
  }

  /**
   * Formats a process view definition id from its internal id.
   *
   * @param processDefinitionId the internal id of a process view definition
   */
  public static String formatProcessViewDefinitionId(int processDefinitionId) {
    return PROCESS_VIEW_DEFINITION_ID_PREFIX + processDefinitionId;
  }

  ////////////////////////////////////////////////////////////////////////
  //  Task View Definitions
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the internal process definition id from the specified task view definition id.
   *
   * @param taskViewDefinitionId the id of a task view definition
   * @return an internal process definition id
   * @throws InvalidIdException if the task view definition id is not valid
   * @see #parseProcessIdFromTaskId(String)
   */
  public static int parseProcessDefinitionIdFromTaskViewDefinitionId(String taskViewDefinitionId) {
    if (isTaskViewDefinitionId(taskViewDefinitionId)) {
      String idString = removePrefix(taskViewDefinitionId, TASK_VIEW_DEFINITION_ID_PREFIX);
      return convertToCapId(idString, 0, false);
    } else {
      throw new InvalidIdException(taskViewDefinitionId, null);
    }
  }

  /**
   * Returns the internal task view definition id from the specified task view definition id.
   *
   * @param taskViewDefinitionId the id of a task view definition
   * @return an internal task view definition id
   * @throws InvalidIdException if the task view definition id is not valid
   * @see #parseTaskId
   */
  public static int parseTaskViewDefinitionId(String taskViewDefinitionId) {
    if (isTaskViewDefinitionId(taskViewDefinitionId)) {
      String idString = removePrefix(taskViewDefinitionId, TASK_VIEW_DEFINITION_ID_PREFIX);
      // Validates the process definition segment only; the result is the segment after the last
      // slash.
      convertToCapId(idString, 0, false);
      return convertToCapId(taskViewDefinitionId, taskViewDefinitionId.lastIndexOf('/') + 1, false);
    } else {
      return convertToCapId(taskViewDefinitionId, 0, false);
    }
  }

  /**
   * Formats a task view definition id from the corresponding internal ids
   * of the process definition and the task definition.
   *
   * @param processDefinitionId the internal id of a process definition
   * @param taskDefinitionId the internal id of a task definition
   */
  public static String formatTaskViewDefinitionId(int processDefinitionId, int taskDefinitionId) {
    return TASK_VIEW_DEFINITION_ID_PREFIX + processDefinitionId
            + "/" + taskDefinitionId;
  }

  ////////////////////////////////////////////////////////////////////////
  //  Publications and PublicationTargets
  ////////////////////////////////////////////////////////////////////////

  /**
   * Returns the internal id of a publication from the publication id.
   *
   * @param publicationId the id of a publication
   * @return an internal publication id
   * @throws InvalidIdException if the id is not valid
   */
  public static int parsePublicationId(String publicationId) {
    if (isPublicationId(publicationId)) {
      return convertToCapId(publicationId, PUBLICATION_ID_PREFIX.length(), false);
    } else {
      return convertToCapId(publicationId, 0, false);
    }
  }

  /**
   * Formats a publication id from its internal id.
   *
   * @param publicationId the internal id of a publication
   */
  public static String formatPublicationId(int publicationId) {
    return PUBLICATION_ID_PREFIX + publicationId;
  }

  /**
   * Returns the name of the publication target that corresponds to the given id.
   *
   * @param publicationTargetId a target id, or just the name of a publication target
   * @return the name of a publication target
   */
  public static String parsePublicationTargetId(String publicationTargetId) {
    if (isPublicationTargetId(publicationTargetId)) {
      return publicationTargetId.substring(PUBLICATION_TARGET_ID_PREFIX.length());
    } else {
      // A string without the prefix, including null, is taken to be the target name and returned
      // unchanged.
      return publicationTargetId;
    }
  }

  /**
   * Formats the publication target id.
   *
   * @param publicationTargetName the name of a publication target
   */
  public static String formatPublicationTargetId(String publicationTargetName) {
    return PUBLICATION_TARGET_ID_PREFIX + publicationTargetName;
  }

  ////////////////////////////////////////////////////////////////////////
  //  Session and Service
  ////////////////////////////////////////////////////////////////////////


  /**
   * Parses the session id to get the internal session id.
   * <ul>
   * <li>the internal <b>session id</b>, a non-negative number, or
   * <li>a CoreMedia <b>session id</b> in canonical format, starting with the
   * session prefix {@link #SESSION_ID_PREFIX},
   * </ul>
   *
   * @param sessionId the session id
   * @return the internal session id
   * @throws InvalidIdException if the session id is not valid
   */
  public static int parseSessionId(String sessionId) {
    if (isSessionId(sessionId)) {
      return convertToCapId(sessionId, SESSION_ID_PREFIX.length(), false);
    } else {
      return convertToCapId(sessionId, 0, false);
    }
  }

  /**
   * Formats the session id from its internal id.
   *
   * @param sessionId the internal id of a session
   */
  public static String formatSessionId(int sessionId) {
    return SESSION_ID_PREFIX + sessionId;
  }

  /**
   * Formats a service id.
   *
   * @param serviceId the name of a service
   */
  public static String formatServiceId(String serviceId) {
    return SERVICE_ID_PREFIX + serviceId;
  }

  ////////////////////////////////////////////////////////////////////////
  //  Implementation
  ////////////////////////////////////////////////////////////////////////

  static int convertToCapId(String string, int idPrefixLength, boolean cutTrailingSlash) {
    // Defaults minId to 0, so every caller of this overload rejects negative internal ids.
    return convertToCapId(string, idPrefixLength, cutTrailingSlash, 0);
  }

  static int convertToCapId(String string, int idPrefixLength, boolean cutTrailingSlash, int minId) {
    try {
      // A null string throws NullPointerException here, and an offset past the end throws
      // StringIndexOutOfBoundsException. The catch below turns both into InvalidIdException.
      string = string.substring(idPrefixLength);
      if (cutTrailingSlash) {
        int trailingSlashPosition = string.indexOf('/');
        if (trailingSlashPosition >= 0) {
          string = string.substring(0, trailingSlashPosition);
        }
      }
      // Integer.parseInt accepts a leading minus sign and rejects the empty string and anything
      // beyond the int range. So "2147483648" fails, while "-3" reaches the minId check.
      int capId = Integer.parseInt(string);
      // With the default minId of 0, negative ids are rejected here. User ids pass -2, so -2 and
      // -1 get through for users.
      if (capId<minId) {
        throw new InvalidIdException("CapId "+capId + " is not valid", null);
      }
      return capId;
    } catch (Exception e) {
      // This catch also receives the InvalidIdException thrown just above for a value below minId,
      // and wraps it again. The string passed on is whatever had been cut off by then, so the
      // message can show only the numeric tail rather than the whole id.
      throw new InvalidIdException(string, e);
    }
  }

  static String removePrefix(String string, String prefix) {
    int index = string.lastIndexOf('/');
    if (index == -1 || index < prefix.length()) {
      throw new InvalidIdException(string, null);
    }
    return string.substring(prefix.length(), index);
  }

}
