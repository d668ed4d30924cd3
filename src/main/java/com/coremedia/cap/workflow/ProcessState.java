package com.coremedia.cap.workflow;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process state enumeration class.
 */
public enum ProcessState {

  /**
   * the process has been created, but not yet been started.
   */
  NOT_STARTED,

  /**
   * the process is running.
   */
  RUNNING,

  /**
   * the process is suspended.
   */
  SUSPENDED,

  /**
   * the process is in its closing state.
   */
  COMPLETING,

  /**
   * the process was completed.
   */
  COMPLETED,

  /**
   * the process was aborted
   */
  ABORTED;

  /**
   * index value for state {@link #NOT_STARTED NOT_STARTED}.
   */
  public static final int _NOT_STARTED = 0;

  /**
   * index value for state {@link #RUNNING RUNNING}.
   */
  public static final int _RUNNING = 1;

  /**
   * index value for state {@link #SUSPENDED SUSPENDED}.
   */
  public static final int _SUSPENDED = 2;

  /**
   * index value for state {@link #COMPLETING COMPLETING}.
   */
  public static final int _COMPLETING = 3;

  /**
   * index value for state {@link #COMPLETED COMPLETED}.
   */
  public static final int _COMPLETED = 4;

  /**
   * index value for state {@link #ABORTED ABORTED}.
   */
  public static final int _ABORTED = 5;

  /**
   * the states in which the process is not running: NOT_STARTED and SUSPENDED.
   */
  public static final Set<ProcessState> NOT_RUNNING_STATES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList
    (NOT_STARTED, SUSPENDED)));

  /**
   * this field contains the states representing an open process.
   */
  public static final Set<ProcessState> OPEN_STATES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(RUNNING,
    NOT_STARTED, SUSPENDED)));

  /**
   * this field contains the states representing a closing process.
   */
  public static final Set<ProcessState> CLOSING_STATES = Collections.unmodifiableSet(new HashSet<>(Arrays
    .asList(COMPLETING)));

  /**
   * this field contains the states representing a closed process.
   */
  public static final Set<ProcessState> CLOSED_STATES = Collections.unmodifiableSet(new HashSet<>(Arrays
    .asList(COMPLETED, ABORTED)));

  /**
   * returns true iff the process state is open.
   */
  public boolean isOpen() {
    // Open means NOT_STARTED, RUNNING or SUSPENDED. COMPLETING is neither open nor closed, so
    // !isOpen() does not imply isClosed().
    return OPEN_STATES.contains(this);
  }

  /**
   * returns true iff the process state is closing.
   */
  public boolean isClosing() {
    // COMPLETING is the only closing state.
    return CLOSING_STATES.contains(this);
  }

  /**
   * returns true iff the process state is closed.
   */
  public boolean isClosed() {
    // ABORTED counts as closed too, so use isCompleted to tell a successful end.
    return CLOSED_STATES.contains(this);
  }

  /**
   * returns true iff the process state is aborted.
   */
  public boolean isAborted() {
    // Enum constants are singletons, so equals here is an identity check.
    return this.equals(ABORTED);
  }

  /**
   * returns true iff the process state is NOT_STARTED.
   */
  public boolean isNotStarted() {
    return this.equals(NOT_STARTED);
  }

  /**
   * returns true iff the process state is RUNNING.
   */
  public boolean isRunning() {
    return this.equals(RUNNING);
  }

  /**
   * returns true iff the process state is NOT_STARTED or SUSPENDED.
   */
  public boolean isNotRunning() {
    // Not running is a subset of open, so this is false for COMPLETING, COMPLETED and ABORTED; it
    // is not the negation of isRunning.
    return NOT_RUNNING_STATES.contains(this);
  }


  /**
   * returns true iff the process state is SUSPENDED.
   */
  public boolean isSuspended() {
    return this.equals(SUSPENDED);
  }

  /**
   * returns true iff the process state is COMPLETED.
   */
  public boolean isCompleted() {
    // Only COMPLETED qualifies; COMPLETING returns false.
    return this.equals(COMPLETED);
  }
}
