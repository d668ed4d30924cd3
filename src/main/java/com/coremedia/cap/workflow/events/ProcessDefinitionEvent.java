package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.ProcessDefinition;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * The common super class of all process definition related events.
 */
public abstract class ProcessDefinitionEvent extends WorkflowRepositoryEvent {

  private static final long serialVersionUID = -8192143802623882783L;
private ProcessDefinition definition;
  private User performer;

  public ProcessDefinitionEvent(WorkflowRepository repository, String message, ProcessDefinition definition, User performer) {
    super(repository, message);
    this.definition = definition;
    this.performer = performer;
  }

  /**
   * Get the ProcessDefinition associated with this process definition event.
   */
  public ProcessDefinition getDefinition() {
    return definition;
  }

  /**
   * Get the User associated with this process definition event.
   */
  public User getPerformer() {
    return performer;
  }

  /**
   * Both the definition and the performer must be non-null, otherwise toString throws
   * NullPointerException. Gives "... on 42 by user ...", which subclasses extend.
   */
  public String toString() {
    String result = super.toString();
    result += " on " + getDefinition().getId();
    result += " by user " + getPerformer().getId();
    return result;
  }
}
