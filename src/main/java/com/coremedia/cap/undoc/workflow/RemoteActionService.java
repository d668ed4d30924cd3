/*
 * Declares one call that runs a named action with list-valued parameters, an async flag and a
 * timeout, yielding an ActionResult.
 */
package com.coremedia.cap.undoc.workflow;

import com.coremedia.cap.workflow.plugin.ActionResult;
import com.coremedia.cap.workflow.plugin.RemoteActionException;

import java.util.List;
import java.util.Map;

public interface RemoteActionService {
    ActionResult execute(String actionName, boolean async, Map<String, List<Object>> parameters, long timeout) throws RemoteActionException;
}
