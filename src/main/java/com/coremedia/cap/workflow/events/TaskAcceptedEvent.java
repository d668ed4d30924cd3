/*
 * Carries an accepted task and the user who accepted it, labelled with the TASK_ACCEPTED message
 * through the TaskEvent constructor.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a Task gets accepted.
 */
public class TaskAcceptedEvent extends TaskEvent {
  public TaskAcceptedEvent(WorkflowRepository repository, Task task, User performer) {
    super(repository, TASK_ACCEPTED, task, performer);
  }

  /**
   * Double dispatch: sends this event to the listener's taskAccepted callback.
   */
  public void dispatch(TaskListener listener) {
    listener.taskAccepted(this);
  }
}
