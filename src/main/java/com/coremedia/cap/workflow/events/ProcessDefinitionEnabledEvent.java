package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.ProcessDefinition;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a ProcessDefinition gets enabled or disabled.
 */
public class ProcessDefinitionEnabledEvent extends ProcessDefinitionEvent {
  private static final long serialVersionUID = 6236199938516200267L;
  private boolean enabled;

  /**
   * One event covers both directions, and the flag decides which callback fires.
   */
  public ProcessDefinitionEnabledEvent(WorkflowRepository repository, ProcessDefinition processDefinition, User performer, boolean enabled) {
    super(repository, PROCESS_DEFINITION_ENABLED, processDefinition, performer);
    this.enabled = enabled;
  }

  /**
   * Get the boolean enabled value associated with this process definition event.
   */
  public boolean isEnabled() {
    return enabled;
  }

  public void dispatch(WorkflowRepositoryListener listener) {
    if (isEnabled()) {
      listener.processDefinitionEnabled(this);
    } else {
      listener.processDefinitionDisabled(this);
    }
  }

  public String toString() {
    // The message always says "enabled", so the appended flag, e.g. ": false", is what tells a
    // disable apart.
    return super.toString() + ": " + isEnabled();
  }
}
