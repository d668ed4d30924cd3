package com.coremedia.cap.workflow;

import java.util.Set;

/**
 * The WorklistService interface provides methods to query for
 * workflow specific information in the context of the running user's worklist.
 * Clients can query for workflow information regarding their worklist's objects. 
 * I.e. for all
 * <li>process definitions that may be used to create new workflow processes
 * <li>processes that have not yet been started
 * <li>processes that are running
 * <li>tasks that are offered to one of the running user's roles
 * <li>tasks that are accepted by the running user
 * <li>tasks that are escalated
 * <li>tasks with warnings
 */
public interface WorklistService {

  /**
   * Returns true if the task is offered to the running user. 
   */
  public boolean isOffered(Task task);
  
  /**
   * Returns all process definitions the running user may create a process from.
   */
  public Set<ProcessDefinition> getProcessDefinitionsMayCreate();

  /**
   * Returns processes that have not yet been started.
   */
  public Set<Process> getProcessesNotStarted();

  /**
   * Returns all processes that have not yet been started.
   */
  public Set<Process> getAllProcessesNotStarted();

  /**
   * Returns processes that are running.
   */
  public Set<Process> getProcessesRunning();

  /**
   * Returns all processes that are running.
   */
  public Set<Process> getAllProcessesRunning();

  /**
   * Returns all tasks that are offered to the running user.
   */
  public Set<Task> getTasksOffered();

  /**
   * Returns all tasks that are accepted by the running user.
   */
  public Set<Task> getTasksAccepted();

  /**
   * Returns escalated tasks.
   */
  public Set<Task> getTasksEscalated();

  /**
   * Returns all escalated tasks.
   */
  public Set<Task> getAllTasksEscalated();

  /**
   * Returns tasks with warning.
   */
  public Set<Task> getTasksWithWarning();

  /**
   * Returns all tasks with warning.
   */
  public Set<Task> getAllTasksWithWarning();
}
