package com.coremedia.cap.undoc.content;

/**
 * The current execution state of the garbage collector service:
 * NONE, MARK or SWEEP.
 */
public enum GCState {
  NONE,
  MARK,
  SWEEP;

  /**
   * Each int equals its constant's ordinal. Reordering the constants breaks valueOf(int), which
   * indexes values() directly.
   */
  public static final int _NONE = 0;
  public static final int _MARK = 1;
  public static final int _SWEEP = 2;

  private static GCState[]  VALUES = values();
  public static GCState valueOf(int ordinal) { return VALUES[ordinal]; }

}
