/*
 * Carries a resumed process and the user who resumed it, labelled with the PROCESS_RESUMED message
 * through the ProcessEvent constructor chain.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a suspended Process gets resumed.
 */
public class ProcessResumedEvent extends ProcessEvent {
  public ProcessResumedEvent(WorkflowRepository repository, Process process, User performer) {
    super(repository, PROCESS_RESUMED, process, performer);
  }

  /**
   * Double dispatch: sends this event to the listener's processResumed callback.
   */
  public void dispatch(ProcessListener listener) {
    listener.processResumed(this);
  }
}
