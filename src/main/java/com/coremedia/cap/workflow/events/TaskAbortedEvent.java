/*
 * Carries an aborted task and the user who performed the abort, labelled with the TASK_ABORTED
 * message through the TaskEvent constructor.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a Task gets aborted.
 */
public class TaskAbortedEvent extends TaskEvent {
  public TaskAbortedEvent(WorkflowRepository repository, Task task, User performer) {
    super(repository, TASK_ABORTED, task, performer);
  }

  /**
   * Double dispatch: sends this event to the listener's taskAborted callback.
   */
  public void dispatch(TaskListener listener) {
    listener.taskAborted(this);
  }
}
