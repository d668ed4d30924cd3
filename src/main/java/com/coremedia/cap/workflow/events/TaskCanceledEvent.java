/*
 * Carries a canceled task and the user who canceled it, labelled with the TASK_CANCELED message
 * through the TaskEvent constructor.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a Task gets canceled.
 */
public class TaskCanceledEvent extends TaskEvent {
  public TaskCanceledEvent(WorkflowRepository repository, Task task, User performer) {
    super(repository, TASK_CANCELED, task, performer);
  }

  /**
   * Double dispatch: sends this event to the listener's taskCanceled callback.
   */
  public void dispatch(TaskListener listener) {
    listener.taskCanceled(this);
  }
}
