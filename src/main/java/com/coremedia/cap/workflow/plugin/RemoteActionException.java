package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.workflow.WorkflowException;
import com.coremedia.cap.workflow.WorkflowObject;

/**
 * An exception which may be thrown from {@link RemoteActionHandler#handle(com.coremedia.cap.common.CapConnection, String, boolean, java.util.Map)}
 */
public class RemoteActionException
        extends WorkflowException {

  private static final long serialVersionUID = -5596499177180570330L;

  /**
   * All arguments pass unchanged to WorkflowException, which holds the message code, its
   * arguments, the object concerned and the cause.
   */
  public RemoteActionException(String messageCode, WorkflowObject workflowObject, String[] args, Throwable cause) {
    super(messageCode, workflowObject, args, cause);
  }

}
