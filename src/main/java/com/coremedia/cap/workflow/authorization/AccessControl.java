package com.coremedia.cap.workflow.authorization;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.ProcessDefinition;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowObject;
import com.coremedia.cap.workflow.WorkflowObjectDefinition;
import com.coremedia.cap.workflow.plugin.RightsPolicy;

/**
 * This interface provides methods for querying rights.
 */
public interface AccessControl {

    /**
     * Is this object readable by the current {@link User}.
     *
     * @param object the {@link WorkflowObject} to be checked
     * @return true if the current {@link User} has READ access, false otherwise
     */
    boolean mayRead(WorkflowObject object);

    /**
     * Is this object readable by a {@link User}.
     *
     * @param object the {@link WorkflowObject} to be checked
     * @param user   the {@link User} to be checked
     * @return true if the user has READ access, false otherwise
     */
    boolean mayRead(WorkflowObject object, User user);

    /**
     * Is this object writable by the current {@link User}.
     *
     * @param object the {@link WorkflowObject} to be checked
     * @return true if the current {@link User} has WRITE access, false otherwise
     */
    boolean mayWrite(WorkflowObject object);

    /**
     * Is this object writable by a {@link User}.
     *
     * @param object the {@link WorkflowObject} to be checked
     * @param user   the {@link User} to be checked
     * @return true if the {@link User} has WRITE access, false otherwise
     */
    boolean mayWrite(WorkflowObject object, User user);

    /**
     * Is this object startable by the current {@link User}.
     *
     * @param process the {@link Process} to be checked
     * @return true if the current {@link User} has PROCESS_START access, false otherwise
     */
    boolean mayStart(Process process);

    /**
     * Is this object startable by a {@link User}.
     *
     * @param process the {@link Process} to be checked
     * @param user    the {@link User} to be checked
     * @return true if the {@link User} has PROCESS_START access, false otherwise
     */
    boolean mayStart(Process process, User user);

    /**
     * Is this object suspendable by the current {@link User}.
     *
     * @param process the {@link Process} to be checked
     * @return true if the current {@link User} has PROCESS_SUSPEND access, false otherwise
     */
    boolean maySuspend(Process process);

    /**
     * Is this object suspendable by a {@link User}.
     *
     * @param process the {@link Process} to be checked
     * @param user    the {@link User} to be checked
     * @return true if the {@link User} has PROCESS_SUSPEND access, false otherwise
     */
    boolean maySuspend(Process process, User user);

    /**
     * Is this object resumable by the current {@link User}.
     *
     * @param process the {@link Process} to be checked
     * @return true if the current {@link User} has PROCESS_RESUME access, false otherwise
     */
    boolean mayResume(Process process);

    /**
     * Is this object resumable by a {@link User}.
     *
     * @param process the {@link Process} to be checked
     * @param user    the {@link User} to be checked
     * @return true if the {@link User} has PROCESS_RESUME access, false otherwise
     */
    boolean mayResume(Process process, User user);

    /**
     * Is this object abortable by the current {@link User}.
     *
     * @param process the {@link Process} to be checked
     * @return true if the current {@link User} has PROCESS_ABORT access, false otherwise
     */
    boolean mayAbort(Process process);

    /**
     * Is this object abortable by a {@link User}.
     *
     * @param process the {@link Process} to be checked
     * @param user    the {@link User} to be checked
     * @return true if the {@link User} has PROCESS_ABORT access, false otherwise
     */
    boolean mayAbort(Process process, User user);

    /**
     * Is this object acceptable by the current {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @return true if the current {@link User} has TASK_ACCEPT access, false otherwise
     */
    boolean mayAccept(Task task);

    /**
     * Is this object acceptable by a {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @param user the {@link User} to be checked
     * @return true if the {@link User} has TASK_ACCEPT access, false otherwise
     */
    boolean mayAccept(Task task, User user);

    /**
     * Is this object cancelable by the current {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @return true if the current {@link User} has TASK_CANCEL access, false otherwise
     */
    boolean mayCancel(Task task);

    /**
     * Is this object cancelable by a {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @param user the {@link User} to be checked
     * @return true if the {@link User} has TASK_CANCEL access, false otherwise
     */
    boolean mayCancel(Task task, User user);

