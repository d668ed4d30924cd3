/*
 * Declares the API's error codes as String constants in one interface; each value is "CAP-API-"
 * followed by a five-digit, zero-padded number, and related codes sit together in numeric runs.
 */
package com.coremedia.cap.errorcodes;

/**
 * The interface has no methods, and any field of an interface is implicitly public, static and
 * final, so the explicit modifiers on every line change nothing. Each value is a compile-time
 * constant String, so the Java compiler copies the literal into any class that references it.
 * Changing a value here only reaches those classes after they are recompiled as well.
 */
public interface CapErrorCodes {
  /**
   * Every code shares the same prefix and a fixed width of five digits, with leading zeros as in
   * 01500. Plain string order therefore matches numeric order: "CAP-API-02003" sorts before
   * "CAP-API-15000" just as 2003 is below 15000. A new code keeps that behaviour only if it
   * follows the same pattern.
   */
  public static final String REQUIRED_PROPERTY_NOT_SET = "CAP-API-01500";
  public static final String VARIABLE_HAS_WRONG_TYPE = "CAP-API-02003";
  public static final String BOOLEAN_HAS_NULL_VALUE = "CAP-API-02300";
  public static final String CLIENT_ACTION_UNKNOWN_EXCEPTION = "CAP-API-02514";
  public static final String CLIENT_ACTION_PUBLICATION_FAILED = "CAP-API-02515";
  public static final String CANNOT_HANDLE_REMOTE_ACTION = "CAP-API-02518";
  public static final String CANNOT_FIND_COMMAND_OF_REMOTE_ACTION = "CAP-API-02519";
  public static final String CLIENT_ACTION_RETURNED_INVALID_VALUE = "CAP-API-02520";
  /**
   * Constant strings are interned, so two references to the same field here are identical. A code
   * string built or read at runtime is not guaranteed to be, so compare codes with equals rather
   * than ==.
   */
  public static final String UNKNOWN_VARIABLE_TYPECODE = "CAP-API-04124";
  /**
   * This code is declared after 04124 although its number is lower. Declaration order is not
   * numeric order, so a free number has to be found by searching the whole interface, not by
   * looking at the last line of a group.
   */
  public static final String UNKNOWN_VALUE_TYPECODE = "CAP-API-04120";
  public static final String CANNOT_SEARCH_RIGHTS_POLICY_PROVIDERS =
          "CAP-API-04151";
  public static final String CANNOT_UNMARSHAL_RIGHTS_POLICY =
          "CAP-API-04152";
  public static final String UNKNOWN_RIGHTS_POLICY_ID =
          "CAP-API-04153";
  public static final String ILLEGAL_PROCESS_STATE =
          "CAP-API-06200";
  public static final String ILLEGAL_TASK_STATE =
          "CAP-API-06201";
  public static final String PROCESS_WAS_ABORTED =
          "CAP-API-06350";
  public static final String ACTION_EXECUTION_FAILED =
          "CAP-API-06850";
  public static final String CONDITION_EVALUATION_FAILED =
          "CAP-API-06851";
  public static final String ABORTED_DUE_TO_SERVER_RESTART =
          "CAP-API-06870";
  /**
   * This code sits between 06870 and 06880 in the source, but its number, 08020, lies outside that
   * run. Searching the 068xx lines alone would miss it.
   */
  public static final String TIMER_EXPIRED =
          "CAP-API-08020";
  public static final String ESCALATED_DURING_COMPLETE =
          "CAP-API-06880";
  public static final String ESCALATED_DURING_ACCEPT =
          "CAP-API-06881";
  public static final String CANNOT_ACCEPT_AND_ENTER =
          "CAP-API-06882";
  public static final String INVALID_RIGHT = "CAP-API-06950";

  /**
   * This run uses 15000 to 15002, followed by a gap up to the single code 15500 below. Numbers in
   * between have no constant here.
   */
  public static final String UNEXPECTED_RUNTIME_EXCEPTION = "CAP-API-15000";
  public static final String UNEXPECTED_THROWABLE = "CAP-API-15001";
  public static final String UNEXPECTED_INTERRUPTED_EXCEPTION = "CAP-API-15002";
  public static final String INVALID_COMMAND_LINE_ARGUMENTS = "CAP-API-15500";

