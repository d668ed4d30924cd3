package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Abstract base class for notifications concerning tasks.
 * @see Task
 */
public abstract class TaskEvent extends WorkflowObjectEvent
{
  /**
   * Constructs a task event on the given task.
   */
  public TaskEvent(WorkflowRepository repository, String message, Task task, User performer)
  {
    super(repository, message, task, performer);
  }

  /**
   * Returns the task.
   */
  public Task getTask()
  {
    // The cast holds because the constructor accepts only a Task as the workflow object.
    return (Task) getWorkflowObject();
  }

  /**
   * This method is used in the dispatching mechanism on the particular listener method to be called.
   * For each concrete event class a particular method of the listener will be called.
   * @param listener is the repository listener that gets the event
   */
  public abstract void dispatch(TaskListener listener);

  /**
   * WorkflowRepositoryListener extends TaskListener, so this cast always succeeds and hands over
   * to the task-level dispatch.
   */
  public void dispatch(WorkflowRepositoryListener listener)
  {
    dispatch((TaskListener) listener);
  }
}