    /**
     * Is this object assignable by the current {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @return true if the current {@link User} has TASK_ASSIGN access, false otherwise
     */
    boolean mayAssign(Task task);

    /**
     * Is this object assignable by a {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @param user the {@link User} to be checked
     * @return true if the {@link User} has TASK_ASSIGN access, false otherwise
     */
    boolean mayAssign(Task task, User user);

    /**
     * Is this object rejectable by the current {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @return true if the current {@link User} has TASK_REJECT access, false otherwise
     */
    boolean mayReject(Task task);

    /**
     * Is this object rejectable by a {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @param user the {@link User} to be checked
     * @return true if the {@link User} has TASK_REJECT access, false otherwise
     */
    boolean mayReject(Task task, User user);

    /**
     * Is this object delegable by the current {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @return true if the current {@link User} has TASK_DELEGATE access, false otherwise
     */
    boolean mayDelegate(Task task);

    /**
     * Is this object delegable by a {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @param user the {@link User} to be checked
     * @return true if the {@link User} has TASK_DELEGATE access, false otherwise
     */
    boolean mayDelegate(Task task, User user);

    /**
     * Is this object completable by the current {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @return true if the current {@link User} has TASK_COMPLETE access, false otherwise
     */
    boolean mayComplete(Task task);

    /**
     * Is this object completable by a {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @param user the {@link User} to be checked
     * @return true if the {@link User} has TASK_COMPLETE access, false otherwise
     */
    boolean mayComplete(Task task, User user);

    /**
     * Is this object skippable by the current {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @return true if the current {@link User} has TASK_SKIP access, false otherwise
     */
    boolean maySkip(Task task);

    /**
     * Is this object skippable by a {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @param user the {@link User} to be checked
     * @return true if the {@link User} has TASK_SKIP access, false otherwise
     */
    boolean maySkip(Task task, User user);

    /**
     * Is this object retryable by the current {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @return true if the current {@link User} has TASK_RETRY access, false otherwise
     */
    boolean mayRetry(Task task);

    /**
     * Is this object retryable by a {@link User}.
     *
     * @param task the {@link Task} to be checked
     * @param user the {@link User} to be checked
     * @return true if the {@link User} has TASK_RETRY access, false otherwise
     */
    boolean mayRetry(Task task, User user);

    /**
     * Is this object createable by the current {@link User}.
     *
     * @param definition the {@link ProcessDefinition} to be checked
     * @return true if the current {@link User} has PROCESS_CREATE access, false otherwise
     */
    boolean mayCreate(ProcessDefinition definition);

    /**
     * Is this object createable by a {@link User}.
     *
     * @param definition the {@link ProcessDefinition} to be checked
     * @param user       the {@link User} to be checked
     * @return true if the {@link User} has PROCESS_CREATE access, false otherwise
     */
    boolean mayCreate(ProcessDefinition definition, User user);

    /**
     * Is this object perfomable by the current {@link User}.
     *
     * @param object the WorkflowObject to be checked
     * @param right  the right to be checked
     * @return true if the current {@link User} has the given access, false otherwise
     */
    boolean mayPerform(WorkflowObject object, Right right);

    /**
     * Is this object performable by a {@link User}.
     *
     * @param object the WorkflowObject to be checked
     * @param right  the Right to be checked
     * @param user   the {@link User} to be checked
     * @return true if the {@link User} has the given access, false otherwise
     */
    boolean mayPerform(WorkflowObject object, Right right, User user);

    /**
     * Is this object perfomable by the current {@link User}.
     *
     * @param definition the WorkflowObjectDefinition to be checked
     * @param right      the right to be checked
     * @return true if the current {@link User} has the given access, false otherwise
     */
    boolean mayPerform(WorkflowObjectDefinition definition, Right right);

    /**
     * Is this object performable by a {@link User}.
     *
     * @param definition the WorkflowObjectDefinition to be checked
     * @param right      the Right to be checked
     * @param user       the {@link User} to be checked
     * @return true if the {@link User} has the given access, false otherwise
     */
    boolean mayPerform(WorkflowObjectDefinition definition, Right right, User user);
    
    /**
     * Returns the RightsPolicy for a definition instead of a yes or no answer. Unlike the may*
     * checks, which each come as a pair for the current user and for an explicit User, this method
     * takes no User at all.
     */
    RightsPolicy getPolicy(WorkflowObjectDefinition definition);
}
