package com.coremedia.cap.workflow.events;

import com.coremedia.cap.common.CapListener;

/**
 * Notifies task events.
 * @see TaskEvent  
 */
public interface TaskListener extends CapListener
{
  /**
   * Called when an instance of <em>task started</em> occurs.
   */
  public void taskStarted(TaskStartedEvent event);

  /**
   * Called when an instance of <em>task guards checked</em> occurs.
   */
  public void taskGuardsChecked(TaskGuardsCheckedEvent event);

  /**
   * Called when an instance of <em>task offered</em> occurs.
   */
  public void taskOffered(TaskOfferedEvent event);

  /**
   * Called when an instance of <em>task revoked</em> occurs.
   */
  public void taskRevoked(TaskRevokedEvent event);

  /**
   * Called when an instance of <em>task accepted</em> occurs.
   */
  public void taskAccepted(TaskAcceptedEvent event);

  /**
   * Called when an instance of <em>task entered</em> occurs.
   */
  public void taskEntered(TaskEnteredEvent event);

  /**
   * Called when an instance of <em>task completed</em> occurs.
   */
  public void taskCompleted(TaskCompletedEvent event);

  /**
   * Called when an instance of <em>task exited</em> occurs.
   */
  public void taskExited(TaskExitedEvent event);

  /**
   * Called when an instance of <em>task canceled</em> occurs.
   */
  public void taskCanceled(TaskCanceledEvent event);

  /**
   * Called when an instance of <em>task suspended</em> occurs.
   */
  public void taskSuspended(TaskSuspendedEvent event);

  /**
   * Called when an instance of <em>task resumed</em> occurs.
   */
  public void taskResumed(TaskResumedEvent event);

  /**
   * Called when an instance of <em>task aborted</em> occurs.
   */
  public void taskAborted(TaskAbortedEvent event);

  /**
   * Called when an instance of <em>escalated</em> occurs.
   */
  public void taskEscalated(TaskEscalatedEvent event);

  /**
   * Called when an instance of <em>task retried</em> occurs.
   */
  public void taskRetried(TaskRetriedEvent event);

  /**
   * Called when an instance of <em>task skipped</em> occurs.
   */
  public void taskSkipped(TaskSkippedEvent event);

  /**
   * Called when an instance of <em>task assigned</em> occurs.
   */
  public void taskAssigned(TaskAssignedEvent event);

  /**
   * Called when an instance of <em>task rejected</em> occurs.
   */
  public void taskRejected(TaskRejectedEvent event);

  /**
   * Called when an instance of <em>task delegated</em> occurs.
   */
  public void taskDelegated(TaskDelegatedEvent event);

  /**
   * Called when an instance of <em>task deactivated</em> occurs.
   */
  public void taskDeactivated(TaskDeactivatedEvent event);

    /**
     * Called when an instance of <em>task control transferred</em> occurs.
     */
    public void taskControlTransferred(TaskControlTransferredEvent event);

  /**
   * Called when an instance of <em>task signaled</em> occurs.
   */
  public void taskSignaled(TaskSignaledEvent event);

  /**
   * Called when an instance of <em>task warnings changed</em> occurs.
   */
  public void taskWarningsChanged(TaskWarningsChangedEvent event);

  /**
   * Called when an instance of <em>task warnings cleared</em> occurs.
   */
  public void taskWarningsCleared(TaskWarningsClearedEvent event);
}
