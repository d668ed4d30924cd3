package com.coremedia.cap.workflow.events;

/**
 *  Constants denoting the type of {@link WorkflowRepositoryEvent}s.
 *  They are used in the constructor of a WorkflowRepositoryEvent to indicate
 *  the type of the event.
 * @see WorkflowRepositoryEvent
 */
public interface WorkflowRepositoryEventConstants
{
  /**
   * Constants denoting an instance of occurrence <i>process definition created</i>.
   * @see ProcessDefinitionCreatedEvent
   * @see WorkflowRepositoryListener#processDefinitionCreated
   */
  public static final String PROCESS_DEFINITION_CREATED = "process definition created";

  /**
   * Constants denoting an instance of occurrence <i>process definition enabled</i>.
   * @see ProcessDefinitionEnabledEvent
   * @see WorkflowRepositoryListener#processDefinitionEnabled
   */
  public static final String PROCESS_DEFINITION_ENABLED = "process definition enabled";

  /**
   * Constants denoting an instance of occurrence <i>workflow object property changed</i>.
   * @see WorkflowRepositoryListener#propertiesChanged
   */
  public static final String PROPERTY_CHANGED = "workflow object property changed";

  /**
   * Constant denoting an instance of occurrence <i>workflow object properties changed</i>.
   * @see PropertiesChangedEvent
   * @see WorkflowRepositoryListener#propertiesChanged
   */
  public static final String PROPERTIES_CHANGED = "workflow object properties changed";

  /**
   * Constant denoting an instance of occurrence <i>process created</i>.
   * @see ProcessCreatedEvent
   * @see ProcessListener#processCreated
   */
  public static final String PROCESS_CREATED = "process created";

  /**
   * Constant denoting an instance of occurrence <i>process started</i>.
   * @see ProcessStartedEvent
   * @see ProcessListener#processStarted
   */
  public static final String PROCESS_STARTED = "process started";

  /**
   * Constant denoting an instance of occurrence <i>process aborted</i>.
   * @see ProcessAbortedEvent
   * @see ProcessListener#processAborted
   */
  public static final String PROCESS_ABORTED = "process aborted";

  /**
   * Constant denoting an instance of occurrence <i>process suspended</i>.
   * @see ProcessSuspendedEvent
   * @see ProcessListener#processSuspended
   */
  public static final String PROCESS_SUSPENDED = "process suspended";

  /**
   * Constant denoting an instance of occurrence <i>process resumed</i>.
   * @see ProcessResumedEvent
   */
  public static final String PROCESS_RESUMED = "process resumed";

  /**
   * Constant denoting an instance of occurrence <i>process completed</i>.
   * @see ProcessCompletedEvent
   * @see ProcessListener#processCompleted
   */
  public static final String PROCESS_COMPLETED = "process completed";

  /**
   * Constant denoting an instance of occurrence <i>process destroyed</i>.
   * @see ProcessDestroyedEvent
   * @see ProcessListener#processDestroyed
   */
  public static final String PROCESS_DESTROYED = "process destroyed";

  /**
   * Constant denoting an instance of occurrence <i>process signaled</i>.
   * @see ProcessListener#processSignaled
   */
  public static final String PROCESS_SIGNALED = "process signaled";

  /**
   * Constants denoting an instance of occurrence <i>task started</i>.
   * @see TaskStartedEvent
   * @see TaskListener#taskStarted
   */
  public static final String TASK_STARTED = "task started";

  /**
   * Constants denoting an instance of occurrence <i>task guards checked</i>.
   * @see TaskGuardsCheckedEvent
   * @see TaskListener#taskGuardsChecked
   */
  public static final String TASK_GUARDS_CHECKED = "task guards checked";

  /**
   * Constants denoting an instance of occurrence <i>task offered</i>.
   * @see TaskOfferedEvent
   * @see TaskListener#taskOffered
   */
  public static final String TASK_OFFERED = "task offered";

  /**
   * Constants denoting an instance of occurrence <i>task revoked</i>.
   * @see TaskRevokedEvent
   * @see TaskListener#taskRevoked
   */
  public static final String TASK_REVOKED = "task revoked";

  /**
   * Constants denoting an instance of occurrence <i>task accepted</i>.
   * @see TaskAcceptedEvent
   * @see TaskListener#taskAccepted
   */
  public static final String TASK_ACCEPTED = "task accepted";

