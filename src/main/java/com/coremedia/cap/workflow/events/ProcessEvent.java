/*
 * Common base for process events: it narrows the stored workflow object to a Process and forwards
 * repository-listener dispatch to the process-listener overload.
 */
package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * The common super class of all process related events.
 */
public abstract class ProcessEvent extends WorkflowObjectEvent {
  public ProcessEvent(WorkflowRepository repository, String message, Process process, User performer) {
    super(repository, message, process, performer);
  }

  public Process getProcess() {
    // The cast holds because the constructor accepts only a Process.
    return (Process)getWorkflowObject();
  }

  public abstract void dispatch(ProcessListener listener);

  public void dispatch(WorkflowRepositoryListener listener) {
    // This compiles without a cast only because WorkflowRepositoryListener is a ProcessListener;
    // the call then selects the abstract overload, so each subclass's own callback runs.
    ProcessListener processListener = listener;
    dispatch(processListener);
  }
}
