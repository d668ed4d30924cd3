package com.coremedia.cap.workflow;

import com.coremedia.cap.common.CapRepository;
import com.coremedia.cap.common.InvalidIdException;
import com.coremedia.cap.workflow.authorization.AccessControl;
import com.coremedia.cap.workflow.events.WorkflowRepositoryListener;
import com.coremedia.cap.workflow.plugin.RemoteActionHandler;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Interface {@link com.coremedia.cap.workflow.WorkflowRepository} represents
 * the repository where workflows are located.<br>
 * <br>
 * The two main features of a {@link WorkflowRepository} are the creation of
 * {@link ProcessDefinition}s and providing all workflows and tasks which are
 * accessible by the current user. While the creation of process definitions
 * should be done very rarely, there are various use cases where the user needs
 * to browse the workflow structure, e.g. within a worklist. The following
 * example shows the basic creation of a workflow:
 * 
 * <pre>
 * ...
 * WorkflowRepository workflowRepository = session.getConnection().getWorkflowRepository();
 * // use read orream to write a valid xpdl document into byte array
 * byte[] xpdl = ...
 * ProcessDefinition definition = workflowRepository.createProcessDefinition(xpdl, null);
 * // enable the process definition
 * definition.setEnabled(true);
 * Collection&lt;Process&gt; proceses = definition.getProcesses();
 * // if there are no processes, start a new one
 * if(proceses.isEmpty()) {
 *   Process process = definition.createProcess(null);
 *   process.start();
 * }
 * ...
 * </pre>
 * 
 * <br>
 * {@link WorkflowRepository}s must only be used within a valid transaction
 * context! Running {@link WorkflowRepository} methods without a transaction may
 * lead to unsynchronized access to instances which are not stable and are under
 * permanent change.<br>
 * <h5>Simple Workflow Queries</h5>
 * <br>
 * As an additional service the {@link WorkflowRepository} directly references
 * several services which support often used functionality. These services
 * simply filter for specific hard-wired parameter values. For more specific
 * purposes a {@link WorkflowQuery} or {@link WorkflowListQuery} can be
 * constructed and run.<br>
 * <br>
 * The providings services are:
 * <ul>
 * <li>{@link WorklistService} - the service simplifies the access to
 * {@link Process}es and {@link Task}s in the context of the running
 * user's worklist. Simple queries can be used to find currently offered or
 * escalated tasks.
 * <li>{@link ManagerService} - the service simplifies the access to all
 * {@link Process}es and {@link Task}s in the context of the running user's
 * worklist. Simple queries can be used to find currently offered or escalated
 * tasks.
 * </ul>
 * 
 * @see com.coremedia.cap.common.CapRepository
 */
public interface WorkflowRepository extends CapRepository {
  /**
   * The log for all workflow classes.
   */
  public static final Log log = LogFactory.getLog(WorkflowRepository.class);

  /**
   * Return true if the workflow is customized by a {@link RemoteActionHandler}.
   */
  public boolean isCustomizable();

  /**
   * Return the {@link AccessControl} service of this repository.
   */
  public AccessControl getAccessControl();

  /**
   * Return the {@link WorkflowContentService} which interacts with the CoreMedia Content Server 
   * to support read/write workflow access for workflow objects which reference content items.
   * 
   * @see WorkflowContentService
   */
  public WorkflowContentService getWorkflowContentService();

  /**
   * Return the worklist of the running user.
   */
  public WorklistService getWorklistService();

  /**
   * Return the manager service of the running user.
   */
  public ManagerService getManagerService();

