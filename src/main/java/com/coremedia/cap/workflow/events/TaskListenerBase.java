/*
 * Implements each callback declared in TaskListener by passing the event unchanged to one
 * protected hook, handleTaskEvent, whose default does nothing. A subclass can override only the
 * hook to react to every task event alike. Overriding a single callback replaces its forwarding,
 * so that event skips the hook unless the override calls super.
 */
package com.coremedia.cap.workflow.events;

/**
 * Default implementation of interface {@link com.coremedia.cap.workflow.events.TaskListener}
 * dispatching all events to {@link #handleTaskEvent(TaskEvent)}. Enables 
 * programmers to overwrite this single method if they do not care which
 * task event has happened.
 */
public abstract class TaskListenerBase implements TaskListener {

  /**
   * Default implementation, which does nothing.
   */
  protected void handleTaskEvent(TaskEvent event) {
    // do nothing
  }

  /**
   * The hook sees this event only as a TaskEvent; getType() tells kinds apart, returning
   * TASK_STARTED ("task started") here.
   */
  public void taskStarted(TaskStartedEvent event) {
    handleTaskEvent(event);
  }

  /**
   * Code in the hook must cast to TaskGuardsCheckedEvent to read isPass().
   */
  public void taskGuardsChecked(TaskGuardsCheckedEvent event) {
    handleTaskEvent(event);
  }

  public void taskOffered(TaskOfferedEvent event) {
    handleTaskEvent(event);
  }

  public void taskRevoked(TaskRevokedEvent event) {
    handleTaskEvent(event);
  }

  public void taskAccepted(TaskAcceptedEvent event) {
    handleTaskEvent(event);
  }

  public void taskEntered(TaskEnteredEvent event) {
    handleTaskEvent(event);
  }

  public void taskCompleted(TaskCompletedEvent event) {
    handleTaskEvent(event);
  }

  public void taskExited(TaskExitedEvent event) {
    handleTaskEvent(event);
  }

  public void taskCanceled(TaskCanceledEvent event) {
    handleTaskEvent(event);
  }

  public void taskSuspended(TaskSuspendedEvent event) {
    handleTaskEvent(event);
  }

  public void taskResumed(TaskResumedEvent event) {
    handleTaskEvent(event);
  }

  public void taskAborted(TaskAbortedEvent event) {
    handleTaskEvent(event);
  }

  public void taskEscalated(TaskEscalatedEvent event) {
    handleTaskEvent(event);
  }

  public void taskRetried(TaskRetriedEvent event) {
    handleTaskEvent(event);
  }

  public void taskSkipped(TaskSkippedEvent event) {
    handleTaskEvent(event);
  }

  public void taskAssigned(TaskAssignedEvent event) {
    handleTaskEvent(event);
  }

  public void taskRejected(TaskRejectedEvent event) {
    handleTaskEvent(event);
  }

  /**
   * getUser() is reachable from the hook only after a cast to TaskDelegatedEvent.
   */
  public void taskDelegated(TaskDelegatedEvent event) {
    handleTaskEvent(event);
  }

  public void taskDeactivated(TaskDeactivatedEvent event) {
    handleTaskEvent(event);
  }

  public void taskControlTransferred(TaskControlTransferredEvent event) {
    handleTaskEvent(event);
  }

  /**
   * Signal name and optional, possibly null, signal data need a cast to TaskSignaledEvent inside
   * the hook.
   */
  public void taskSignaled(TaskSignaledEvent event) {
    handleTaskEvent(event);
  }

  public void taskWarningsChanged(TaskWarningsChangedEvent event) {
    handleTaskEvent(event);
  }

  /**
   * A method added to TaskListener needs a matching forwarder here, or each concrete subclass must
   * implement it itself.
   */
  public void taskWarningsCleared(TaskWarningsClearedEvent event) {
    handleTaskEvent(event);
  }
}
