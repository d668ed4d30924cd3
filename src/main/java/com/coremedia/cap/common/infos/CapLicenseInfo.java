package com.coremedia.cap.common.infos;

import com.coremedia.cap.common.DateConverter;

import java.util.Calendar;
import java.util.Collection;

/**
 * The CapLicenseInfo provides information about the current license.
 *<p>
 * <strong>A note on the interpretation of the fields <code>validFrom, validUntil, graceUntil</code></strong>:
 * A 0-time value is returned as <code>null</code>, which means <b>unlimited</b>.
 */
public class CapLicenseInfo
{
  /**
   * All fields are set only by the constructor and there are no setters. The serviceInfos
   * collection is kept as passed, so later changes to it by the caller show through
   * getServiceInfos.
   */
  private String licenseId;
  private String licensee;
  private boolean workflowCustomizable;
  private boolean analyticsEnabled;
  private boolean advancedAnalyticsEnabled;
  /**
   * The three timestamps are milliseconds since the epoch, the unit Calendar.setTimeInMillis
   * takes. 0 is the sentinel the getters turn into null.
   */
  private long validFrom;
  private long validUntil;
  /**
   * Here 0 means grace mode lasts until validUntil, not that it is unlimited.
   */
  private long graceUntil;
  private String release;
  private String hostName;
  private String ipAddress;
  private Collection<CapServiceInfo> serviceInfos;

  /**
   * Returns the ID of the license.
   *
   * @return  the ID of the license
   */
  public String getLicenseId() {
    return licenseId;
  }

  /**
   * Returns the licensee company.
   *
   * @return  the licensee company
   */
  public String getLicensee() {
    return licensee;
  }

  /**
   * Returns whether the workflow customization is licensed.
   *
   * @return  whether the workflow customization is licensed
   */
  public boolean isWorkflowCustomizable() {
    return workflowCustomizable;
  }

  /**
   * Returns whether the basic analytics is licensed.
   *
   * @return  whether the analytics is licensed
   */
  public boolean isAnalyticsEnabled() {
    return analyticsEnabled;
  }

  /**
   * Returns whether the advanced analytics is licensed.
   *
   * @return  whether the analytics is licensed
   */
  public boolean isAdvancedAnalyticsEnabled() {
    return advancedAnalyticsEnabled;
  }

  /**
   * Returns the date on which the license is valid from.
   *
   * @return the date on which the license is valid from
   */
  public Calendar getValidFrom() {
    // 0 must map to null (unlimited) rather than to a Calendar at the epoch, so callers have to
    // handle null.
    if (validFrom == 0) {
      return null;
    }
    // A new Calendar in the default time zone is built on every call, so callers may change it
    // without touching this object. For example, validFrom = 1000 gives a Calendar one second
    // after the epoch.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(validFrom);
    return calendar;
  }