  /**
   * The 160xx codes run from 16000 to 16008 without gaps, then continue at 16050 after a blank
   * line.
   */
  public static final String CONNECTION_NOT_CONNECTED = "CAP-API-16000";
  public static final String CONNECTION_ALREADY_OPENED = "CAP-API-16001";
  public static final String UNPRIVILEGED_CONNECTION = "CAP-API-16002";
  public static final String CANNOT_INSTANTIATE_CONNECTION_FACTORY = "CAP-API-16003";
  public static final String REPOSITORY_NOT_AVAILABLE = "CAP-API-16004";
  public static final String CANNOT_CONNECT_CONTENT = "CAP-API-16005";
  public static final String CANNOT_CONNECT_WORKFLOW = "CAP-API-16006";
  public static final String WORKFLOW_SERVER_NOT_CONFIGURED = "CAP-API-16007";
  public static final String CANNOT_CONNECT_ANY_REPOSITORY = "CAP-API-16008";
  public static final String SESSION_NOT_OPEN = "CAP-API-16050";

  public static final String ALREADY_CONNECTED  = "CAP-API-16051";
  public static final String NOT_CONNECTED  = "CAP-API-16052";

  public static final String LOGIN_FAILED = "CAP-API-16100";
  public static final String LICENSES_EXCEEDED = "CAP-API-16101";
  public static final String INVALID_LOGIN = "CAP-API-16102";
  public static final String INVALID_SESSION = "CAP-API-16103";
  public static final String SERVICE_UNAVAILABLE = "CAP-API-16104";
  public static final String CONTENT_REPOSITORY_UNAVAILABLE =
    "CAP-API-16105";
  public static final String USER_REPOSITORY_UNAVAILABLE =
          "CAP-API-16106";
  public static final String WORKFLOW_REPOSITORY_UNAVAILABLE =
          "CAP-API-16107";
  public static final String NO_DEFAULT_CONNECTION =
          "CAP-API-16140";
  public static final String CONNECTION_DOES_NOT_SUPPORT_DESERIALIZATION =
          "CAP-API-16141";
  public static final String DESERIALIZATION_NEEDS_CONTENT_REPOSITORY =
          "CAP-API-16142";
  public static final String DESERIALIZATION_NEEDS_PUBLICATION_SERVICE =
          "CAP-API-16143";
  public static final String DESERIALIZATION_NEEDS_USER_REPOSITORY =
          "CAP-API-16144";
  public static final String DESERIALIZATION_NEEDS_WORKFLOW_REPOSITORY =
          "CAP-API-16145";
  /**
   * From here the 161xx codes step through 16150, 16151, 16160, 16161 and 16170 onward. Within
   * 16170 to 16185, the number 16177 has no constant.
   */
  public static final String INVALID_ID = "CAP-API-16150";
  public static final String OBJECT_DESTROYED = "CAP-API-16151";
  public static final String OBJECT_NOT_WRITABLE = "CAP-API-16160";
  public static final String PROPERTY_NOT_WRITABLE = "CAP-API-16161";
  public static final String INVALID_PROPERTY_VALUE =  "CAP-API-16170";
  public static final String CANNOT_CONVERT_CORBA_VALUE = "CAP-API-16171";
  public static final String INTERNAL_INVALID_PROPERTY_VALUE = "CAP-API-16172";
  public static final String NOT_INSTANCE_OF_LINK_TARGET_TYPE = "CAP-API-16173";
  public static final String STRING_TOO_LONG =  "CAP-API-16174";
  public static final String ENCODED_STRING_TOO_LONG =
    "CAP-API-16175";
  public static final String INVALID_XML_PROPERTY_VALUE =
    "CAP-API-16176";
  public static final String MIN_CARDINALITY_VIOLATED =
    "CAP-API-16178";
  public static final String MAX_CARDINALITY_EXCEEDED =
    "CAP-API-16179";
  public static final String TYPE_IS_NULL = "CAP-API-16180";
  public static final String TYPE_DESTROYED = "CAP-API-16181";
  public static final String NO_SUCH_PROPERTY_DESCRIPTOR =  "CAP-API-16182";
  public static final String PROPERTY_DESCRIPTOR_TYPE_IS_NULL =
    "CAP-API-16183";
  public static final String REQUIRED_GRAMMAR_ATTRIBUTE_MISSING =
    "CAP-API-16184";
  public static final String NO_SUCH_TYPE = "CAP-API-16185";
  /**
   * The 162xx codes below start at 16200 and run in tens (16210, 16220, 16230, 16240). Sub-codes
   * fill the units digit, as with 16210 to 16213.
   */
  public static final String REPOSITORY_FAILURE = "CAP-API-16200";
  public static final String CANNOT_FLUSH_CHANGES = "CAP-API-16210";
  public static final String CANNOT_FLUSH_THAT_OBJECT =  "CAP-API-16211";
  public static final String FLUSH_FAILED = "CAP-API-16212";
  public static final String MULTIPLE_EXCEPTIONS = "CAP-API-16213";
  public static final String UNSUPPORTED_LISTENER_TYPE =
    "CAP-API-16220";
  public static final String UNSUPPORTED_EVENT_TYPE = "CAP-API-16221";
  public static final String LISTENER_ALREADY_ADDED = "CAP-API-16230";
  public static final String CANNOT_DISPATCH_EVENTS = "CAP-API-16240";

