package com.coremedia.cap.common.infos;

import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.user.User;

import java.util.Collection;

/**
 * Provides information about service licenses.
 */
public class CapServiceInfo {
  /**
   * Stored raw and formatted by IdHelper only in getId. A null id means there is no connection to
   * the service.
   */
  private String id;
  private int usedConcurrentLicenses;
  private int maximumConcurrentLicenses;
  private int usedNamedLicenses;
  private int maximumNamedLicenses;
  /**
   * Counts are stored as given. Integer.MAX_VALUE marks an unlimited value, see formatAsString.
   */
  private int multiplicity;
  private Collection<User> users;


  /**
   * No range checks are made, so a used count may exceed its maximum and negative values are
   * accepted.
   */
  public CapServiceInfo(String id, int usedConcurrent, int maxConcurrent, int usedNamed, int maxNamed, int multiplicity, Collection<User> users) {
    this.id = id;
    this.usedConcurrentLicenses = usedConcurrent;
    this.maximumConcurrentLicenses = maxConcurrent;
    this.usedNamedLicenses = usedNamed;
    this.maximumNamedLicenses = maxNamed;
    this.multiplicity = multiplicity;
    this.users = users;
  }


  /**
   * ID of the service. If this returns a <code>null</code> value then there is no
   * connection to the service. Examples: '/system/services/system'
   *
   * @return the ID or <code>null</code>
   */
  public String getId() {
    // Formats the raw id on every call; nothing is cached.
    return IdHelper.formatServiceId(id);
  }


  /**
   * Returns the currently used number of concurrent licenses for this service. Concurrent user sessions on a CMS server
   * are all sessions with a virtual user who has the same login name than the login name of the user object with this
   * service's ID, and with the server host name. <p>
   * Examples: 5 for system service. </p>
   *
   * @return the number of used concurrent licenses
   */
  public int getUsedConcurrentLicenses() {
    return usedConcurrentLicenses;
  }


  /**
   * Returns the number of concurrent licenses available for this service. Examples: 5 for system service.
   *
   * @return the number of maximum concurrent licenses
   */
  public int getMaximumConcurrentLicenses() {
    return maximumConcurrentLicenses;
  }


  /**
   * Returns the number of currently used named licenses (= number of used human users).
   *
   * @return the number of currently used named licenses
   */
  public int getUsedNamedLicenses() {
    return usedNamedLicenses;
  }


  /**
   * Returns the number of named licenses available for this service (= number of human users without Guest). Examples: 1 for media service.
   *
   * @return the number of maximum named licenses
   */
  public int getMaximumNamedLicenses() {
    return maximumNamedLicenses;
  }


  /**
   * Indicates how many users can be logged in at a time with the same account. The limits apply to concurrent licenses
   * and to named licenses.
   *
   * @return the number of logins allowed at a time with the same account
   */
  public int getMultiplicity() {
    return multiplicity;
  }


  /**
   * Returns information about all current users of this service.
   *
   * @return information about all current users of this service
   */
  public Collection<User> getUsers() {
    return users;
  }


  // formats a license count, showing Integer.MAX_VALUE as infinity
  public static String formatAsString(int integer) {
    // Only exactly Integer.MAX_VALUE reads as unlimited. For example, 5 prints "5", 2147483647
    // prints "<infinity>", and negative values print as plain numbers.
    return (integer < Integer.MAX_VALUE) ? Integer.toString(integer) : "<infinity>";
  }


  /**
   * Used counts are printed raw, while the maximums and multiplicity go through formatAsString.
   */
  public String toString() {
    return "CapServiceInfo["
            + "id=" + getId()
            + ", usedConcurrent=" + getUsedConcurrentLicenses()
            + ", maxConcurrent=" + formatAsString(getMaximumConcurrentLicenses())
            + ", usedNamed=" + getUsedNamedLicenses()
            + ", maxNamed=" + formatAsString(getMaximumNamedLicenses())
            + ", multiplicity=" + formatAsString(getMultiplicity())
            + ", users=" + getUsers()
            + "]";
  }
}