  /**
   * Returns the date on which the license is valid until.
   *
   * @return the date on which the license is valid until
   */
  public Calendar getValidUntil() {
    // Same rule as getValidFrom: 0 yields null, which means unlimited.
    if (validUntil == 0) {
      return null;
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(validUntil);
    return calendar;
  }

  /**
   * Returns the point of time till that the installation is in grace mode. A <code>null</code> value means
   * until validUntil.
   *
   * @return the point of time till that the installation is in grace mode
   */
  public Calendar getGraceUntil() {
    // 0 yields null. For this field null means grace ends at validUntil.
    if (graceUntil == 0) {
      return null;
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(graceUntil);
    return calendar;
  }

  /**
   * Returns the licensed release.
   *
   * @return  the licensed release
   */
  public String getRelease() {
    return release;
  }

  /**
   * Returns the host name of the machine for which the server license is created.
   *
   * @return the host name
   */
  public String getHostName() {
    return hostName;
  }

  /**
   * Returns the IP address of the machine for which the server license is created.
   *
   * @return the IP address
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * Returns the infos for all services with their associated user information.
   *
   * @return the service infos
   */
  public Collection<CapServiceInfo> getServiceInfos() {
    return serviceInfos;
  }

  /**
   * Creates a license info.
   *
   * @param licenseId the license ID
   * @param licensee the licensee company
   * @param workflowCustomizable whether the workflow customization is licensed
   * @param analyticsEnabled whether the basic analytics is licensed
   * @param advancedAnalyticsEnabled whether the advanced analytics is licensed
   * @param validFrom the timestamp from which this license is valid. A zero value means unlimited.
   * @param validUntil The timestamp until which this license is valid. A zero value means unlimited.
   * @param graceUntil the timestamp until which the installation is in grace mode. A zero value
   *   means until validUntil.
   * @param release the release for which this license is valid
   * @param hostName the host name of the computer for which the server license is created
   * @param ipAddress the IP address of the computer for which the server license is created
   * @param serviceInfos the infos for all services with their associated user information
   */
  public CapLicenseInfo(String licenseId, String licensee, boolean workflowCustomizable,
                        boolean analyticsEnabled, boolean advancedAnalyticsEnabled,
                        long validFrom, long validUntil, long graceUntil, 
                        String release, String hostName, String ipAddress, Collection<CapServiceInfo> serviceInfos) {
    // No validation is done. Null strings, a null collection, and negative or inverted time ranges
    // are all stored as given.
    this.licenseId = licenseId;
    this.licensee = licensee;
    this.workflowCustomizable = workflowCustomizable;
    this.analyticsEnabled = analyticsEnabled;
    this.advancedAnalyticsEnabled = advancedAnalyticsEnabled;
    this.validFrom = validFrom;
    this.validUntil = validUntil;
    this.graceUntil = graceUntil;
    this.release = release;
    this.hostName = hostName;
    this.ipAddress = ipAddress;
    this.serviceInfos = serviceInfos;
  }

  /**
   * Creates a license info without advanced analytics.
   *
   * @param licenseId the license ID
   * @param licensee the licensee company
   * @param workflowCustomizable whether the workflow customization is licensed
   * @param analyticsEnabled whether the analytics is licensed
   * @param validFrom the timestamp from which this license is valid. A zero value means unlimited.
   * @param validUntil the timestamp until which this license is valid. A zero value means unlimited.
   * @param graceUntil the timestamp until which the system is in grace mode. A zero value means until validUntil.
   * @param release the release for which this license is valid
   * @param hostName the host name of the computer for which the server license is created
   * @param ipAddress the IP address of the computer for which the server license is created
   * @param serviceInfos the infos for all services with their associated user information
   */
  public CapLicenseInfo(String licenseId, String licensee, boolean workflowCustomizable, boolean analyticsEnabled,
                        long validFrom, long validUntil, long graceUntil,
                        String release, String hostName, String ipAddress, Collection<CapServiceInfo> serviceInfos) {
    // Delegates to the full constructor with advancedAnalyticsEnabled set to false.
    this(licenseId, licensee, workflowCustomizable, analyticsEnabled, false,
         validFrom, validUntil, graceUntil, release, hostName, ipAddress, serviceInfos);
  }

  /**
   * Creates a license info without analytics.
   *
   * @param licenseId the license ID
   * @param licensee the licensee company
   * @param workflowCustomizable whether the workflow customization is licensed
   * @param validFrom the timestamp from which this license is valid. A zero value means unlimited.
   * @param validUntil the timestamp until which this license is valid. A zero value means unlimited.
   * @param graceUntil the timestamp until which the system is in grace mode. A zero value means until validUntil.
   * @param release the release for which this license is valid
   * @param hostName the host name of the computer for which the server license is created
   * @param ipAddress the IP address of the computer for which the server license is created
   * @param serviceInfos the infos for all services with their associated user information
   */
  public CapLicenseInfo(String licenseId, String licensee, boolean workflowCustomizable,
                        long validFrom, long validUntil, long graceUntil,
                        String release, String hostName, String ipAddress, Collection<CapServiceInfo> serviceInfos) {
    // Passes analyticsEnabled as false; the constructor it calls then also sets advanced analytics
    // to false.
    this(licenseId, licensee, workflowCustomizable, false,
         validFrom, validUntil, graceUntil, release, hostName, ipAddress, serviceInfos);
  }

  /**
   * Creates a license info without license ID and without analytics.
   *
   * @param licensee  the licensee company
   * @param workflowCustomizable  whether the workflow customization is licensed
   * @param validFrom  the timestamp from which this license is valid. A zero value means unlimited.
   * @param validUntil  the timestamp until which this license is valid. A zero value means unlimited.
   * @param graceUntil the timestamp until which the system is in grace mode. A zero value means until validUntil.
   * @param release the release for which this license is valid
   * @param hostName the host name of the computer for which the server license is created
   * @param ipAddress the IP address of the computer for which the server license is created
   * @param serviceInfos  the infos for all services with their associated user information
   */
  public CapLicenseInfo(String licensee, boolean workflowCustomizable, long validFrom, long validUntil,
                        long graceUntil, String release, String hostName, String ipAddress,
                        Collection<CapServiceInfo> serviceInfos) {
    // licenseId stays null, so toString prints "licenseId=null". Both analytics flags end up
    // false.
    this(null, licensee, workflowCustomizable, false,
         validFrom, validUntil, graceUntil, release, hostName, ipAddress, serviceInfos);
  }


  // the general formatting method for calendars
  private static String formatCalendar(Calendar calendar) {
    // A null calendar, which comes from a 0 timestamp, prints as "<unlimited>" instead of "null".
    return calendar == null ? "<unlimited>" : DateConverter.convertToString(calendar);
  }

  /**
   * Reads through the getters so 0 timestamps show as "<unlimited>". The services are printed with
   * each CapServiceInfo's own toString, or as "null".
   */
  public String toString() {
    return "CapLicenseInfo["
            + "licenseId=" + getLicenseId()
            + ", licensee=" + getLicensee()
            + ", validFrom=" + formatCalendar(getValidFrom())
            + ", validUntil=" + formatCalendar(getValidUntil())
            + ", graceUntil=" + formatCalendar(getGraceUntil())
            + ", release=" + getRelease()
            + ", host=" + getHostName()
            + ", ip=" + getIpAddress()
            + ", workflowCustomizable=" + isWorkflowCustomizable()
            + ", services=" + getServiceInfos()
           + "]";
  }
}
