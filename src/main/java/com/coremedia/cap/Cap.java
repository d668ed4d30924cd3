package com.coremedia.cap;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.InvalidLoginException;
import com.coremedia.cap.common.LicensesExceededException;
import com.coremedia.cap.common.ServiceUnavailableException;

import hox.util.StringUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * This factory is used to create the applications connection to the CAP server.
 * The application has to hold a valid <code>{@link com.coremedia.cap.common.CapConnection}</code> in the
 * connect(...) methods to be able to do anything inside CAP server.
 */
public class Cap {

  // --- Connection logic ---------------------------------------------

  /**
   * Connects to the CAP server by using the content server url, the user and
   * the password. The domain will be an empty string.
   *
   * @param url the content server url
   * @param user the user to log on
   * @param password the user's password
   * @return the connection
   * @throws com.coremedia.cap.common.InvalidLoginException if the login failed
   * @throws com.coremedia.cap.common.LicensesExceededException if all sessions are in use
   * @throws com.coremedia.cap.common.ServiceUnavailableException if the service is temporarily unavailable
   * @see #connect(String, String, String, String)
   */
  public static CapConnection connect(String url, String user, String password)
    throws
      InvalidLoginException,
      LicensesExceededException,
      ServiceUnavailableException {
    // The empty domain is stored as a real key, so a domain query argument in the URL is always
    // dropped for this overload. A user or password query argument is still used if the matching
    // argument here is null.
    return connect(url, user, "", password);
  }

  /**
   * Connects to the CAP server by using only the content server url. User, domain and
   * password are not passed, but may be given as query arguments of the url.
   *
   * @param url the content server url
   * @return the connection
   * @throws com.coremedia.cap.common.InvalidLoginException if the login failed
   * @throws com.coremedia.cap.common.LicensesExceededException if all sessions are in use
   * @throws com.coremedia.cap.common.ServiceUnavailableException if the service is temporarily unavailable
   * @see #connect(String, String, String, String)
   */
  public static CapConnection connect(String url)
    throws
      InvalidLoginException,
      LicensesExceededException,
      ServiceUnavailableException {
    // Only the URL key is stored, so user, domain and password can only come from query arguments
    // of the URL.
    return connect(url, null, null, null);
  }

  /**
   * Connects to the CAP server by using the content server url, the user, the domain and
   * the password. Parameters that are <code>null</code> are not passed.
   *
   * @param url the content server url
   * @param user the user to log on
   * @param domain the user's domain
   * @param password the user's password
   * @return the connection
   * @throws com.coremedia.cap.common.InvalidLoginException if the login failed
   * @throws com.coremedia.cap.common.LicensesExceededException if all sessions are in use
   * @throws com.coremedia.cap.common.ServiceUnavailableException if the service is temporarily unavailable
   * @see #connect(Map)
   */
  public static CapConnection connect(String url, String user, String domain, String password)
    throws
      InvalidLoginException,
      LicensesExceededException,
      ServiceUnavailableException {

    // Only non-null values become keys, because any present key, even one holding "", stops a URL
    // query argument of the same name from being taken.
    Map<String, Object> params = new HashMap<String, Object>();
    if (url != null) {
      params.put(CONTENT_SERVER_URL, url);
    }
    if (user != null) {
      params.put(USER, user);
    }
    if (domain != null) {
      params.put(DOMAIN, domain);
    }
    if (password != null) {
      params.put(PASSWORD, password);
    }

    return connect(params);
  }

  /**
   * Connects to the CAP server by using the connection parameters. The most important parameters have static names
   * defined by the <code>Cap</code> class. Not all connection factories requires the most important parameters.
   *
   * @param params the connection parameters
   * @return the connection
   * @throws com.coremedia.cap.common.InvalidLoginException if the login failed
   * @throws com.coremedia.cap.common.LicensesExceededException if all sessions are in use
   * @throws com.coremedia.cap.common.ServiceUnavailableException if the service is temporarily unavailable
   * @see #CONTENT_SERVER_URL
   * @see #WORKFLOW_SERVER_URL
   * @see #USER
   * @see #DOMAIN
   * @see #PASSWORD
   * @see #ORB
   * @see #USE_WORKFLOW
   * @see #CONNECTION_FACTORY_CLASS
   * @see ConnectionFactory#prepare(Map)
   */
  public static CapConnection connect(Map<String, ?> params)
    throws
      InvalidLoginException,
      LicensesExceededException,
      ServiceUnavailableException {

    // The connection is opened only after the factory has built it. If open() throws, the prepared
    // connection is not returned to the caller.
    CapConnection connection = prepare(params);
    connection.open();
    return connection;
  }

