package com.coremedia.cap.workflow;

import com.coremedia.cap.content.Content;

import java.util.Collection;

/**
 * Returns the processes belonging to a content.
 */
public interface WorkflowContentService {
  /**
   * Callers must handle WorkflowException.
   */
  Collection<Process> getProcesses(Content content) throws WorkflowException;
}