  /**
   * This run covers 20010 to 20016 consecutively. The next free number in the run is 20017.
   */
  public static final String CANNOT_DETERMINE_BLOB_SIZE = "CAP-API-20010";
  public static final String CANNOT_DETERMINE_BLOB_MIME_TYPE = "CAP-API-20011";
  public static final String CANNOT_READ_BLOB = "CAP-API-20012";
  public static final String BLOB_IS_NULL = "CAP-API-20013";
  public static final String CANNOT_DISPOSE_BLOB = "CAP-API-20014";
  public static final String BLOB_MIME_CONTENT_TYPE_IS_NULL = "CAP-API-20015";
  public static final String BLOB_MIME_CONTENT_TYPE_MISMATCH="CAP-API-20016";

  /**
   * The following lines climb through the 200xx and 201xx ranges in ascending order. Gaps such as
   * 20054 to 20059 are unused, so take care when inserting that a number is not already used
   * further down.
   */
  public static final String CANNOT_READ_CONTENT_TYPE = "CAP-API-20050";
  public static final String CANNOT_READ_CONTENT = "CAP-API-20051";
  public static final String CANNOT_READ_ALL_CONTENTS = "CAP-API-20052";
  public static final String CANNOT_READ_VERSION = "CAP-API-20053";
  public static final String CANNOT_READ_RULES = "CAP-API-20060";
  public static final String CANNOT_READ_REFERRERS = "CAP-API-20070";
  public static final String CANNOT_READ_REFERENCES = "CAP-API-20071";
  public static final String CANNOT_READ_CONTENT_CHANGES = "CAP-API-20072";
  public static final String CANNOT_READ_CONTENT_REPOSITORY_CHANGES =
    "CAP-API-20073";
  public static final String CANNOT_READ_TIMESTAMP = "CAP-API-20080";
  public static final String INVALID_TIMESTAMP =  "CAP-API-20081";
  public static final String CANNOT_STAMP = "CAP-API-20082";
  public static final String CANNOT_GET_PERSISTENT_PROPERTY = "CAP-API-20096";
  public static final String CANNOT_PUT_PERSISTENT_PROPERTY = "CAP-API-20097";
  public static final String CANNOT_REMOVE_PERSISTENT_PROPERTY =
          "CAP-API-20098";
  public static final String CANNOT_GET_PERSISTENT_PROPERTIES = "CAP-API-20099";
  public static final String CANNOT_CREATE_CONTENT = "CAP-API-20100";
  public static final String CONTENT_TYPE_IS_ABSTRACT = "CAP-API-20101";
  public static final String INVALID_NAME_TEMPLATE = "CAP-API-20105";
  public static final String CANNOT_CREATE_VERSION = "CAP-API-20110";
  public static final String CANNOT_CHECKIN_CONTENT = "CAP-API-20150";
  public static final String NOT_CHECKED_OUT  = "CAP-API-20151";
  public static final String CANNOT_CHECKOUT_CONTENT = "CAP-API-20161";
  public static final String ALREADY_CHECKED_OUT  = "CAP-API-20162";
  public static final String STILL_CHECKED_OUT = "CAP-API-20163";
  public static final String NOT_VERSIONED = "CAP-API-20164";
  public static final String CHECKED_OUT_BY_OTHER = "CAP-API-20165";
  public static final String CANNOT_REVERT_CONTENT = "CAP-API-20170";
  public static final String NO_CONTENT_OBJECT_LEFT = "CAP-API-20180";
  public static final String WORKING_VERSION = "CAP-API-20181";
  public static final String VERSION_IS_IMMUTABLE = "CAP-API-20182";

  /**
   * This code stands alone at 20200. The blank lines around it separate it from the 201xx codes
   * above and the 2025x codes below.
   */
  public static final String BULK_OPERATION_FAILED = "CAP-API-20200";

