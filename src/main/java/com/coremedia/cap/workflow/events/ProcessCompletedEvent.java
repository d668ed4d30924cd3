/*
 * Carries a completed process and the user who performed the completion, labelled with the
 * PROCESS_COMPLETED message through the ProcessEvent constructor chain.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a {@link com.coremedia.cap.workflow.Process} gets completed.
 */
public class ProcessCompletedEvent extends ProcessEvent {
  public ProcessCompletedEvent(WorkflowRepository repository, Process process, User performer) {
    super(repository, PROCESS_COMPLETED, process, performer);
  }

  /**
   * Double dispatch: sends this event to the listener's processCompleted callback, so listeners
   * need no type checks.
   */
  public void dispatch(ProcessListener listener) {
    listener.processCompleted(this);
  }
}
