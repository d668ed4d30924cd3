/*
 * Extends the public workflow repository with an accessor for the RemoteActionService.
 */
package com.coremedia.cap.undoc.workflow;

public interface WorkflowRepository extends
    com.coremedia.cap.workflow.WorkflowRepository {

  RemoteActionService getRemoteActionService();
}
