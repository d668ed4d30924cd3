package com.coremedia.cap.workflow;

import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.CapPropertyDescriptor;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The task definition interface.
 *
 * @see ProcessDefinition ProcessDefinition
 */
public interface TaskDefinition extends WorkflowObjectDefinition, Comparable {

  /**
   * Returns the map of property descriptors, indexed by their names.
   * This method works as {@link #getDescriptors()}, but returns a map
   * accordingly.
   *
   * @throws CapException thrown, if brokers of customized descriptors fail
   */
  Map<String, ? extends CapPropertyDescriptor> getDescriptorsByName() throws CapException;

  /**
   * Returns the list of {@link CapPropertyDescriptor property descriptors}
   * of a TaskDefinition. These descriptors are active, i.e. they will appear
   * in the UI and their values will be initialized with the default value.
   *
   * @throws CapException thrown, if brokers of customized descriptors fail
   */
  List<? extends CapPropertyDescriptor> getDescriptors() throws CapException;

  /**
   * Is a task definition equivalent to another task definition.
   */
  int compareTo(Object task);

  /**
   * returns the type of the task.
   */
  TaskDefinitionType getType();

  /**
   * indicates whether this task definition defines a final state or not.
   */
  boolean isFinal();

  /**
   * returns whether 'this' may be instantiated more than once.
   */
  boolean isReexecutable();

  /**
   * returns the default priority of the task definition.
   */
  int getDefaultPriority();

  /**
   * returns the default offer timeout that is assigned to a newly
   * created task.
   */
  int getDefaultOfferTimeout();

  /**
   * returns the definition in which the task is declared.
   */
  ProcessDefinition getDeclaringDefinition() throws WorkflowException;

  /**
   * returns all {@link TaskDefinition task definitions} that are successors of
   * the definition.
   */
  Collection<TaskDefinition> getSuccessorDefinitions() throws WorkflowException;

  /**
   * returns the {@link WorkflowViewDefinition workflow-view definition} assigned to the task definition, if any.
   */
  WorkflowViewDefinition getViewDefinition() throws WorkflowException;
}
