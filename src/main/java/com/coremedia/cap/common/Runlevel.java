package com.coremedia.cap.common;

/**
 * An enum which holds the runlevels. Internally the values map to following int
 * values:
 * <ul>
 * <li>0 for {@link #OFFLINE}
 * <li>1 for {@link #MAINTENANCE}
 * <li>2 for {@link #ADMINISTRATION}
 * <li>3 for {@link #ONLINE}
 * </ul>
 */
public enum Runlevel {
  /**
   * A virtual runlevel combining all services which may only be called
   * without restrictions. Additionally, common data and configuration
   * caches of a component are flushed.
   */
  OFFLINE,

  /**
   * A runlevel for maintenance of the document repository. This means
   * that also read access (even for administrators) may be disabled.
   */
  MAINTENANCE,

  /**
   * A runlevel which allows full access to administrators only.
   */
  ADMINISTRATION,

  /**
   * A runlevel which allows full access to administrators and normal users,
   * no maintenance.
   */
  ONLINE;

  /**
   * These must equal the ordinals, so the enum constants have to stay declared in this order,
   * since valueOf(int) indexes by ordinal.
   */
  public static final int _OFFLINE = 0;
  public static final int _MAINTENANCE = 1;
  public static final int _ADMINISTRATION = 2;
  public static final int _ONLINE = 3;

  /**
   * Cached once, because values() returns a new array on every call.
   */
  private static Runlevel[] VALUES = Runlevel.values();

  /**
   * Returns the runlevel instance for a given int runlevel.
   *
   * @param ordinal the int value of the runlevel
   * @return the corresponding runlevel
   * @throws ArrayIndexOutOfBoundsException if no such runlevel exists
   */
  public static Runlevel valueOf(int ordinal) {
    // Values outside 0 to 3, including negative ones, throw ArrayIndexOutOfBoundsException.
    return VALUES[ordinal];
  }
}