  /**
   * Prepares a not-open connection to the CAP server by using the connection parameters. The most important
   * parameters have static names defined by the <code>Cap</code> class. Not all connection factories requires the
   * most important parameters.
   *
   * @param params the connection parameters
   * @return the not-open connection
   * @see #CONTENT_SERVER_URL
   * @see #WORKFLOW_SERVER_URL
   * @see #USER
   * @see #DOMAIN
   * @see #PASSWORD
   * @see #ORB
   * @see #USE_WORKFLOW
   * @see #CONNECTION_FACTORY_CLASS
   * @see ConnectionFactory#prepare(Map)
   */
  public static CapConnection prepare(Map<String, ?> params) {
    // Unfolding runs before the factory lookup, so the factory class can itself be given as a URL
    // query argument, e.g. "...rwf/?connectionfactory=a.B".
    Map<String, ?> unfoldedParams = unfoldParameterMap(params);
    // A value under this key that is not a String fails here with a ClassCastException.
    String factoryClassName = (String)unfoldedParams.get(CONNECTION_FACTORY_CLASS);
    if (factoryClassName == null) {
      factoryClassName = "com.coremedia.cotopaxi.corba.CorbaCapConnectionFactory";
    }
    ConnectionFactory factory;
    try {
      // The class is loaded by name and created through its no-argument constructor. A missing
      // class, a failing constructor or a class that does not implement ConnectionFactory all end
      // in the catch below.
      factory = (ConnectionFactory)Class.forName(factoryClassName).newInstance();
    }
    catch (Throwable e) {
      // Every failure, including errors, is rethrown as an unchecked CapException that carries the
      // class name.
      throw new CapException("common", "CAP-API-16003", new String[] {factoryClassName}, e);
    }
    return factory.prepare(unfoldedParams);
  }

  /**
   * All members are static. The constructor is protected, so the class can still be subclassed but
   * not created by others.
   */
  protected Cap() {
  }

  /**
   * Copies the given parameters and moves the query arguments embedded in the URL parameters of the
   * corresponding servers (see {@link com.coremedia.cap.Cap#CONTENT_SERVER_URL},
   * {@link com.coremedia.cap.Cap#WORKFLOW_SERVER_URL}) into separate parameters. Query arguments whose
   * names are already present in the parameters are dropped without overriding them.
   *
   * @param params the connection parameters
   * @return the parameter hash map
   */
  static public Map<String, Object> unfoldParameterMap(Map<String,?> params) {
    // The caller's map is copied and never changed. The content URL is unfolded first, so when
    // both URLs carry the same argument name, the content URL's value wins.
    Map<String, Object> result = new HashMap<String, Object>(params);
    unfoldParameter(result, CONTENT_SERVER_URL);
    unfoldParameter(result, WORKFLOW_SERVER_URL);
    return result;
  }

