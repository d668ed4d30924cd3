package com.coremedia.cap.workflow;

import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.CapObject;
import com.coremedia.cap.common.InvalidPropertyValueException;
import com.coremedia.cap.common.NoSuchPropertyDescriptorException;
import com.coremedia.cap.common.TimeLimit;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The workflow object interface
 */
public interface WorkflowObject extends CapObject {

  /**
   * returns the workflow repository the workflow object lives in.
   */
  WorkflowRepository getRepository();

  /**
   * alias for WorkflowObject.getDefinition()
   *
   * @see #getDefinition
   */
  WorkflowObjectDefinition getDefinition_() throws WorkflowException;

  /**
   * Returns the workflow object definition.
   */
  WorkflowObjectDefinition getDefinition() throws WorkflowException;

  //-- Processs, Task, View

  /**
   * return true iff the specific Object is an instance of a process
   */
  boolean isProcess();

  /**
   * return true iff the specific Object is an instance of a task
   */
  boolean isTask();

  /**
   * return true iff the specific Object is an instance of a view
   */
  boolean isView();

  /**
   * returns the {@link WorkflowView} associated with the workflow object.
   */
  WorkflowView getView() throws WorkflowException;

  //-- property adoption

  /**
   * returns whether the currently executing user is allowed to read properties of the workflow object.
   */
  boolean isReadable() throws WorkflowException;

  /**
   * returns whether the currently executing user is allowed to modify properties of the workflow object.
   */
  boolean isWritable() throws WorkflowException;

  // Generic time limit timer support
  /**
   * returns a {@link TimeLimit} from the property with the given name of the
   * workflow object.
   *
   * @see TimeLimit
   * @see Timer
   * @see #getTimer(String)
   */
  TimeLimit getTimeLimit(String name) throws WorkflowException, NoSuchPropertyDescriptorException,
          InvalidPropertyValueException;

  /**
   * returns a {@link Timer} with the given property name of the workflow object.
   *
   * @see Timer
   * @see #getTimeLimit(String)
   */
  Timer getTimer(String name) throws WorkflowException, NoSuchPropertyDescriptorException,
          InvalidPropertyValueException;

  /**
   * returns a collection of timers corresponding to the time limits.
   *
   * @see Timer
   */
  Collection<Timer> getTimers() throws WorkflowException;

  /**
   * returns all defined timers as a Map of Timers indexed by their names.
   *
   * @see Timer
   */
  Map<String, Timer> getTimersByName() throws WorkflowException;

  /**
   * returns the timestamp representing the time when the object was started.
   */
  Calendar getStartDate() throws WorkflowException;

  /**
   * returns the timestamp representing the time when the object was closed.
   */
  Calendar getCompletionDate() throws WorkflowException;

  // Convenience wrappers

  /**
   * returns the completion time limit of the object, if any.
   *
   * @return the completion time limit
   */
  TimeLimit getCompletionTimeLimit();

  /**
   * returns the completion timer of the object.
   */
  Timer getCompletionTimer() throws WorkflowException;

  /**
   * returns the exception object responsible for the escalation of the
   * process. If no such Exception object is assigned, <code>null</code> is
   * returned.
   */
  CapException getEscalationException() throws WorkflowException;

  /**
   * returns the current list of warnings.
   */
  List<WorkflowException> getWarnings() throws WorkflowException;

  /**
   * clears earlier warnings.
   */
  void clearWarnings() throws WorkflowException;
}
