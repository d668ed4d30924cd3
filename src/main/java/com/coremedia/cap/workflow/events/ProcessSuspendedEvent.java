/*
 * Carries a suspended process and the user who suspended it, labelled with the PROCESS_SUSPENDED
 * message through the ProcessEvent constructor chain.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a Process gets suspended.
 */
public class ProcessSuspendedEvent extends ProcessEvent {
  public ProcessSuspendedEvent(WorkflowRepository repository, Process process, User performer) {
    super(repository, PROCESS_SUSPENDED, process, performer);
  }

  /**
   * Double dispatch: sends this event to the listener's processSuspended callback.
   */
  public void dispatch(ProcessListener listener) {
    listener.processSuspended(this);
  }
}
