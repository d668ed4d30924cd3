package com.coremedia.cap.common.infos;

/**
 * Provides information about the system.
 */
public interface CapSystemInfo {
  /**
   * Return whether this system is a client.
   *
   * @return whether this system is a client
   */
  boolean isClient();


  /**
   * Return whether this system is the server.
   *
   * @return whether this system is the server
   */
  boolean isServer();


  /**
   * Return which component this is, either "server" or "client".
   *
   * @return which component this is, either "server" or "client"
   */
  String getComponent();


  /**
   * Return the current major release number.
   *
   * @return the current major release number
   */
  String getMajorRelease();


  /**
   * Return the current minor release number.
   *
   * @return the current minor release number
   */
  String getMinorRelease();


  /**
   * Return the current build release number.
   *
   * @return the current build release number
   */
  String getBuildRelease();


  /**
   * Return the current complete release number including the branches.
   *
   * @return the current complete release number
   */
  String getRelease();


  /**
   * Return the host name of this system.
   *
   * @return the host name of this system
   */
  String getHostName();


  /**
   * Return the IP address of this system.
   *
   * @return the IP address of this system
   */
  String getIpAddress();


  /**
   * Return the host name of the HTTP server configured to this system.
   *
   * @return the host name of the HTTP server or <tt>null</tt> if not configured
   */
  String getHttpHostName();


  /**
   * Return the port used for HTTP communication by this system.
   *
   * @return the port used for HTTP communication by this system
   */
  int getHttpPort();


  /**
   * Return the port used for ORB communication by this system.
   *
   * @return the port used for ORB communication by this system
   */
  int getOrbPort();


  /**
   * Return the installation path of this system, i.e. the path of the directory which this
   * component is installed into.
   *
   * @return the installation path
   */
  String getInstallationPath();


  /**
   * Return information about the operating system.
   *
   * @return information about the operating system
   */
  String getOs();


  /**
   * Return information about the JVM being used.
   *
   * @return information about the JVM being used
   */
  String getJvm();


  /**
   * Return the path of the Java home directory.
   *
   * @return the path of the Java home directory
   */
  String getJavaHomePath();


  /**
   * Return the current number of processors.
   *
   * @return the current number of processors
   */
  int getProcessorCount();


  /**
   * Return the current memory size in megabytes.
   *
   * @return the current memory size
   */
  int getMemorySize();
}
