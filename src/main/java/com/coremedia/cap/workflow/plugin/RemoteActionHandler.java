package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.common.CapConnection;

import java.util.List;
import java.util.Map;

/**
 * Handles the execution of remote actions.
 */
public interface RemoteActionHandler {

  /**
   * Handle an action instance.
   * @param host the connection
   * @param actionName the name of the registered action
   * @param isNewActionNode flag denoting if a new node must be created
   * @param parameters the name value pairs
   * @return the instance of {@link ActionResult}
   */
  ActionResult handle(CapConnection host, String actionName, boolean isNewActionNode, Map<String,List<Object>> parameters) throws RemoteActionException;

}
