/*
 * Routes repository events through a three-level funnel. Each typed callback passes its event
 * either to one of three category handlers (process definition, process, task) or, for timer and
 * property events, straight to handleWorkflowRepositoryEvent. Each category handler then forwards
 * to that root handler, which does nothing. A subclass can override one category handler to see
 * only that family of events, or the root handler to see every event the callbacks pass on. If a
 * category override does not call super, those events stop reaching the root handler. The class
 * keeps no fields, so it holds no state between callbacks.
 */
package com.coremedia.cap.workflow.events;

/**
 * Base implementation of {@link WorkflowRepositoryListener}. Every listener method forwards its event to
 * {@link #handleProcessDefinitionEvent(ProcessDefinitionEvent)}, {@link #handleProcessEvent(ProcessEvent)},
 * {@link #handleTaskEvent(TaskEvent)} or directly to
 * {@link #handleWorkflowRepositoryEvent(WorkflowRepositoryEvent)}. The first three in turn forward to
 * {@link #handleWorkflowRepositoryEvent(WorkflowRepositoryEvent)}, which does nothing by default.
 */
public abstract class WorkflowRepositoryListenerBase implements
  WorkflowRepositoryListener
{


  /**
   * This is designed to be overridden without callling the bas class method. All WorkflowRepositoryEvent instances
   * will trickle through this method.
   * @param workflowRepositoryEvent The WorkflowRepositoryEvent to process.
   */
  protected void handleWorkflowRepositoryEvent(WorkflowRepositoryEvent workflowRepositoryEvent) {
  }


  /**
   * This is designed for the {@link ProcessDefinitionEvent} instances to trickle through.
   * @param processDefinitionEvent The ProcessDefinitionEvent instance to handle.
   */
  protected void handleProcessDefinitionEvent(ProcessDefinitionEvent processDefinitionEvent) {
    // Fed by the created, enabled and disabled callbacks, so an override here sees definition
    // events only.
    handleWorkflowRepositoryEvent(processDefinitionEvent);
  }


  /**
   * This is designed for the {@link ProcessEvent} instances to trickle through.
   * @param processEvent The ProcessEvent instance to handle.
   */
  protected void handleProcessEvent(ProcessEvent processEvent) {
    // Fed by the eight process callbacks, from processCreated through processSignaled.
    handleWorkflowRepositoryEvent(processEvent);
  }


  /**
   * This is designed for the {@link TaskEvent} instances to trickle through.
   * @param taskEvent The TaskEvent instance to handle.
   */
  protected void handleTaskEvent(TaskEvent taskEvent) {
    // Fed by the twenty-three task callbacks, from taskStarted through taskWarningsCleared.
    handleWorkflowRepositoryEvent(taskEvent);
  }
  
  
  /**
   * The definition callbacks pass the concrete event object unchanged, so an override of
   * handleProcessDefinitionEvent can still tell creation from enabling with instanceof.
   */
  @Override
  public void processDefinitionCreated(
    ProcessDefinitionCreatedEvent processDefinitionCreatedEvent)
  {
    handleProcessDefinitionEvent(processDefinitionCreatedEvent);
  }

  @Override
  public void processDefinitionEnabled(
    ProcessDefinitionEnabledEvent processDefinitionEnabledEvent)
  {
    handleProcessDefinitionEvent(processDefinitionEnabledEvent);
  }

  @Override
  public void processDefinitionDisabled(
    ProcessDefinitionEnabledEvent processDefinitionEnabledEvent)
  {
    handleProcessDefinitionEvent(processDefinitionEnabledEvent);
  }

  /**
   * Timer events skip every category handler, so only an override of handleWorkflowRepositoryEvent
   * receives them.
   */
  @Override
  public void timerExpired(TimerExpiredEvent timerExpiredEvent)
  {
    handleWorkflowRepositoryEvent(timerExpiredEvent);
  }

  /**
   * Property changes also bypass the category handlers and reach only the root handler.
   */
  @Override
  public void propertiesChanged(PropertiesChangedEvent propertiesChangedEvent)
  {
    handleWorkflowRepositoryEvent(propertiesChangedEvent);
  }
  
  /**
   * Each process callback below forwards its event to handleProcessEvent without filtering or
   * changing it.
   */
  @Override
  public void processCreated(ProcessCreatedEvent processCreatedEvent)
  {
    handleProcessEvent(processCreatedEvent);
  }

  @Override
  public void processStarted(ProcessStartedEvent processStartedEvent)
  {
    handleProcessEvent(processStartedEvent);
  }

  @Override
  public void processSuspended(ProcessSuspendedEvent processSuspendedEvent)
  {
    handleProcessEvent(processSuspendedEvent);
  }

  @Override
  public void processResumed(ProcessResumedEvent processResumedEvent)
  {
    handleProcessEvent(processResumedEvent);
  }

  @Override
  public void processAborted(ProcessAbortedEvent processAbortedEvent)
  {
    handleProcessEvent(processAbortedEvent);
  }

  @Override
  public void processCompleted(ProcessCompletedEvent processCompletedEvent)
  {
    handleProcessEvent(processCompletedEvent);
  }

  @Override
  public void processDestroyed(ProcessDestroyedEvent processDestroyedEvent)
  {
    handleProcessEvent(processDestroyedEvent);
  }

  @Override
  public void processSignaled(ProcessSignaledEvent processSignaledEvent)
  {
    handleProcessEvent(processSignaledEvent);
  }

  /**
   * Each task callback below forwards its event to handleTaskEvent without filtering or changing
   * it.
   */
  @Override
  public void taskStarted(TaskStartedEvent taskStartedEvent)
  {
    handleTaskEvent(taskStartedEvent);
  }

  @Override
  public void taskGuardsChecked(TaskGuardsCheckedEvent taskGuardsCheckedEvent)
  {
    handleTaskEvent(taskGuardsCheckedEvent);
  }

  @Override
  public void taskOffered(TaskOfferedEvent taskOfferedEvent)
  {
    handleTaskEvent(taskOfferedEvent);
  }

  @Override
  public void taskRevoked(TaskRevokedEvent taskRevokedEvent)
  {
    handleTaskEvent(taskRevokedEvent);
  }

  @Override
  public void taskAccepted(TaskAcceptedEvent taskAcceptedEvent)
  {
    handleTaskEvent(taskAcceptedEvent);
  }

  @Override
  public void taskEntered(TaskEnteredEvent taskEnteredEvent)
  {
    handleTaskEvent(taskEnteredEvent);
  }


  @Override
  public void taskCompleted(TaskCompletedEvent taskCompletedEvent)
  {
    handleTaskEvent(taskCompletedEvent);
  }

  @Override
  public void taskExited(TaskExitedEvent taskExitedEvent)
  {
    handleTaskEvent(taskExitedEvent);
  }

  @Override
  public void taskCanceled(TaskCanceledEvent taskCanceledEvent)
  {
    handleTaskEvent(taskCanceledEvent);
  }

  @Override
  public void taskSuspended(TaskSuspendedEvent taskSuspendedEvent)
  {
    handleTaskEvent(taskSuspendedEvent);
  }

  @Override
  public void taskResumed(TaskResumedEvent taskResumedEvent)
  {
    handleTaskEvent(taskResumedEvent);
  }

  @Override
  public void taskAborted(TaskAbortedEvent taskAbortedEvent)
  {
    handleTaskEvent(taskAbortedEvent);
  }

  @Override
  public void taskEscalated(TaskEscalatedEvent taskEscalatedEvent)
  {
    handleTaskEvent(taskEscalatedEvent);
  }

  @Override
  public void taskRetried(TaskRetriedEvent taskRetriedEvent)
  {
    handleTaskEvent(taskRetriedEvent);
  }


  @Override
  public void taskSkipped(TaskSkippedEvent taskSkippedEvent)
  {
    handleTaskEvent(taskSkippedEvent);
  }

  @Override
  public void taskAssigned(TaskAssignedEvent taskAssignedEvent)
  {
    handleTaskEvent(taskAssignedEvent);
  }

  @Override
  public void taskRejected(TaskRejectedEvent taskRejectedEvent)
  {
    handleTaskEvent(taskRejectedEvent);
  }

  @Override
  public void taskDelegated(TaskDelegatedEvent taskDelegatedEvent)
  {
    handleTaskEvent(taskDelegatedEvent);
  }

  @Override
  public void taskDeactivated(TaskDeactivatedEvent taskDeactivatedEvent)
  {
    handleTaskEvent(taskDeactivatedEvent);
  }


  @Override
  public void taskControlTransferred(
    TaskControlTransferredEvent taskControlTransferredEvent)
  {
    handleTaskEvent(taskControlTransferredEvent);
  }


  @Override
  public void taskSignaled(TaskSignaledEvent taskSignaledEvent)
  {
    handleTaskEvent(taskSignaledEvent);
  }


  /**
   * Warning changes and clears count as task events, just like the lifecycle callbacks above.
   */
  @Override
  public void taskWarningsChanged(TaskWarningsChangedEvent taskWarningsChangedEvent)
  {
    handleTaskEvent(taskWarningsChangedEvent);
  }
  
  @Override
  public void taskWarningsCleared(TaskWarningsClearedEvent taskWarningsClearedEvent)
  {
    handleTaskEvent(taskWarningsClearedEvent);
  }

}
