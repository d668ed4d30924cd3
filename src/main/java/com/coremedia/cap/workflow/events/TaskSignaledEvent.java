package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Notifies a <em>task signaled</em> occurrence.
 */
public class TaskSignaledEvent extends TaskEvent
{
  private String signalName;
  private Object signalData;

  /**
   * Constructs a new task signaled event on the given task with the given
   * signal and the given optional signal data.
   * @param signalData optional signal data; can be <code>null</code>
   */
  public TaskSignaledEvent(WorkflowRepository repository, Task task, String signalName, Object signalData, User performer)
  {
    super(repository, TASK_SIGNALED, task, performer);
    this.signalName = signalName;
    // Both signal values are kept as given; only signalData is documented as optional.
    this.signalData = signalData;
  }

  public String getSignalName()
  {
    return signalName;
  }

  /**
   * Returns the optional signal data or <code>null</code> if no signal data
   * was given with the signal.
   */
  public Object getSignalData()
  {
    return signalData;
  }

  public void dispatch(TaskListener listener)
  {
    listener.taskSignaled(this);
  }

  public String toString()
  {
    String result = super.toString();
    // String concatenation prints a null name or data as "null", e.g. "... for signal approve with
    // null".
    result += " for signal " + getSignalName() + " with " + getSignalData();
    return result;
  }
}