  private static void unfoldParameter(Map<String, Object> result, String urlParameter) {
    // A non-String value under this key throws ClassCastException. A missing key leaves the map as
    // it is.
    String url = (String)result.get(urlParameter);
    if (url != null) {
      try {
        // An unparsable URL is caught below and left unchanged, with no arguments moved.
        URI uri = new URI(url);
        String query = uri.getQuery();
        if (query != null) {
          String[] queryItems = StringUtil.tokenize(query, "&");
          StringBuffer remainingQuery = new StringBuffer();
          boolean queryModified = false;
          boolean hasRemainingQueryArguments = false;
          for (String queryItem : queryItems) {
            int splitPos = queryItem.indexOf('=');
            // Items without '=', or with an empty name such as "=v", stay in the query unchanged.
            if (splitPos > 0) {
              String param = queryItem.substring(0, splitPos);
              String value = queryItem.substring(splitPos + 1);
              // Existing keys win, and so does the first of several equal names in the URL.
              // Example: "?user=a&user=b" gives user="a".
              if (!result.containsKey(param)) {
                result.put(param, value);
              }
              // The item is removed from the URL even when its value was dropped, so it never
              // reappears in the rewritten URL.
              queryItem = null;
              queryModified = true;
            }
            if (queryItem!=null) {
              if (hasRemainingQueryArguments) {
                remainingQuery.append('&');
              }
              else {
                hasRemainingQueryArguments = true;
              }
              remainingQuery.append(queryItem);
            }
          }
          if (queryModified) {
            result.put(urlParameter, new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(),
                                             hasRemainingQueryArguments?remainingQuery.toString():null,
                                             uri.getFragment()).toString());
          }
        }
      }
      catch (URISyntaxException e) {
        // ignore
      }
    }
  }

  /**
   * Connection factory for creating the connection instance. This interface is only used in the
   * <code>{@link Cap#prepare(Map)}</code> and <code>{@link Cap#connect(java.util.Map)}</code> methods.
   */
  public interface ConnectionFactory {
    /**
     * Prepares a not yet opened connection instance to the CAP.
     *
     * @param params any connection parameters
     * @return the unopened connection
     * @see Cap#CONTENT_SERVER_URL
     * @see Cap#WORKFLOW_SERVER_URL
     * @see Cap#USER
     * @see Cap#DOMAIN
     * @see Cap#PASSWORD
     * @see Cap#CONNECTION_FACTORY_CLASS
     * @see Cap#ORB
     */
    CapConnection prepare(Map<String, ?> params);
  }

  /**
   * The key for the parameter holding the <strong>content_server</strong> URL.<br/>
   * The <strong>content_server</strong> URL syntax is:
   * <pre>
   * <code>
   * contentserver-url=[orb-parameter]snapshot-parameter[text]
   * orb-parameter=orb'...'"#"
   * snapshot-parameter=http://hostname:port"/coremedia/cs/contentservers/orb/"
   *     application"/"version"/"contentservername"_"orbportnumber"."orbrootpath".rwf/"
   * </code>
   * </pre>
   * <pre>
   * <code>
   * hostname = name or IP address of the host of the content server that should be connected to
   * port = port of the content server
   * application = type of the application
   * version = version of the content server
   * </code>
   * </pre>
   * Optional parameters can be appended to the URL after a questionmark and separated by an ampersand,
   * for example: http://hostname:port/coremedia/cs/contentservers/orb/.../...rwf/?user=xyz&domain=xyz&password=xyz
   * Parameters from the corresponding API call take precedence over optional parameters of the URL.
   *
   * @see #USER
   * @see #DOMAIN
   * @see #PASSWORD
   */
  public static final String CONTENT_SERVER_URL = "contenturl";

  /**
   * The key for the parameter holding the <strong>workflow_server_snapshot</strong>.<br/>
   * The <strong>workflow_server_snapshot</strong> URL syntax is:
   * <pre>
   * <code>
   * workflow-server-snapshot=http://hostname:port"/coremedia/cs/contentservers/orb/"
   *     application"/"version"/"workflowservername"_"orbportnumber"."orbrootpath"/"
   * </code>
   * </pre>
   * hostname = name or IP address of the host of the workflow server that should be connected to
   * port = port of the workflow server
   * application = type of the application
   * version = version of the workflow server
   *
   * @see #CONTENT_SERVER_URL
   * @see #USER
   * @see #DOMAIN
   * @see #PASSWORD
   */
  public static final String WORKFLOW_SERVER_URL = "workflowurl";

  /**
   * The key for the parameter holding the <strong>user</strong>. This parameter can be passed via URL argument
   * instead of as a method parameter.
   *
   * @see #CONTENT_SERVER_URL
   */
  public static final String USER = "user";

  /**
   * The key for the parameter holding the <strong>domain</strong>.
   * This parameter can be passed via URL argument instead of as a method parameter.
   *
   * @see #CONTENT_SERVER_URL
   */
  public static final String DOMAIN = "domain";

  /**
   * The key for the parameter holding the <strong>password</strong>. This parameter can be passed via URL argument
   * instead of as a method parameter.
   *
   * @see #CONTENT_SERVER_URL
   */
  public static final String PASSWORD = "password";

  /**
   * The key for the parameter holding the <strong>orb</strong>.
   */
  public static final String ORB = "orb";

  /**
   * The key for the parameter to define whether the content server has an active workflow repository.
   */
  public static final String USE_WORKFLOW = "useworkflow";

  /**
   * The key for the connection factory's name.<br/>
   * The factory class has to implement the <code>{@link com.coremedia.cap.Cap.ConnectionFactory}</code> interface.
   *
   * @see #CONTENT_SERVER_URL
   */
  public static final String CONNECTION_FACTORY_CLASS = "connectionfactory";
}