  public static final String NOT_AUTHORIZED =  "CAP-API-20250";
  public static final String DELETED = "CAP-API-20251";

  public static final String DUPLICATE_NAME = "CAP-API-20300";
  public static final String INVALID_NAME = "CAP-API-20301";

  public static final String TARGET_IS_DESCENDANT = "CAP-API-20350";
  public static final String INVALID_PATH = "CAP-API-20351";
  public static final String DOCUMENT_ON_PATH = "CAP-API-20352";

  public static final String CANNOT_RENAME_CONTENT = "CAP-API-20400";
  public static final String CANNOT_MOVE_CONTENT = "CAP-API-20410";
  public static final String CANNOT_COPY_CONTENT = "CAP-API-20420";
  public static final String CANNOT_DELETE_CONTENT = "CAP-API-20430";
  public static final String CANNOT_UNDELETE_CONTENT  = "CAP-API-20431";
  public static final String CANNOT_DESTROY_CONTENT = "CAP-API-20440";
  public static final String CANNOT_DESTROY_VERSION = "CAP-API-20441";

  /**
   * The codes 20790 to 20795 and 20800 to 20804 form two adjacent consecutive runs. Inserting into
   * either must avoid crossing into the other.
   */
  public static final String CANNOT_POSE_QUERY = "CAP-API-20790";
  public static final String MALFORMED_QUERY = "CAP-API-20791";
  public static final String CANNOT_QUERY_CAPABILITIES = "CAP-API-20792";
  public static final String ILLEGAL_QUERY_INDEX_STATE = "CAP-API-20793";
  public static final String CANNOT_GET_INDEX_STATE = "CAP-API-20794";
  public static final String CANNOT_CHANGE_INDEX_STATE = "CAP-API-20795";

  public static final String CANNOT_GET_GC_STATE = "CAP-API-20800";
  public static final String CANNOT_GET_GC_RESULT = "CAP-API-20801";
  public static final String CANNOT_START_GC = "CAP-API-20802";
  public static final String CANNOT_END_GC = "CAP-API-20803";
  public static final String CANNOT_CANCEL_GC = "CAP-API-20804";

  /**
   * The 21xxx codes start here and ascend through 21000 to 21111. They then jump to the 215xx and
   * 216xx runs after the double blank line.
   */
  public static final String CANNOT_APPROVE_CONTENT_PLACE = "CAP-API-21000";
  public static final String CANNOT_DISAPPROVE_CONTENT_PLACE =
    "CAP-API-21001";
  public static final String CANNOT_APPROVE_VERSION = "CAP-API-21010";
  public static final String CANNOT_DISAPPROVE_VERSION = "CAP-API-21011";
  public static final String CANNOT_SET_CONTENT_TO_BE_DELETED =
    "CAP-API-21020";
  public static final String CANNOT_SET_CONTENT_NOT_TO_BE_DELETED =
    "CAP-API-21021";
  public static final String CANNOT_SET_CONTENT_TO_BE_WITHDRAWN =
    "CAP-API-21030";
  public static final String CANNOT_SET_CONTENT_NOT_TO_BE_WITHDRAWN =
    "CAP-API-21031";
  public static final String NO_PUBLICATION_SERVICE_AVAILABLE =
          "CAP-API-21050";
  public static final String CANNOT_INITIALIZE_PUBLICATION_SERVICE =
          "CAP-API-21051";
  public static final String CANNOT_PUBLISH_CONTENT = "CAP-API-21060";
  public static final String PUBLICATION_FAILED = "CAP-API-21061";
  public static final String PUBLICATION_ABORTED = "CAP-API-21062";
  public static final String CANNOT_EXTEND_CHANGES = "CAP-API-21070";

  public static final String PUBLICATION_SPANS_BASE_FOLDERS =
          "CAP-API-21080";
  public static final String CANNOT_PUBLISH_DOCUMENTS_IN_ROOT_FOLDER =
          "CAP-API-21081";
  public static final String UNCONFIGURED_BASE_FOLDER =
          "CAP-API-21082";
  public static final String INCONSISTENTLY_CONFIGURED_BASE_FOLDER =
          "CAP-API-21083";
  public static final String NOT_STARTING_USER = "CAP-API-21090";
  public static final String ALREADY_PUBLISHED = "CAP-API-21100";
  public static final String CANNOT_SET_CONTENT_PUBLISHED = "CAP-API-21110";
  public static final String CANNOT_SET_VERSION_PUBLISHED = "CAP-API-21111";


