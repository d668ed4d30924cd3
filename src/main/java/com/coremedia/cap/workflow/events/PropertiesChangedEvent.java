/*
 * Reports changed properties on any workflow object. Unlike the process events, it extends
 * WorkflowObjectEvent directly, so it has no narrower listener overload.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.WorkflowObject;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a workflow object properties changes.
 */
public class PropertiesChangedEvent extends WorkflowObjectEvent {
  public PropertiesChangedEvent(WorkflowRepository repository, WorkflowObject workflowObject, User performer) {
    super(repository, PROPERTIES_CHANGED, workflowObject, performer);
  }

  /**
   * It is dispatched straight to the repository listener's propertiesChanged callback.
   */
  public void dispatch(WorkflowRepositoryListener listener) {
    listener.propertiesChanged(this);
  }
}
