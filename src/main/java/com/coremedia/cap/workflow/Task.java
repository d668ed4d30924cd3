package com.coremedia.cap.workflow;

import com.coremedia.cap.common.TimeLimit;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;

import java.util.Calendar;
import java.util.Collection;

/**
 * Tasks form part of processes. They may be simple, i.e. the life of a task may
 * be bound to one transaction, or they may be grown into long living objects in
 * order to meet the functional requirements.
 *
 * @see Process Process
 */
public interface Task extends WorkflowObject, Comparable {

  /**
   * returns the definition of the task instance.
   */
  TaskDefinition getDefinition() throws WorkflowException;

  /**
   * returns a string representation of the task id. Uniqueness in the
   * repository is ensured.
   */
  String getId();

  /**
   * Is a task equivalent to another object.
   */
  int compareTo(Object task);

  /**
   * returns the process object the task belongs to.
   */
  Process getContainingProcess() throws WorkflowException;

  /**
   * returns <code>true</code> if the task definition is an automated task
   * definition. Otherwise returns <code>false</code>.
   */
  boolean isAutomatedTask();

  /**
   * returns <code>true</code> if the task definition is a user task
   * definition. Otherwise returns <code>false</code>.
   */
  boolean isUserTask();

  /**
   * returns <code>true</code> if the task definition is a choice task
   * definition. Otherwise returns <code>false</code>.
   */
  boolean isChoiceTask();

  /**
   * returns <code>true</code> if the task definition is a switch task
   * definition. Otherwise returns <code>false</code>.
   */
  boolean isSwitchTask();

  /**
   * returns <code>true</code> if the task definition is an if task definition.
   * Otherwise returns <code>false</code>.
   */
  boolean isIfTask();

  /**
   * returns <code>true</code> if the task definition is a fork task definition.
   * Otherwise returns <code>false</code>.
   */
  boolean isForkTask();

  /**
   * returns <code>true</code> if the task definition is a join task definition.
   * Otherwise returns <code>false</code>.
   */
  boolean isJoinTask();

  /**
   * returns <code>true</code> if the task definition is a fork subprocess task
   * definition. Otherwise returns <code>false</code>.
   */
  boolean isForkSubprocessTask();

  /**
   * returns <code>true</code> if the task definition is a join subprocess task
   * definition. Otherwise returns <code>false</code>.
   */
  boolean isJoinSubprocessTask();

  // Operations

  /**
   * returns the current state of the task.
   */
  TaskState getState() throws WorkflowException;

  /**
   * returns true iff the task state is open.
   */
  boolean isOpen() throws WorkflowException;

  /**
   * returns true iff the task state is closed.
   */
  boolean isClosed() throws WorkflowException;

  /**
   * returns true iff the task state is NOT_STARTED.
   */
  boolean isNotStarted() throws WorkflowException;

  /**
   * returns true iff the task state is RUNNING.
   */
  boolean isRunning() throws WorkflowException;

  /**
   * returns true iff the task state is NOT_STARTED, WAITING, OR ACTIVATED
   */
  boolean isNotRunning() throws WorkflowException;

  /**
   * returns true iff the task state is SUSPENDED.
   */
  boolean isSuspended() throws WorkflowException;

  /**
   * returns true iff the task state is COMPLETED.
   */
  boolean isCompleted() throws WorkflowException;

  /**
   * returns true iff the task state is COMPLETING.
   */
  boolean isCompleting() throws WorkflowException;

  /**
   * returns true iff the task state is ABORTED.
   */
  boolean isAborted() throws WorkflowException;

  /**
   * returns true iff the task state is PREPARING, RUNNING or VALIDATING.
   */
  boolean isAccepted() throws WorkflowException;

  /**
   * returns true iff the task state is ESCALATED.
   */
  boolean isEscalated() throws WorkflowException;

  /**
   * returns the state the task has while it is suspended.
   */
  TaskState getSuspendedState() throws WorkflowException;

