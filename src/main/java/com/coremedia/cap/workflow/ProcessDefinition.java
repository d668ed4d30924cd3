package com.coremedia.cap.workflow;

import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.CapPropertyDescriptor;
import com.coremedia.cap.user.User;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The process definition interface. A process definition describes types of
 * processes.
 */
public interface ProcessDefinition extends WorkflowObjectDefinition, Comparable {

  /**
   * Returns the map of property descriptors, indexed by their names.
   * This method works as {@link #getDescriptors()}, but returns a map
   * accordingly.
   *
   * @throws CapException thrown, if brokers of customized descriptors fail
   */
  Map<String, CapPropertyDescriptor> getDescriptorsByName() throws CapException;

  /**
   * Returns the list of {@link CapPropertyDescriptor property descriptors}
   * of a ProcessDefinition. These descriptors are active, i.e. they will appear
   * in the UI and their values will be initialized with the default value.
   *
   * @throws CapException thrown, if brokers of customized descriptors fail
   */
  List<CapPropertyDescriptor> getDescriptors() throws CapException;

  /**
   * returns <code>true</code> if the process definition is subprocess only.
   * Otherwise returns <code>false</code>.
   */
  boolean isSubprocessOnly();

  /**
   * returns <code>true</code> if the process definition is enabled.
   * Otherwise returns <code>false</code>.
   */
  boolean isEnabled();

  /**
   * returns <code>true</code> if the process definition is disabled.
   * Otherwise returns <code>false</code>.
   */
  boolean isDisabled();

  /**
   * returns <code>true</code> if the process definition is the latest definition of its name.
   * Otherwise returns <code>false</code>.
   */
  boolean isLatest();

  /**
   * returns <code>true</code> if the process definition is not the latest definition given its name.
   * Otherwise returns <code>false</code>.
   */
  boolean isSuperseded();

  /**
   * returns the externalized process definition as bytes.
   */
  byte[] getProcessDefinition() throws WorkflowException;

  /**
   * returns the externalized process classes as bytes.
   */
  byte[] getProcessClasses() throws WorkflowException;

  /**
   * returns the start task definition of the process definition.
   */
  TaskDefinition getStartTaskDefinition() throws WorkflowException;

  /**
   * returns the task definition with the specified name.
   */
  TaskDefinition getTaskDefinition(String name) throws WorkflowException;

  /**
   * returns the task definitions contained in the process definition.
   */
  Collection<TaskDefinition> getTaskDefinitions() throws WorkflowException;

  /**
   * returns the initial view definition of the process definition.
   */
  WorkflowViewDefinition getInitialViewDefinition() throws WorkflowException;

  /**
   * returns the running view definition of the process definition.
   */
  WorkflowViewDefinition getRunningViewDefinition() throws WorkflowException;

  // Actions

  /**
   * enables the process definition.
   */
  void enable() throws WorkflowException;

  /**
   * disables the process definition.
   */
  void disable() throws WorkflowException;

  /**
   * creates a process instance of this process definition. Does not start the
   * process!
   */
  Process create() throws WorkflowException;

  /**
   * Creates a {@link Process} instance of this process definition for the given
   * user. Does not start the process!
   */
  Process create(User performer) throws WorkflowException;

  /**
   * Is a process definition equivalent to another process definition.
   */
  int compareTo(Object process);
}
