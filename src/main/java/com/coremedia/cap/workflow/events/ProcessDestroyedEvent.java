/*
 * Carries a destroyed process and the user who performed the destruction, labelled with the
 * PROCESS_DESTROYED message through the ProcessEvent constructor chain.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a {@link com.coremedia.cap.workflow.Process} gets destroyed.
 */
public class ProcessDestroyedEvent extends ProcessEvent {
  public ProcessDestroyedEvent(WorkflowRepository repository, Process process, User performer) {
    super(repository, PROCESS_DESTROYED, process, performer);
  }

  /**
   * Double dispatch: sends this event to the listener's processDestroyed callback, so listeners
   * need no type checks.
   */
  public void dispatch(ProcessListener listener) {
    listener.processDestroyed(this);
  }
}
