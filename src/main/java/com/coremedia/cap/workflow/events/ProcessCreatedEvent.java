package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a Process gets created.
 */
public class ProcessCreatedEvent extends ProcessEvent {
  private User owner;

  public ProcessCreatedEvent(WorkflowRepository repository, Process process, User owner, User performer) {
    super(repository, PROCESS_CREATED, process, performer);
    this.owner = owner;
  }

  /**
   * Get the owner associated with this process event.
   */
  public User getOwner() {
    return owner;
  }

  public void dispatch(ProcessListener listener) {
    listener.processCreated(this);
  }

  /**
   * getOwner() must be non-null here, otherwise toString throws NullPointerException.
   */
  public String toString() {
    return super.toString() + " owned by " + getOwner().getId();
  }
}
