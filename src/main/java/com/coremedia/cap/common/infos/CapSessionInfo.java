package com.coremedia.cap.common.infos;

import com.coremedia.cap.common.DateConverter;
import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.user.User;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A serializable snapshot of one session. The User field must itself be serializable, or writing
 * this object fails.
 */
public class CapSessionInfo implements Serializable {


  // constants ------------------------------------------------------
  private static final long serialVersionUID = 5605581669590214277L;

  /**
   * This client type designates all Javabean-based GUI editor clients.
   *
   */
  public static final String CLIENT_TYPE_EDITOR = "GUI Editor";
  /**
   * This client type designates all Java scripting clients.
   *
   */
  public static final String CLIENT_TYPE_SCRIPTING = "Scripting API";
  /**
   * This client type designates the Ads generator.
   *
   */
  public static final String CLIENT_TYPE_ADS = "Generator";
  /**
   * This client type designates the chain of server plugins for publication.
   *
   */
  public static final String CLIENT_TYPE_PUBLISHER = "Publisher";
  /**
   * This client type designates the replicator.
   *
   */
  public static final String CLIENT_TYPE_REPLICATOR = "Replicator";
  /**
   * This client type designates the watchdog.
   *
   */
  public static final String CLIENT_TYPE_WATCHDOG = "Watchdog";
  /**
   * This client type designates the CM Importer.
   *
   */
  public static final String CLIENT_TYPE_IMPORTER = "Importer";
  /**
   * This client type designates utility clients like the rindex-generator and the rules-changer.
   *
   */
  public static final String CLIENT_TYPE_UTILITY = "Utility";
  /**
   * This client type designates clients connecting through the Unified API
   *
   */
  public static final String CLIENT_TYPE_UNIFIED_API = "Unified API Client";
  /**
   * This client type designates clients not yet identifying themselves.
   *
   */
  public static final String CLIENT_TYPE_UNKNOWN = "Unknown";


  // fields ---------------------------------------------------------
  private int id;
  /**
   * -1 marks a connection session, which has no parent. Any other value is taken as a parent
   * session id.
   */
  private int parentId;
  private User user;
  private String clientType;
  /**
   * Expected as "host/ip" or just "host". It must not be null, because getHostName and
   * getIpAddress call indexOf on it.
   */
  private String clientHost;
  private int clientProcessors;
  private boolean isPrivileged;
  /**
   * Milliseconds since the epoch, turned into a Calendar by getStartedAt.
   */
  private long startedAt;
  private String serviceId;


  // constructor ----------------------------------------------------
  public CapSessionInfo(int id, int parentId, User user, String clientType, String clientHost, int clientProcessors,
                        boolean privileged, long startedAt, String serviceId) {
    // Values are stored without checks.
    this.id = id;
    this.parentId = parentId;
    this.user = user;
    this.clientType = clientType;
    this.clientHost = clientHost;
    this.clientProcessors = clientProcessors;
    this.isPrivileged = privileged;
    this.startedAt = startedAt;
    this.serviceId = serviceId;
  }


  // accessors ------------------------------------------------------

  /**
   * Returns the session ID (or connection ID for connection sessions).
   *
   * @return the session ID
   */
  public String getId() {
    return IdHelper.formatSessionId(id);
  }


  /**
   * Returns <code>true</code> only if this session represents a CapConnection
   *
   * @return whether this session represents a CapConnection
   */
  public boolean isConnectionSession() {
    // Only exactly -1 counts; 0 and other negative values are treated as parent ids.
    return (parentId == -1);
  }


  /**
   * Return the ID of the parent session, or <code>null</code> if this is a connection session (i.e. no parent
   * session).
   *
   * @return the parent ID or <code>null</code>
   */
  public String getParentId() {
    // Connection sessions return null here instead of a formatted -1.
    return (! isConnectionSession() ? IdHelper.formatSessionId(parentId) : null);
  }


  /**
   * Returns the user of the session.
   *
   * @return the user of the session
   */
  public User getUser() {
    return user;
  }


  /**
   * Returns information about the kind of client connected.
   *
   * @return information about the kind of client connected
   */
  public String getClientType() {
    return clientType;
  }


  /**
   * Returns the host name from which the session originates. Returns an empty string if the host name is unknown.
   *
   * @return the host name from which the session originates or an empty string if the host name is unknown
   */
  public String getHostName() {
    // Splits at the first '/'. For example, "pc/addr" gives "pc", and a string without a slash is
    // all host. A leading slash, as in "/addr", gives an empty host.
    int index = clientHost.indexOf('/');
    return (index != -1 ? clientHost.substring(0, index) : clientHost);
  }


  /**
   * Returns the IP address from which the session originates. Returns an empty string if the IP address is unknown.
   *
   * @return the IP address from which the session originates or an empty string if the IP address is unknown
   */
  public String getIpAddress() {
    int index = clientHost.indexOf('/');
    // Returns everything after the first '/'. Without a slash the address is unknown and the empty
    // string is returned.
    return (index != -1 ? clientHost.substring(index + 1) : "");
  }


  /**
   * Returns information about how many processors the client host has. Returns 0 if the number of processors is
   * unknown.
   *
   * @return information about how many processors the client host has or 0 if unknown
   */
  public int getProcessors() {
    return clientProcessors;
  }


  /**
   * Return whether user has user administration.
   *
   * @return whether user has user administration
   */
  public boolean isPrivileged() {
    return isPrivileged;
  }


  /**
   * Return the time stamp when the session was started.
   *
   * @return the time stamp when the session was started.
   */
  public Calendar getStartedAt() {
    // A new Calendar in the default time zone on each call. Unlike CapLicenseInfo, 0 is not mapped
    // to null; it gives the epoch.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(startedAt);
    return calendar;
  }


  /**
   * Return the Id of the service on which the session is logged in.
   *
   * @return the Id of the service on which the session is logged in.
   */
  public String getServiceId() {
    return IdHelper.formatServiceId(serviceId);
  }


  // string representation ------------------------------------------
  public String toString() {
    // The two optional parts exclude each other: privileged is printed only for connection
    // sessions, and parentId only for child sessions.
    return "CapSessionInfo["
            + "id=" + getId()
            + (isConnectionSession() ? ", privileged=" + isPrivileged() : "")
            + (! isConnectionSession() ? ", parentId=" + getParentId() : "")
            + ", user=" + getUser()
            + ", type=" + getClientType()
            + ", host=" + getHostName()
            + ", ip=" + getIpAddress()
            + ", processors=" + getProcessors()
            + ", startedAt=" + DateConverter.convertToString(getStartedAt())
            + ", serviceId=" + getServiceId()
            + "]";
  }
}
