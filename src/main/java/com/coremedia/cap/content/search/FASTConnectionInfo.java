package com.coremedia.cap.content.search;

/**
 * Represents configuration information for the search server. Contains the necessary information to connect to a
 * running search engine (or FAST query server) and some information derived from that about the search signature this
 * application needs.
 */
public class FASTConnectionInfo {

  private final boolean enabled;

  private final String corbaConfigServerUrl;

  private final String httpConfigServerUrl;

  private final String namingServerHost;

  private final int namingServerPort;

  private final String collection;

  /**
   * The constructor accepts every argument as given, with no null or port-range checks. All fields
   * are final, so an instance never changes after construction.
   */
  public FASTConnectionInfo(boolean enabled,
                            String corbaConfigServerUrl,
                            String httpConfigServerUrl,
                            String namingServerHost,
                            int namingServerPort,
                            String collection) {
    this.enabled = enabled;
    this.corbaConfigServerUrl = corbaConfigServerUrl;
    this.httpConfigServerUrl = httpConfigServerUrl;
    this.namingServerHost = namingServerHost;
    this.namingServerPort = namingServerPort;
    this.collection = collection;
  }

  /**
   * Returns <code>true</code> if the search engine is configured to be enabled.
   */
  public boolean isEnabled() {
    return this.enabled;
  }


  /**
   * @return the HTTP configuration server URL
   */
  public String getHttpConfigServerUrl() {
    return httpConfigServerUrl;
  }

  /**
   * @return the CORBA configuration server URL
   */
  public String getCorbaConfigServerUrl() {
    return corbaConfigServerUrl;
  }

  /**
   * @return the configured naming server host name
   */
  public String getNamingServerHost() {
    return namingServerHost;
  }

  /**
   * @return the configured naming server port
   */
  public int getNamingServerPort() {
    return namingServerPort;
  }

  /**
   * @return the configured collection
   */
  public String getCollection() {
    return collection;
  }

  @Override
  public String toString() {
    // Every field is printed, and null strings appear as "null". The URL labels are shortened to
    // corbaUrl and httpUrl, so log text does not match the getter names.
    return "FASTConnectionInfo(" +
            "enabled=" + enabled +
            ", corbaUrl=" + corbaConfigServerUrl +
            ", httpUrl=" + httpConfigServerUrl +
            ", namingServerHost=" + namingServerHost +
            ", namingServerPort=" + namingServerPort +
            ", collection=" + collection +
            ")";
  }

}
