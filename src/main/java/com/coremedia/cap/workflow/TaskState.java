package com.coremedia.cap.workflow;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The task state enumeration class.
 */
public enum TaskState {

  /**
   * the task instance was created, but has not been started.
   */
  NOT_STARTED,

  /**
   * the task is running. After performing the task, it can be closed by the signal
   * {@link Task#complete() complete}.
   */
  RUNNING,

  /**
   * the task is suspended.
   */
  SUSPENDED,

  /**
   * the task is in its closing state.
   */
  COMPLETING,

  /**
   * the task is closed.
   */
  COMPLETED,

  /**
   * the task has been escalated.
   */
  ESCALATED,

  /**
   * the task is waiting for a signal.
   */
  WAITING,

  /**
   * the task is activated and waits for user actions. The user may accept the
   * task (refer to {@link Task#accept() accept} and
   * {@link Task#assignTo(com.coremedia.cap.user.User) assignTo}).
   */
  ACTIVATED,

  /**
   * the task is accepted.
   */
  PREPARING,

  /**
   * the task is currently in completion, i.e. its completion condition is
   * evaluated.
   */
  VALIDATING,

  /**
   * the task is being skipped.
   */
  SKIPPING,

  /**
   * the task is finally skipped.
   */
  SKIPPED,

  /**
   * the task was aborted.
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
   * index value for state {@link #ESCALATED ESCALATED}.
   */
  public static final int _ESCALATED = 5;

  /**
   * index value for state {@link #WAITING WAITING}.
   */
  public static final int _WAITING = 6;

  /**
   * index value for state {@link #ACTIVATED ACTIVATED}.
   */
  public static final int _ACTIVATED = 7;

  /**
   * index value for state {@link #PREPARING PREPARING}.
   */
  public static final int _PREPARING = 8;

  /**
   * index value for state {@link #VALIDATING VALIDATING}.
   */
  public static final int _VALIDATING = 9;

  /**
   * index value for state {@link #SKIPPING SKIPPING}.
   */
  public static final int _SKIPPING = 10;

  /**
   * index value for state {@link #SKIPPED SKIPPED}.
   */
  public static final int _SKIPPED = 11;

  /**
   * index value for state {@link #ABORTED ABORTED}.
   */
  public static final int _ABORTED = 12;


  /**
   * the states in which the task is not running: NOT_STARTED, WAITING and ACTIVATED.
   */
  public static final Set<TaskState> NOT_RUNNING_STATES = Collections.unmodifiableSet(new HashSet<>(Arrays
    .asList(NOT_STARTED, WAITING, ACTIVATED)));

  /**
   * the states of an accepted task: PREPARING, RUNNING and VALIDATING.
   */
  public static final Set<TaskState> ACCEPTED_STATES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList
      (PREPARING, RUNNING, VALIDATING)));

  /**
   * this field contains the states representing an open task.
   */
  public static final Set<TaskState> OPEN_STATES = Collections.unmodifiableSet(union(NOT_RUNNING_STATES, ACCEPTED_STATES));

  /**
   * this field contains the states representing a closing task.
   */
  public static final Set<TaskState> CLOSING_STATES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList
      (COMPLETING, SKIPPING)));

  /**
   * this field contains the states representing a closed task.
   */
  public static final Set<TaskState> CLOSED_STATES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList
      (COMPLETED, SKIPPED)));

  /**
   * This runs during static initialization. Both argument sets are declared above OPEN_STATES, so
   * they are already set; moving OPEN_STATES above them would pass null and fail class loading.
   */
  private static Set<TaskState> union(Set<TaskState> set1, Set<TaskState> set2) {
    // Copying into a new set is required because the arguments are unmodifiable, and addAll on
    // them would throw UnsupportedOperationException.
    Set<TaskState> result = new HashSet<>(set1);
    result.addAll(set2);
    return result;
  }

  /**
   * returns true iff the task state is open.
   */
  public boolean isOpen() {
    // Open is NOT_STARTED, WAITING, ACTIVATED, PREPARING, RUNNING or VALIDATING. SUSPENDED,
    // ESCALATED and ABORTED are in none of the open, closing or closed sets.
    return OPEN_STATES.contains(this);
  }

  /**
   * returns true iff the task state is closing.
   */
  public boolean isClosing() {
    // Closing is COMPLETING or SKIPPING.
    return CLOSING_STATES.contains(this);
  }

  /**
   * returns true iff the task state is closed.
   */
  public boolean isClosed() {
    // Closed is COMPLETED or SKIPPED only. Unlike ProcessState, ABORTED is not closed, so check
    // isAborted separately.
    return CLOSED_STATES.contains(this);
  }

  /**
   * returns true iff the task state is escalated.
   */
  public boolean isEscalated() {
    return this.equals(ESCALATED);
  }

  /**
   * returns true iff the task state is aborted.
   */
  public boolean isAborted() {
    return this.equals(ABORTED);
  }

  /**
   * returns true iff the task state is NOT_STARTED.
   */
  public boolean isNotStarted() {
    return this.equals(NOT_STARTED);
  }

  /**
   * returns true iff the task state is NOT_STARTED, WAITING or ACTIVATED.
   */
  public boolean isNotRunning() {
    // Unlike ProcessState, SUSPENDED is not in the not-running set here.
    return NOT_RUNNING_STATES.contains(this);
  }

  /**
   * returns true iff the task state is PREPARING, RUNNING or VALIDATING.
   */
  public boolean isAccepted() {
    // RUNNING counts as accepted, so isAccepted is true for every running task.
    return ACCEPTED_STATES.contains(this);
  }

  /**
   * returns true iff the task state is RUNNING.
   */
  public boolean isRunning() {
    return this.equals(RUNNING);
  }

  /**
   * returns true iff the task state is SUSPENDED.
   */
  public boolean isSuspended() {
    return this.equals(SUSPENDED);
  }

  /**
   * returns true iff the task state is COMPLETED.
   */
  public boolean isCompleted() {
    return this.equals(COMPLETED);
  }

  /**
   * returns true iff the task state is COMPLETING.
   */
  public boolean isCompleting() {
    return this.equals(COMPLETING);
  }

}
