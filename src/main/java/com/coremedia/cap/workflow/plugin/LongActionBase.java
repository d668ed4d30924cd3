package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.workflow.Task;

import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for long action plugins. It catches exceptions thrown in {@link #doExecute(Object)} and returns the
 * exceptions as the long action's execution results.
 */
public abstract class LongActionBase
  implements LongAction, CapConnectionAware
{
  private static final long serialVersionUID = -107234071209527389L;
  /**
   * The logger is static and shared by all subclasses.
   */
  static Log log = LogFactory.getLog(LongActionBase.class);
  private CapConnection connection;

  @Override
  public void setConnection(CapConnection connection)
  {
    this.connection = connection;
  }


  public CapConnection getConnection()
  {
    return connection;
  }


  @Override
  public String getName()
  {
    return getClass().getName();
  }


  /**
   * Delegates the execution of the {@link com.coremedia.cap.workflow.plugin.LongAction} to {@link LongActionBase#doExecute(Object)}
   * while catching, logging and returning exceptions.
   * @param parameters Parameters for the long action.
   * @return The result of the long action.
   */
  public Object execute(Object parameters)
  {
    // Exceptions are returned instead of thrown, and storeResult turns them into a failure. Errors
    // and other non-Exception Throwables still propagate.
    try {
      return doExecute(parameters);
    }
    catch (Exception e) {
      log.warn("exception occurred in LongActionBase, will pass as result", e);
      return e;
    }
  }


  /**
   * Performs the actual long action execution.
   * @param parameters Parameters for the long action.
   * @return The result of the long action.
   * @throws Exception If an exception occurs.
   */
  protected abstract Object doExecute(Object parameters)
    throws Exception;


  /**
   * Creates an {@link ActionResult} depending on the type of the long action execution result.
   * <ul>
   *  <li>null results are interpreted as success,</li>
   *  <li>exception instances are interpreted as warnings of an unsuccessful result,</li>
   *  <li>lists are passed as the values of a successful result,</li>
   *  <li>any other result instance is passed as a singleton list of values of a successful result.</li>
   * </ul>
   * @param task The task to store the return value in.
   * @param result The result of the long action.
   * @return An ActionResult that wraps the result of the long action.
   */
  public ActionResult storeResult(Task task, Object result)
  {
    // Null means success without values. A null returned from doExecute therefore counts as
    // success.
    if (result == null) {
      return ActionResult.SUCCESSFUL;
    }
    else if (result instanceof Exception) {
      // Any Exception result becomes the warning of an unsuccessful result, including one
      // doExecute returned on purpose.
      return new ActionResult((Exception) result);
    }
    else if (result instanceof List) {
      // A List is used directly as the values, not wrapped. To return a list as one value, nest it
      // in another list.
      return new ActionResult((List<?>) result, null, true);
    }
    else {
      // Any other object becomes a one-element values list.
      return new ActionResult(Collections.singletonList(result), null, true);
    }
  }

}
