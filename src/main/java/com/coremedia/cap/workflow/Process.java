package com.coremedia.cap.workflow;

import com.coremedia.cap.user.User;

import java.util.Calendar;
import java.util.Collection;
import java.util.Map;

/**
 * A process. Provides structure and/or content management. Being
 * instantiated from a {@link ProcessDefinition ProcessDefinition}, the state
 * transitions of a process are controlled by its {@link Task Tasks}.
 * @see ProcessDefinition ProcessDefinition
 */
public interface Process extends WorkflowObject, Comparable {

  /**
   * returns the definition from which this process was instantiated.
   */
  ProcessDefinition getDefinition() throws WorkflowException;

  /**
   * returns a string representation of the process id. Uniqueness in the
   * repository is ensured. The implementation of this function is equivalent to
   * the function WFProcess.getId of the workflow server's Java API.
   */
  String getId();

  /**
   * <p>
   * returns<br>
   * <code>getId().<b>compareTo(</b>((Process)other).getId()<b>)</b>;</code>
   * </p>
   */
  int compareTo(Object other);

  /**
   * return <code>true</code> if the process lives outside a service object.
   * This can occur if <code>createProcess</code> was requested without a
   * parent.
   */
  boolean isDetached() throws WorkflowException;

  /**
   * returns the parent of the process.
   */
  Process getParent() throws WorkflowException;

  /**
   * returns the {@link Task task} with the given name, if any. The task name is the
   * simple name of the task definition. If there is no such task, null is
   * returned.
   *
   * @param name the task name
   */
  Task getTask(String name) throws WorkflowException;

  /**
   * returns the {@link Task task} with the name equivalent to the name of
   * the specified task definition. If there is no such task, null is returned.
   *
   * @param definition the task definition
   */
  Task getTask(TaskDefinition definition) throws WorkflowException;

  /**
   * returns all {@link Task tasks} that are children of this process.
   */
  Collection<Task> getTasks() throws WorkflowException;

  /**
   * returns all {@link Task tasks} that are children of this process as a Map
   * indexed by task names.
   */
  Map<String, Task> getTasksByName() throws WorkflowException;

  /**
   * returns the date/time of the creation of the process. For subprocesses,
   * this will be the creation of the child task with the subprocess, not the
   * invocation of the start task.
   */
  Calendar getCreationDate() throws WorkflowException;

  /**
   * returns the owner user of the process.
   */
  User getOwner() throws WorkflowException;

  /**
   * returns the date/time when the current suspension period started.
   */
  Calendar getSuspensionDate() throws WorkflowException;

  /**
   * returns the date/time when the process was last resumed.
   */
  Calendar getResumeDate() throws WorkflowException;

  /**
   * returns the current state of the process.
   */
  ProcessState getState() throws WorkflowException;

  /**
   * returns true iff the process state is not closed.
   */
  boolean isOpen() throws WorkflowException;

  /**
   * returns true iff the process state is closed.
   */
  boolean isClosed() throws WorkflowException;

  /**
   * returns true iff the process state is NOT_STARTED.
   */
  boolean isNotStarted() throws WorkflowException;

  /**
   * returns true iff the process state is RUNNING.
   */
  boolean isRunning() throws WorkflowException;

  /**
   * returns true iff the process state is NOT_STARTED or SUSPENDED.
   */
  boolean isNotRunning() throws WorkflowException;

  /**
   * returns true iff the process state is SUSPENDED.
   */
  boolean isSuspended() throws WorkflowException;

  /**
   * returns true iff the process state is COMPLETED.
   */
  boolean isCompleted() throws WorkflowException;

  /**
   * returns true iff the process state is ABORTED.
   */
  boolean isAborted() throws WorkflowException;

  // Actions

  /**
   * Starts the process, which has {@link ProcessState#NOT_STARTED NOT_STARTED}
   * status. Creating a process does not start it. This function or the function
   * {@link Process#resume() resume} must be called in order to start a process.
   *
   * @throws WorkflowException if something went wrong
   * @throws IllegalProcessStateException thrown if the process is not in a state that allows starting
   */
  void start() throws WorkflowException, IllegalProcessStateException;

  /**
   * Aborts the process. This is an administrative function and should only be
   * called by process managers. When this function is called, all running
   * subprocesses are aborted as well. All currently open tasks become canceled
   * and will get the state {@link TaskState#ABORTED ABORTED}. Tasks, which
   * are already closed, keep their state.
   *
   * @throws WorkflowException if something went wrong
   * @throws IllegalProcessStateException thrown if the process is not in a state that allows aborting
   */
  void abort() throws WorkflowException, IllegalProcessStateException;

  /**
   * Suspends the process. If this function is called, the distinguished suspend
   * task is set into the {@link TaskState#ACTIVATED ACTIVATED} state by internal
   * workflow logic.
   *
   * @throws WorkflowException if something went wrong
   * @throws IllegalProcessStateException thrown if the process is not in a state that allows suspending
   */
  void suspend() throws WorkflowException, IllegalProcessStateException;

  /**
   * Resumes the process, which currently is suspended.
   *
   * @throws WorkflowException if something went wrong
   * @throws IllegalProcessStateException thrown if the process is not in a state that allows resuming
   */
  void resume() throws WorkflowException, IllegalProcessStateException;
}
