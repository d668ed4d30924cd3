package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a Process is signaled by name and data object.
 */
public class ProcessSignaledEvent extends ProcessEvent {
  private String signalName;
  /**
   * Any object or null; toString concatenates it, so null prints as "null".
   */
  private Object signalData;

  public ProcessSignaledEvent(WorkflowRepository repository, Process process, String signalName, Object signalData, User performer) {
    super(repository, PROCESS_SIGNALED, process, performer);
    this.signalName = signalName;
    this.signalData = signalData;
  }

  /**
   * Get the String signalName associated with this process event.
   */
  public String getSignalName() {
    return signalName;
  }

  /**
   * Get the Object signalData associated with this process event.
   */
  public Object getSignalData() {
    return signalData;
  }

  public void dispatch(ProcessListener listener) {
    listener.processSignaled(this);
  }

  /**
   * Gives "... for signal <name> with <data>", using the data's own toString().
   */
  public String toString() {
    String result = super.toString();
    result += " for signal " + getSignalName() + " with " + getSignalData();
    return result;
  }
}