  /**
   * Constants denoting an instance of occurrence <i>task entered</i>.
   * @see TaskEnteredEvent
   * @see TaskListener#taskEntered
   */
  public static final String TASK_ENTERED = "task entered";

  /**
   * Constants denoting an instance of occurrence <i>task control transferred</i>.
   * @see TaskControlTransferredEvent
   * @see TaskListener#taskControlTransferred
   */
  public static final String TASK_CONTROL_TRANSFERRED = "task control transferred";

  /**
   * Constants denoting an instance of occurrence <i>task completed</i>.
   * @see TaskCompletedEvent
   * @see TaskListener#taskCompleted
   */
  public static final String TASK_COMPLETED = "task completed";

  /**
   * Constants denoting an instance of occurrence <i>task exited</i>.
   * @see TaskExitedEvent
   * @see TaskListener#taskExited
   */
  public static final String TASK_EXITED = "task exited";

  /**
   * Constants denoting an instance of occurrence <i>task canceled</i>.
   * @see TaskCanceledEvent
   * @see TaskListener#taskCanceled
   */
  public static final String TASK_CANCELED = "task canceled";

  /**
   * Constants denoting an instance of occurrence <i>task aborted</i>.
   * @see TaskAbortedEvent
   * @see TaskListener#taskAborted
   */
  public static final String TASK_ABORTED = "task aborted";

  /**
   * Constants denoting an instance of occurrence <i>escalated</i>.
   * @see TaskEscalatedEvent
   * @see TaskListener#taskEscalated
   */
  public static final String TASK_ESCALATED = "task escalated";

  /**
   * Constants denoting an instance of occurrence <i>task suspended</i>.
   * @see TaskSuspendedEvent
   * @see TaskListener#taskSuspended
   */
  public static final String TASK_SUSPENDED = "task suspended";

  /**
   * Constants denoting an instance of occurrence <i>task resumed</i>.
   * @see TaskResumedEvent
   * @see TaskListener#taskResumed
   */
  public static final String TASK_RESUMED = "task resumed";

  /**
   * Constants denoting an instance of occurrence <i>task skipped</i>.
   * @see TaskSkippedEvent
   * @see TaskListener#taskSkipped
   */
  public static final String TASK_SKIPPED = "task skipped";

  /**
   * Constants denoting an instance of occurrence <i>task retried</i>.
   * @see TaskRetriedEvent
   * @see TaskListener#taskRetried
   */
  public static final String TASK_RETRIED = "task retried";

  /**
   * Constants denoting an instance of occurrence <i>task assigned</i>.
   * @see TaskAssignedEvent
   * @see TaskListener#taskAssigned
   */
  public static final String TASK_ASSIGNED = "task assigned";

  /**
   * Constants denoting an instance of occurrence <i>task delegated</i>.
   * @see TaskDelegatedEvent
   * @see TaskListener#taskDelegated
   */
  public static final String TASK_DELEGATED = "task delegated";

  /**
   * Constants denoting an instance of occurrence <i>task rejected</i>.
   * @see TaskRejectedEvent
   * @see TaskListener#taskRejected
   */
  public static final String TASK_REJECTED = "task rejected";

  /**
   * Constants denoting an instance of occurrence <i>task deactivated</i>.
   * @see TaskDeactivatedEvent
   * @see TaskListener#taskDeactivated
   */
  public static final String TASK_DEACTIVATED = "task deactivated";

  /**
   * Constant denoting an instance of occurrence <i>task signaled</i>.
   * @see TaskSignaledEvent
   * @see TaskListener#taskSignaled
   */
  public static final String TASK_SIGNALED = "task signaled";

  /**
   * Constants denoting an instance of occurrence <i>task warnings changed</i>.
   * @see TaskWarningsChangedEvent
   * @see TaskListener#taskWarningsChanged
   */
  public static final String TASK_WARNINGS_CHANGED = "task warnings changed";

  /**
   * Constants denoting an instance of occurrence <i>task warnings cleared</i>.
   * @see TaskWarningsClearedEvent
   * @see TaskListener#taskWarningsCleared
   */
  public static final String TASK_WARNINGS_CLEARED = "task warnings cleared";

  /**
   * Constants denoting an instance of occurrence <i>timer expired</i>.
   * @see TimerExpiredEvent
   * @see WorkflowRepositoryListener#timerExpired
   */
  public static final String TIMER_EXPIRED = "timer expired";

}
