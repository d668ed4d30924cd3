package com.coremedia.cap.workflow.events;

/**
 * Notifies workflow-related events in a repository. Events are dispatched to
 * the proper listener method by {@link WorkflowRepositoryEvent#dispatch(WorkflowRepositoryListener)}.
 * This interface combines {@link ProcessListener} and {@link TaskListener}
 * with the methods for repository-wide events.
 * @see WorkflowRepositoryEvent
 */
public interface WorkflowRepositoryListener extends ProcessListener, TaskListener
{
  /**
   * Called if an instance of occurrence <i>process definition created</i> occurs.
   * @see ProcessDefinitionCreatedEvent
   */
  public void processDefinitionCreated(ProcessDefinitionCreatedEvent event);

  /**
   * Called if an instance of occurrence <i>process definition enabled</i> occurs.
   * @see ProcessDefinitionEnabledEvent
   */
  public void processDefinitionEnabled(ProcessDefinitionEnabledEvent event);

  /**
   * Called if an instance of occurrence <i>process definition disabled</i> occurs.
   * @see ProcessDefinitionEnabledEvent
   */
  public void processDefinitionDisabled(ProcessDefinitionEnabledEvent event);

  /**
   * Called if an instance of occurrence <i>properties changed</i> occurs.
   * @see PropertiesChangedEvent
   */
  public void propertiesChanged(PropertiesChangedEvent event);

  /**
   * Called if an instance of occurrence <i>timer expired</i> occurs.
   * @see TimerExpiredEvent
   */
  public void timerExpired(TimerExpiredEvent event);
}
