/*
 * Carries a started process and the user who started it, labelled with the PROCESS_STARTED message
 * through the ProcessEvent constructor chain.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a Process gets started.
 */
public class ProcessStartedEvent extends ProcessEvent {
  public ProcessStartedEvent(WorkflowRepository repository, Process process, User performer) {
    super(repository, PROCESS_STARTED, process, performer);
  }

  /**
   * Double dispatch: sends this event to the listener's processStarted callback.
   */
  public void dispatch(ProcessListener listener) {
    listener.processStarted(this);
  }
}