  /**
   * Creates a new process definition. The definition data is specified in summary as
   * the XML Process Definition Language (XPDL). The XML has to conform to the
   * appropriate XML schema that is stored in the context root directory together with
   * the current version of this documentation.<br>
   * The definition is initially inactive. See
   * {@link ProcessDefinition#setActive(boolean)}.<br>
   * This method checks the access rights and throws a {@link WorkflowException} if 
   * the current user is not allowed to read/write the supplied
   * {@link WorkflowObjectDefinition}. See {@link Right#WRITE}.
   * 
   * @param xpdl
   *          the XML Process Definition.
   * @param image
   *          an image that represents the process definition.
   * @return The new definition which may then be activated by the current user. The
   *         value is null if the current user may not activate the definition
   *         but nonetheless transfer the definition into the worklist of other
   *         users who can activate it.
   * @see #createBuiltInProcessDefinition(String) {@link #createBuiltInProcessDefinition(String)}
   */
  public ProcessDefinition createProcessDefinition(byte[] xpdl, byte[] image) throws WorkflowException;

  /**
   * Creates a new built-in process definition that has already been registered.<br>
   * 
   * @param id
   *          The id of the already registered process definition.
   * @return The new built-in definition which may then be activated by the
   *         current user. The value is null if the current user may not activate
   *         the definition but nonetheless transfer the definition into the
   *         worklist of other users who can activate it.
   * @see #createProcessDefinition(byte[], byte[]) {@link #createProcessDefinition(byte[], byte[])}
   */
  public ProcessDefinition createBuiltInProcessDefinition(String id) throws WorkflowException;

  /**
   * Returns the workflow object definition represented by the given identifier.
   * This method checks the access rights and throws a {@link WorkflowException} if 
   * the current user is not allowed to read/write the supplied
   * {@link WorkflowObjectDefinition}. See {@link Right#READ}.
   * 
   * @throws InvalidIdException
   *           if the identifier does not correspond to a valid workflow object.
   * @throws WorkflowException
   *           if the workflow object does not exist or the current user does not
   *           have read or write permissions.
   */
  public WorkflowObjectDefinition getWorkflowObjectDefinition(String id) throws WorkflowException, InvalidIdException;

  /**
   * Returns the process definition represented by the given identifier. This
   * method checks the access rights and throws a {@link WorkflowException} if the
   * current user is not allowed to read/write the supplied
   * {@link WorkflowObjectDefinition}. See {@link Right#READ}.
   * 
   * @throws InvalidIdException
   *           if the identifier does not correspond to a valid process
   *           definition id.
   * @throws WorkflowException
   *           if the process definition does not exist or the current user does
   *           not have read or write permissions.
   */
  public ProcessDefinition getProcessDefinition(String id) throws WorkflowException, InvalidIdException;

  /**
   * Returns a collection of all process definitions on which the running user has
   * read or write permissions. This method checks the access rights and for all
   * objects in the resulting collection and only those are contained for which
   * user permissions were granted. See {@link Right#READ}
   */
  public Collection<ProcessDefinition> getProcessDefinitions() throws WorkflowException;

  /**
   * Faster bulk retrieval of name as compared to {@link ProcessDefinition#getName()}. 
   * This method checks the access rights and throws a {@link WorkflowException} if 
   * the current user is not allowed to read/write the supplied
   * {@link WorkflowObjectDefinition}. See {@link Right#READ}.
   *
   * @return the map of symbolic name to process definition of those process definitions 
   * which are enabled and on which the current user has read permissions.
   */
  public Map<String, ProcessDefinition> getProcessDefinitionsByName() throws WorkflowException;
  
  /**
   * Faster bulk retrieval of multiple enabled definitions as compared to 
   * {@link ProcessDefinition#isEnabled()}. This method checks the access 
   * rights and throws a {@link WorkflowException} if the current user is 
   * not allowed to read/write the supplied {@link WorkflowObjectDefinition}. 
   * See {@link Right#READ}.
   *
   * @return the set of all process definitions which are enabled and on which
   * the current user has read permissions.
   */
  public Set<ProcessDefinition> getEnabledProcessDefinitions() throws WorkflowException;
  
  /**
   * Returns the task definition represented by the given identifier.
   * This method checks the access rights and throws a {@link WorkflowException} if 
   * the current user is not allowed to read/write the supplied
   * {@link WorkflowObjectDefinition}. See {@link Right#READ}.
   * 
   * @throws InvalidIdException
   *           if the identifier does not correspond to a valid task definition
   *           id.
   * @throws WorkflowException
   *           if the task definition does not exist or the current user does not
   *           have read or write permissions.
   */
  public TaskDefinition getTaskDefinition(String id) throws WorkflowException, InvalidIdException;

