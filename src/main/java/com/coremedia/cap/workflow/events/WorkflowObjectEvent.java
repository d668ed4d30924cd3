package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.WorkflowObject;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * Abstract base class for notifications concerning workflow objects.
 */
public abstract class WorkflowObjectEvent extends WorkflowRepositoryEvent
{
  private WorkflowObject workflowObject;
  private User performer;

  /**
   * Constructs a workflow object event on the given workflow object.
   */
  public WorkflowObjectEvent(WorkflowRepository repository, String message, WorkflowObject workflowObject, User performer)
  {
    super(repository, message);
    this.workflowObject = workflowObject;
    // performer may be null when the acting user is unknown; toString then leaves out the user
    // part.
    this.performer = performer;
  }

  public WorkflowObject getWorkflowObject()
  {
    return workflowObject;
  }

  /**
   * Returns the user who performed the action.
   * @return the responsible user or <code>null</code> if the user could not
   * be established.
   */
  public User getPerformer()
  {
    return performer;
  }

  public String toString()
  {
    String result = super.toString();
    // The workflow object must be non-null, unlike the performer, which is checked below.
    result += " on " + getWorkflowObject().getId();
    if (getPerformer() != null)
    {
      result += " by user " + getPerformer().getId();
    }
    return result;
  }
}
