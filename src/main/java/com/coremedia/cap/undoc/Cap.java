package com.coremedia.cap.undoc;

/**
 * Names of undocumented Cap configuration properties.
 */
public class Cap extends com.coremedia.cap.Cap {

  /**
   * Option denoting the service name.
   *
   * @see #SERVICE_KEY
   */
  public static final String SERVICE_NAME = "servicename";

  /**
   * Option denoting the service key.
   *
   * @see #SERVICE_NAME
   */
  public static final String SERVICE_KEY = "servicekey";

  /**
   * Option denoting the session service name.
   *
   * @see #SESSION_SERVICE_KEY
   */
  public static final String SESSION_SERVICE_NAME = "sessionservicename";

  /**
   * Option denoting the session service key.
   *
   * @see #SESSION_SERVICE_NAME
   */
  public static final String SESSION_SERVICE_KEY = "sessionservicekey";

  /**
   * Option enabling navigation through the cache.
   */
  public static final String ENABLE_NAVIGATE_THROUGH_CACHE = "enablent";

  /**
   * Option denoting whether content is used.
   */
  public static final String USE_CONTENT = "usecontent";

  /**
  * Option denoting whether XML property values are validated.
  */
  public static final String VALIDATE_XML = "validatexml";

  /**
  * Option denoting whether cardinality constraints of properties are validated.
  */
  public static final String VALIDATE_CARDINALITY = "validatecardinality";

  /**
  * Option enabling events related to publication operations.
  */
  public static final String ENABLE_PUBLICATION_EVENTS = "enablepublicationevents";

  /**
  * Used to provide the credentials.
  */
  public static final String CREDENTIAL = "credential";

  /**
  * Used to provide the format of the credentials.
  */
  public static final String CRED_FORMAT = "credformat";

  /**
  * Option enabling a workaround for the Sun ORB.
  */
  public static final String ENABLE_SUN_ORB_WORKAROUND = "enablesunorbworkaround";

  /**
   * Option denoting the URL of a content XML file.
   */
  public static final String CONTENT_XML_URL = "contentxmlurl";

  /**
   * Option denoting the URL of a user XML file.
   */
  public static final String USER_XML_URL = "userxmlurl";

  /**
   * Option denoting the URL of a workflow XML file.
   */
  public static final String WORKFLOW_XML_URL = "workflowxmlurl";

  /**
   * Option enabling access to blobs over HTTP.
   */
  public static final String ENABLE_HTTP_BLOBS = "enablehttpblobs";
}