  /**
   * returns the state the task has while it is escalated.
   */
  TaskState getEscalatedState() throws WorkflowException;

  /**
   * returns true iff the task is waiting for signals.
   */
  boolean isWaiting() throws WorkflowException;

  /**
   * returns true iff the task is activated.
   * See {@link TaskState#ACTIVATED ACTIVATED}.
   */
  boolean isActivated() throws WorkflowException;

  /**
   * returns true iff the task has been skipped.
   */
  boolean isSkipped() throws WorkflowException;

  /**
   * returns the task priority.
   */
  int getPriority() throws WorkflowException;

  /**
   * returns the date/time of acceptance.
   */
  Calendar getAcceptanceDate() throws WorkflowException;

  /**
   * returns whether the task is an if-task whose condition evaluates to
   * {@link Boolean#TRUE Boolean.TRUE}.
   */
  boolean isIfTrue() throws WorkflowException;

  /**
   * returns the user, which performed the task.
   */
  User getPerformer() throws WorkflowException;

  /**
   * returns the users which are contained in the offer list of the task.
   */
  Collection<User> getOfferedTo() throws WorkflowException;

  /**
   * returns true, if a fork task was forced to start.
   */
  boolean isTaskForced() throws WorkflowException;

  /**
   * returns the task definition which was chosen by a user, if this is a
   * choice task and the choice was done.
   */
  TaskDefinition getChoice() throws WorkflowException;

  /**
   * returns the subprocess object of the task. May be null, if the subprocess
   * is no longer existant.
   */
  Process getChild() throws WorkflowException;

  /**
   * returns <code>true</code>, if a subprocess has been created and was
   * closed.
   */
  boolean isChildHasCompleted() throws WorkflowException;

  /**
   * Returns the acceptance time limit of the task.
   */
  TimeLimit getAcceptanceTimeLimit();

  /**
   * returns the current acceptance timer of the task.
   */
  Timer getAcceptanceTimer() throws WorkflowException;

  /**
   * returns a collection of successor tasks.
   */
  Collection<Task> getSuccessors() throws WorkflowException;

  /**
   * accepts the task. Signal "accept"
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows accepting
   */
  void accept() throws WorkflowException, IllegalTaskStateException;

  /**
   * accepts the task and starts it. Signal "accept" + "start".
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows accepting
   */
  void acceptAndEnter() throws WorkflowException, IllegalTaskStateException;

  /**
   * undoes the acceptance of the task. Signal "reject"
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows rejecting
   */
  void reject() throws WorkflowException, IllegalTaskStateException;

  /**
   * completes the task. Signal "complete"
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows completing
   */
  void complete() throws WorkflowException, IllegalTaskStateException;

  /**
   * completes and stops the task. Signal "complete" + "stop".
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows completing
   */
  void completeAndExit() throws WorkflowException, IllegalTaskStateException;

  /**
   * skips the task. Signal "skip"
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows skipping
   */
  void skip() throws WorkflowException, IllegalTaskStateException;

  /**
   * Retries an escalated task. Signal "retry"
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows retrying
   */
  void retry() throws WorkflowException, IllegalTaskStateException;

  /**
   * Cancels an escalated task. Signal "cancel"
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows canceling
   */
  void cancel() throws WorkflowException, IllegalTaskStateException;

  /**
   * Assigns the task to a specific user. Signal "assign"
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows assigning
   */
  void assignTo(User user) throws WorkflowException, IllegalTaskStateException;

  /**
   * Assigns the task to a specific group. Signal "assign"
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows assigning
   */
  void assignTo(Group group) throws WorkflowException, IllegalTaskStateException;

  /**
   * Delegates the task to another user. Signal "delegate".
   *
   * @throws IllegalTaskStateException thrown if the task is not in a state that allows delegating
   */
  void delegateTo(User user) throws WorkflowException, IllegalTaskStateException;
}