  public static final String CANNOT_KILL_SESSION = "CAP-API-21500";
  public static final String CANNOT_TRACE_SESSION = "CAP-API-21501";
  public static final String CANNOT_TRACE_SESSIONS = "CAP-API-21502";
  public static final String CANNOT_GET_SESSION_INFO = "CAP-API-21503";

  public static final String CANNOT_SWITCH_TO_RUNLEVEL = "CAP-API-21600";
  public static final String CANNOT_ABORT_RUNLEVEL_SWITCH = "CAP-API-21601";
  public static final String CANNOT_DETERMINE_RUNLEVEL = "CAP-API-21602";
  public static final String CANNOT_DETERMINE_FUTURE_RUNLEVEL = "CAP-API-21603";

  public static final String CANNOT_ADD_RULE = "CAP-API-22000";
  public static final String CANNOT_MODIFY_RULE = "CAP-API-22001";
  public static final String CANNOT_REMOVE_RULE = "CAP-API-22002";
  /**
   * This code and the two after it share the 2205x range, followed by 22060 on its own. The 220xx
   * codes above stop at 22002.
   */
  public static final String INTERRUPTED_NAVIGATE_THROUGH_COMPUTATION =
    "CAP-API-22050";

  public static final String NO_RULES_DEFINED =  "CAP-API-22051";
  public static final String NO_POSITIVE_RULES_DEFINED =
    "CAP-API-22052";
  public static final String UNSUPPORTED_FOLDER_RIGHTS =  "CAP-API-22060";

  public static final String SEARCH_ERROR =  "CAP-API-23000";
  public static final String SEARCH_UNEXPECTED_ERROR =  "CAP-API-23001";

  public static final String CANNOT_EXECUTE_AD_HOC_QUERY = "CAP-API-24000";
  public static final String CANNOT_EXECUTE_PREPARED_STATEMENT =
    "CAP-API-24010";
  public static final String CANNOT_READ_RESULT = "CAP-API-24020";
  public static final String CANNOT_COMMIT_TRANSACTION = "CAP-API-24030";
  public static final String CANNOT_ROLLBACK_TRANSACTION = "CAP-API-24040";

  /**
   * This run has only 25001 and 25002. It starts at 1 rather than 0, unlike most runs here.
   */
  public static final String BAD_DIFF_REQUEST =  "CAP-API-25001";
  public static final String DIFF_CONTENTOBJECT_NOT_FOUND =
    "CAP-API-25002";

  /**
   * The 30xxx codes run to the end of the interface in ascending order. The lowest is 30050 and
   * the highest is 30300 at the bottom.
   */
  public static final String NOT_ADMINISTRATIVE =  "CAP-API-30050";
  public static final String CANNOT_READ_USER = "CAP-API-30060";
  public static final String CANNOT_READ_GROUP = "CAP-API-30061";
  public static final String CANNOT_REFRESH_MEMBER = "CAP-API-30062";
  public static final String MEMBER_IS_IMMUTABLE = "CAP-API-30063";
  public static final String ALREADY_A_MEMBER = "CAP-API-30100";
  public static final String NOT_A_MEMBER = "CAP-API-30101";
  public static final String CANNOT_READ_DOMAINS = "CAP-API-30150";
  public static final String CANNOT_SEARCH_USER =  "CAP-API-30200";
  public static final String CANNOT_SEARCH_GROUP =  "CAP-API-30201";
  public static final String CANNOT_CREATE_USER = "CAP-API-30250";
  public static final String CANNOT_CREATE_GROUP = "CAP-API-30251";
  public static final String MUST_BE_CONTENT_OR_LIVE_GROUP =
    "CAP-API-30252";
  public static final String CANNOT_DESTROY_USER = "CAP-API-30260";
  public static final String CANNOT_DESTROY_GROUP = "CAP-API-30261";
  public static final String CANNOT_CHANGE_PASSWORD = "CAP-API-30270";
  public static final String CANNOT_JOIN_MEMBER = "CAP-API-30280";
  public static final String CANNOT_LEAVE_MEMBER = "CAP-API-30281";
  public static final String CANNOT_RENAME_USER = "CAP-API-30282";
  public static final String CANNOT_UPDATE_GROUP = "CAP-API-30283";
  public static final String CANNOT_SET_HOME_FOLDER = "CAP-API-30290";
  public static final String INVALID_PASSWORD = "CAP-API-30300";



}
