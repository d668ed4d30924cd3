package com.coremedia.cap.content.query;

/**
 * Denotes the current state of a {@link QueryIndex} representing controlled access to the
 * physical storage of contents.
 *
 * @see QueryIndex#getState
 */
public enum QueryIndexState {
  /**
   * The index is completely non-existent
   */
  NONE,

  /**
   * The physical index was corrupted and must be rebuilt before it can be used.
   */
  INVALID,

  /**
   * The physical index is enabled and can be used.
   */
  ONLINE,

  /**
   * The physical index still exists but is not automatically maintained. It
   * can still be read to its last state.
   */
  OFFLINE;


  /**
   * Int value, NONE.
   *
   * @see #NONE
   */
  public static final int _NONE = 0;

  /**
   * Int value, INVALID.
   *
   * @see #INVALID
   */
  public static final int _INVALID = 1;

  /**
   * Int value, ONLINE.
   *
   * @see #ONLINE
   */
  public static final int _ONLINE = 2;

  /**
   * Int value, OFFLINE.
   *
   * @see #OFFLINE
   */
  public static final int _OFFLINE = 3;

  /**
   * This caches values() because each call to values() returns a fresh array copy. Index positions
   * follow declaration order, which must keep matching _NONE=0 through _OFFLINE=3.
   */
  private static QueryIndexState[] VALUES = values();

  /**
   * Retrieve the enum value associated with an integer value.
   *
   * @param ordinal The enum's ordinal number value.
   * @return The <code>QueryIndexState</code> that is represented by <code>ordinal</code>.
   */
  public static QueryIndexState valueOf(int ordinal) {
    // There is no range check. An ordinal outside 0–3, including negative values, throws
    // ArrayIndexOutOfBoundsException instead of returning null.
    return VALUES[ordinal];
  }

}
