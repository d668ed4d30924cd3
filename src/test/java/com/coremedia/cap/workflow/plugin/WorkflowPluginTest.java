package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.Cap;
import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowObject;
import com.coremedia.cotopaxi.corba.StandInWorkflowRepository;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class WorkflowPluginTest {
  private CapConnection connection;
  private StandInWorkflowRepository workflow;
  private Process process;
  private Task task;
  private User anna;
  private User bert;
  private User carl;

  @Before
  public void setUp() {
    connection = Cap.connect("http://localhost:44441/" + UUID.randomUUID(), "admin", "secret");
    workflow = StandInWorkflowRepository.of(connection.getWorkflowRepository());
    process = workflow.createProcess("Publication");
    task = workflow.createTask(process, "Approve");
    UserRepository users = connection.getUserRepository();
    anna = users.createUser("anna", null);
    bert = users.createUser("bert", null);
    carl = users.createUser("carl", null);
  }

  /** Counts its runs in a process variable. */
  public static class CountingAction extends SimpleAction {
    /**
     * Returns true only on the first run, when the variable is still unset: run one stores 1 and
     * succeeds, run two reads 1, stores 2 and fails.
     */
    protected boolean doExecute(Process process) {
      Integer runs = process.getInteger("runs");
      process.set("runs", Integer.valueOf(runs == null ? 1 : runs + 1));
      return runs == null;
    }
  }

  @Test
  public void anActionGivenATaskRunsOnItsProcess() {
    CountingAction action = new CountingAction();
    action.setConnection(connection);
    assertSame(connection, action.getConnection());
    assertTrue(action.isExecutable(task));
    assertEquals(CountingAction.class.getName(), action.getName());

    // The cast selects the execute overload that takes a WorkflowObject; given the task, the
    // counter is expected on its process and not on the task itself.
    ActionResult first = action.execute((WorkflowObject) task);
    assertTrue(first.isSuccessful());
    assertNull(first.getValues());
    assertEquals(Integer.valueOf(1), process.getInteger("runs"));
    assertNull(task.get("runs"));

    assertFalse(action.execute((WorkflowObject) process).isSuccessful());
    assertEquals(Integer.valueOf(2), process.getInteger("runs"));
    assertEquals("ActionResult(successful=false, values=(), warning=())", ActionResult.UNSUCCESSFUL.toString());
  }

  /** Returns the value that the task names, or throws. */
  public static class EchoAction extends LongActionBase {
    public Object extractParameters(Task task) {
      return task.get("value");
    }

    protected Object doExecute(Object parameters) throws Exception {
      if ("fail".equals(parameters)) {
        throw new IOException("cannot");
      }
      return parameters;
    }
  }

  private ActionResult runLong(Object value) {
    EchoAction action = new EchoAction();
    task.set("value", value);
    // Runs the three steps of a long action in order on the shared task: read the parameters,
    // execute, then turn the outcome into an ActionResult through storeResult.
    return action.storeResult(task, action.execute(action.extractParameters(task)));
  }

  @Test
  public void aLongActionTurnsResultsAndExceptionsIntoActionResults() {
    ActionResult single = runLong("done");
    assertTrue(single.isSuccessful());
    // A single non-list result is wrapped into a one-element list of values, while a list result
    // below becomes the values as it is.
    assertEquals(Collections.singletonList("done"), single.getValues());

    ActionResult list = runLong(Arrays.asList("a", "b"));
    assertEquals(Arrays.asList("a", "b"), list.getValues());
    assertEquals("ActionResult(successful=true, values=(a, b), warning=())", list.toString());

    // A null result maps to the shared SUCCESSFUL constant, not a new object.
    assertSame(ActionResult.SUCCESSFUL, runLong(null));

    ActionResult failed = runLong("fail");
    assertFalse(failed.isSuccessful());
    // The thrown IOException comes back as the warning of an unsuccessful result, with no values.
    assertTrue(failed.getWarning() instanceof IOException);
    assertNull(failed.getValues());
  }

  @Test
  public void aBooleanExpressionEvaluatesToABoolean() {
    BooleanExpressionBase isApprover = new BooleanExpressionBase() {
      public String getName() {
        return "isApprover";
      }

      protected boolean evaluateBoolean(WorkflowObject object, Map<String, Object> local) {
        // Both calls pass "approver" as a local variable, so the result differs only by whether
        // the object is a task: TRUE for the task, FALSE for the process.
        return object.isTask() && local.containsKey("approver");
      }
    };
    assertEquals(Boolean.TRUE, isApprover.evaluate(task, Collections.<String, Object>singletonMap("approver", "anna")));
    assertEquals(Boolean.FALSE, isApprover.evaluate(process, Collections.<String, Object>singletonMap("approver", "anna")));
  }

  private static HashSet<User> set(User... users) {
    return new HashSet<User>(Arrays.asList(users));
  }

  @Test
  public void thePerformersPolicyForcesExcludesPrefersAndRejects() {
    DefaultPerformersPolicy policy = new DefaultPerformersPolicy();
    List<User> permitted = Arrays.asList(anna, bert, carl);
    // With no excluded, forced, preferred or rejected users on the task, every permitted user is a
    // performer.
    assertEquals(set(anna, bert, carl), new HashSet<User>(policy.calculatePerformers(task, permitted).getPerformers()));

    policy.excludeUser(task, carl);
    policy.excludeUser(task, carl);
    assertEquals(Arrays.asList(carl), task.getUsers(PerformersPolicyBase.EXCLUDED_VARIABLE_NAME));
    assertEquals(set(anna, bert), new HashSet<User>(policy.calculatePerformers(task, permitted).getPerformers()));
    assertFalse(policy.mayDelegateTo(task, permitted, carl));
    assertTrue(policy.mayDelegateTo(task, permitted, bert));

    // Forcing an excluded user does not take effect: the result stays unforced.
    policy.forceUser(task, carl);
    assertFalse(policy.calculatePerformers(task, permitted).isForced());
    policy.forceUser(task, bert);
    // Forcing bert wins over rejecting him: the result is forced with bert as the only performer.
    policy.rejectUser(task, bert);
    Performers forced = policy.calculatePerformers(task, permitted);
    assertTrue(forced.isForced());
    assertEquals(Arrays.asList(bert), forced.getPerformers());
    policy.forceUser(task, null);

    // Preferring anna narrows the performers to her without marking the result forced.
    policy.preferUser(task, anna);
    Performers preferred = policy.calculatePerformers(task, permitted);
    assertFalse(preferred.isForced());
    assertEquals(set(anna), new HashSet<User>(preferred.getPerformers()));

    // Now anna and bert are rejected and carl is excluded, so no permitted user is left; the test
    // expects calculatePerformers to clear the rejected list and fall back to the preferred anna,
    // while the excluded list keeps carl.
    policy.rejectUser(task, anna);
    assertEquals(set(anna, bert), new HashSet<User>(task.getUsers(PerformersPolicyBase.REJECTED_VARIABLE_NAME)));
    assertEquals(set(anna), new HashSet<User>(policy.calculatePerformers(task, permitted).getPerformers()));
    assertTrue(task.getUsers(PerformersPolicyBase.REJECTED_VARIABLE_NAME).isEmpty());
    assertEquals(Arrays.asList(carl), task.getUsers(PerformersPolicyBase.EXCLUDED_VARIABLE_NAME));
  }

  @Test
  public void preferringAGroupTakesItsMembersNow() {
    Group editors = connection.getUserRepository().createGroup("editors", false, false, true);
    Group seniors = connection.getUserRepository().createGroup("seniors", false, false, true);
    editors.addMember(anna);
    editors.addMember(seniors);
    seniors.addMember(bert);
    DefaultPerformersPolicy policy = new DefaultPerformersPolicy();
    // Preferring a group records its members at this moment, nested groups included: anna directly
    // and bert through seniors.
    policy.preferGroup(task, editors);
    // carl joins seniors only after the preference was stored, so he is not among the preferred
    // performers below.
    seniors.addMember(carl);
    assertEquals(set(anna, bert), new HashSet<User>(policy.calculatePerformers(task, Arrays.asList(anna, bert, carl)).getPerformers()));
  }

  /** Reads its properties and rechecks processes. */
  public static class Watcher extends ManagerBase {
    public void init() {
    }

    public void start() {
    }

    public void reload() {
    }

    public void stop() {
    }

    public void dispose() {
    }
  }

  @Test
  public void aManagerReadsItsPropertiesAndRechecksProcesses() {
    workflow.setManagerProperty("watcher", "interval", "60");
    workflow.setManagerProperty("other", "interval", "5");
    Watcher watcher = new Watcher();
    // The name decides which manager's properties are read, so the "other" manager's interval of 5
    // is never seen.
    watcher.setName("watcher");
    watcher.setConnection(connection);

    assertEquals("60", watcher.getProperty("interval", "10"));
    assertEquals("10", watcher.getProperty("limit", "10"));
    assertEquals("60", watcher.getRequiredProperty("interval"));
    // A missing required property gives null here rather than an exception.
    assertNull(watcher.getRequiredProperty("limit"));
    assertEquals(Collections.singletonMap("interval", "60"), watcher.getProperties());

    // Without a reason the recheck is recorded with "recheck" and a message naming the manager, as
    // the first recorded entry shows.
    watcher.recheck(process);
    watcher.recheck(process, "timeout", "too slow");
    List<Object[]> rechecks = workflow.getRechecks();
    assertEquals(Arrays.asList(process, "recheck", "recheck by manager watcher"), Arrays.asList(rechecks.get(0)));
    assertEquals(Arrays.asList(process, "timeout", "too slow"), Arrays.asList(rechecks.get(1)));
  }
}