  /**
   * Returns the workflow object represented by the given identifier.
   * This method checks the access rights and throws a {@link WorkflowException} if 
   * the current user is not allowed to read/write the supplied
   * {@link WorkflowObjectDefinition}. See {@link Right#READ}.
   * 
   * @throws InvalidIdException
   *           if the identifier does not correspond to a valid workflow object.
   * @throws WorkflowException
   *           if the workflow object does not exist or the current user does not
   *           have read or write permissions.
   */
  public WorkflowObject getWorkflowObject(String id) throws WorkflowException, InvalidIdException;

  /**
   * Returns the process represented by the given identifier.
   * This method checks the access rights and throws a {@link WorkflowException} if 
   * the current user is not allowed to read/write the supplied
   * {@link WorkflowObjectDefinition}. See {@link Right#READ}.
   * 
   * @throws InvalidIdException
   *           if the identifier does not correspond to a valid process id.
   * @throws WorkflowException
   *           if the process does not exist or the current user does not have
   *           read or write permissions.
   */
  public Process getProcess(String id) throws WorkflowException, InvalidIdException;

  /**
   * Returns a collection of all processes on which the running user has read or
   * write permissions. 
   * This method checks the access rights and for all objects in the resulting 
   * collection and only those are contained for which user permissions were granted. 
   * See {@link Right#READ}
   */
  public Collection<Process> getProcesses() throws WorkflowException;

  /**
   * Returns the task represented by the given identifier.
   * This method checks the access rights and throws a {@link WorkflowException} if 
   * the current user is not allowed to read/write the supplied
   * {@link WorkflowObjectDefinition}. See {@link Right#READ}.
   * 
   * @throws InvalidIdException
   *           if the identifier does not correspond to a valid task id.
   * @throws WorkflowException
   *           if the task does not exist or the current user does not have read
   *           or write permissions.
   */
  public Task getTask(String id) throws WorkflowException, InvalidIdException;

  /**
   * Returns a collection of all tasks on which the running user has read or write
   * permissions. 
   * This method checks the access rights and for all objects in the resulting 
   * collection and only those are contained for which user permissions were granted. 
   * See {@link Right#READ}
   */
  public Collection<Task> getTasks() throws WorkflowException;

  /**
   * Returns the timer represented by the given identifier.
   * This method checks the access rights and throws a {@link WorkflowException} if 
   * the current user is not allowed to read/write the supplied
   * {@link WorkflowObjectDefinition}. See {@link Right#READ}.
   * 
   * @throws WorkflowException
   *           if the timer does not exist or the current user does not have read
   *           or write permissions.
   */
  public Timer getTimer(String id) throws WorkflowException;

  /**
   * Add a listener to receive {@link WorkflowRepositoryEvent}s.
   * 
   * @param listener
   *          the listener to be added
   */
  public void addWorkflowRepositoryListener(WorkflowRepositoryListener listener);

  /**
   * Add a listener to receive {@link WorkflowRepositoryEvent}s with the given
   * priority. When multiple listeners need to occur in a given order, the
   * specified priority determines that order.
   * 
   * @see #addWorkflowRepositoryListener(WorkflowRepositoryListener)
   */
  public void addWorkflowRepositoryListener(WorkflowRepositoryListener listener, int priority);

  /**
   * Remove a listener.
   * 
   * @param listener
   *          the listener to be removed
   */
  public void removeWorkflowRepositoryListener(WorkflowRepositoryListener listener);

  /**
   * Add a handler for remote actions.
   * 
   * @param handler
   *          a handler collecting some actions for later performance
   */
  public void addRemoteActionHandler(RemoteActionHandler handler);

  /**
   * Remove a given handler for remote actions.
   * 
   * @param handler
   *          the handler to be removed
   */
  public void removeRemoteActionHandler(RemoteActionHandler handler);
}
