/*
 * Carries an aborted process and the user who performed the abort, labelled with the
 * PROCESS_ABORTED message through the ProcessEvent constructor chain.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a Process gets aborted.
 */
public class ProcessAbortedEvent extends ProcessEvent {
  public ProcessAbortedEvent(WorkflowRepository repository, Process process, User performer) {
    super(repository, PROCESS_ABORTED, process, performer);
  }

  /**
   * Double dispatch: sends this event to the listener's processAborted callback.
   */
  public void dispatch(ProcessListener listener) {
    listener.processAborted(this);
  }
}
