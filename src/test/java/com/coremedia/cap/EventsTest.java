/*
 * Builds events of each area by hand: content and publication, connection, login, publication
 * service, users, groups and memberships, processes and tasks. It dispatches each event to an
 * anonymous listener base subclass whose overridden hooks append to the shared handled list, then
 * checks the order of the recorded entries and the ending of each event's toString. readBack then
 * serializes an event and reads it back, first expecting a failure with no default connection on
 * the thread and then a success with this test's connection as the thread default. setUp opens a
 * fresh connection for every test, and tearDown clears the thread default.
 */
package com.coremedia.cap;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.CapEvent;
import com.coremedia.cap.common.DefaultConnection;
import com.coremedia.cap.common.SerializationException;
import com.coremedia.cap.common.events.CapConnectionEvent;
import com.coremedia.cap.common.events.CapConnectionListenerBase;
import com.coremedia.cap.common.events.ConnectionAvailableEvent;
import com.coremedia.cap.common.events.LoginServiceEvent;
import com.coremedia.cap.common.events.LoginServiceListenerBase;
import com.coremedia.cap.common.events.SessionOpenedEvent;
import com.coremedia.cap.common.infos.CapSessionInfo;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.events.ContentCheckedInEvent;
import com.coremedia.cap.content.events.ContentEvent;
import com.coremedia.cap.content.events.ContentRepositoryEvent;
import com.coremedia.cap.content.events.ContentRepositoryListenerBase;
import com.coremedia.cap.content.events.ReplayFinishedEvent;
import com.coremedia.cap.content.publication.events.PublicationContentEvent;
import com.coremedia.cap.content.publication.events.PublicationServiceEvent;
import com.coremedia.cap.content.publication.events.PublicationServiceListenerBase;
import com.coremedia.cap.content.publication.events.PublicationTargetsChangedEvent;
import com.coremedia.cap.content.publication.events.VersionApprovedEvent;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;
import com.coremedia.cap.user.events.AssociationCreatedEvent;
import com.coremedia.cap.user.events.GroupCreatedEvent;
import com.coremedia.cap.user.events.GroupEvent;
import com.coremedia.cap.user.events.GroupListenerBase;
import com.coremedia.cap.user.events.UserCreatedEvent;
import com.coremedia.cap.user.events.UserEvent;
import com.coremedia.cap.user.events.UserListenerBase;
import com.coremedia.cap.user.events.UserRepositoryEvent;
import com.coremedia.cap.user.events.UserRepositoryListenerBase;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;
import com.coremedia.cap.workflow.events.ProcessEvent;
import com.coremedia.cap.workflow.events.ProcessListenerBase;
import com.coremedia.cap.workflow.events.ProcessStartedEvent;
import com.coremedia.cap.workflow.events.TaskCompletedEvent;
import com.coremedia.cap.workflow.events.TaskEvent;
import com.coremedia.cap.workflow.events.TaskListenerBase;
import com.coremedia.cap.workflow.events.WorkflowRepositoryEvent;
import com.coremedia.cap.workflow.events.WorkflowRepositoryListenerBase;
import com.coremedia.cotopaxi.corba.StandInWorkflowRepository;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class EventsTest {
  /**
   * Filled in call order; pass-through hooks add a label string, and the hooks that end dispatch
   * add the event itself.
   */
  private final List<Object> handled = new ArrayList<Object>();
  private CapConnection connection;
  private ContentRepository contents;
  private UserRepository users;
  private WorkflowRepository workflow;
  private User anna;
  /**
   * The content event's toString is expected to show the last three numbers as 7:1:2.
   */
  private Timestamp timestamp = Timestamp.fromNumbers(1000L, 7, 1, 2);

  @Before
  public void setUp() {
    connection = Cap.connect("http://localhost:44441/" + UUID.randomUUID(), "anna", "secret");
    contents = connection.getContentRepository();
    users = connection.getUserRepository();
    workflow = connection.getWorkflowRepository();
    anna = users.getUserByName("anna");
  }

  @After
  public void tearDown() {
    // Clears the thread default even if a test failed before readBack could reset it.
    DefaultConnection.setLocal(null);
  }

  /** Serializes the event and reads it back, first without a default connection, then with this one. */
  @SuppressWarnings("unchecked")
  private <T extends CapEvent> T readBack(T event) throws Exception {
    // The event is written once and the same bytes are read twice below.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(event);
    out.close();
    try {
      // Reading with no thread default connection must fail with this error code, showing that
      // deserialization resolves references through the default connection.
      new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
      fail(event.toString());
    } catch (SerializationException expected) {
      assertEquals("CAP-API-16140", expected.getErrorCode());
    }
    // With this connection as the thread default, the same bytes must read back into an event
    // whose toString matches the original.
    DefaultConnection.setLocal(connection);
    try {
      T result = (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
      assertEquals(event.toString(), result.toString());
      return result;
    } finally {
      // Cleared again so the next readBack call starts without a default connection.
      DefaultConnection.setLocal(null);
    }
  }

  @Test
  public void contentEventsReachTheirHooksAndComeBackWithTheirRepository() throws Exception {
    Content document = contents.createChild("page", "Article", null);
    // checkIn returns the new version, which both events below refer to.
    Version version = document.checkIn();
    ContentCheckedInEvent checkedIn = new ContentCheckedInEvent(contents, timestamp, version, anna);
    VersionApprovedEvent disapproved = new VersionApprovedEvent(contents, timestamp, version, false, anna);
    // The content and publication-content hooks record a label and call super so dispatch goes on
    // to handleContentRepositoryEvent, which records the event and stops there.
    ContentRepositoryListenerBase listener = new ContentRepositoryListenerBase() {
      protected void handleContentEvent(ContentEvent event) {
        handled.add("content");
        super.handleContentEvent(event);
      }

      protected void handlePublicationContentEvent(PublicationContentEvent event) {
        handled.add("publication content");
        super.handlePublicationContentEvent(event);
      }

      protected void handleContentRepositoryEvent(ContentRepositoryEvent event) {
        handled.add(event);
      }
    };
    checkedIn.dispatch(listener);
    disapproved.dispatch(listener);
    // The expected list has only four entries, so the replay-finished event must reach none of the
    // three overridden hooks.
    new ReplayFinishedEvent(contents, timestamp).dispatch(listener);
    // Each event passes its specific hook first, then the repository hook.
    assertEquals(java.util.Arrays.asList("content", checkedIn, "publication content", disapproved), handled);

    // The expected ending joins the timestamp numbers, the content id, the performer's id and the
    // version id.
    assertTrue(checkedIn.toString(), checkedIn.toString().endsWith(": 7:1:2: content checked in on " + document.getId()
      + " by user " + anna.getId() + " (version " + version.getId() + ")"));
    assertTrue(disapproved.toString().endsWith(": false"));
    ContentCheckedInEvent read = readBack(checkedIn);
    // assertSame shows the read-back event resolves to this connection's repository object itself,
    // not an equal one.
    assertSame(contents, read.getRepository());
    assertEquals(document, read.getContent());
    assertEquals(version, read.getVersion());
    assertEquals(anna, read.getPerformer());
    assertEquals(false, readBack(disapproved).isApproved());
  }

  @Test
  public void connectionLoginAndPublicationServiceEventsReachTheirHooks() throws Exception {
    ConnectionAvailableEvent available = new ConnectionAvailableEvent(connection, true, false, true, true, false);
    available.dispatch(new CapConnectionListenerBase() {
      protected void handleCapConnectionEvent(CapConnectionEvent event) {
        handled.add(event);
      }
    });
    CapSessionInfo info = new CapSessionInfo(3, -1, anna, CapSessionInfo.CLIENT_TYPE_UTILITY, "pc/10.0.0.1", 2, false, 0L, "editor");
    SessionOpenedEvent opened = new SessionOpenedEvent(connection, info);
    opened.dispatch(new LoginServiceListenerBase() {
      protected void handleLoginServiceEvent(LoginServiceEvent event) {
        handled.add(event);
      }
    });
    PublicationTargetsChangedEvent targets = new PublicationTargetsChangedEvent(contents.getPublicationService());
    targets.dispatch(new PublicationServiceListenerBase() {
      protected void handlePublicationServiceEvent(PublicationServiceEvent event) {
        handled.add(event);
      }
    });
    // Each event reaches the top-level hook of its own listener base, in the order dispatched.
    assertEquals(java.util.Arrays.<Object>asList(available, opened, targets), handled);

    assertTrue(opened.toString(), opened.toString().endsWith(" on coremedia:///cap/session/3 by " + anna.getId()
      + " from pc (10.0.0.1) for coremedia:///cap/service/editor"));
    assertSame(connection, readBack(available).getConnection());
    assertEquals(anna, readBack(opened).getCapSessionInfo().getUser());
    assertSame(contents.getPublicationService(), readBack(targets).getPublicationService());
  }

  @Test
  public void userGroupAndAssociationEventsReachTheirHooks() throws Exception {
    User bert = users.createUser("bert", null);
    Group editors = users.createGroup("editors", true, false, true);
    // The event carries the created user, the name and the performing user; the null arguments are
    // left unset.
    UserCreatedEvent userCreated = new UserCreatedEvent(users, timestamp, bert, null, true, "bert", null, anna);
    userCreated.dispatch(new UserListenerBase() {
      protected void handleUserEvent(UserEvent event) {
        handled.add(event);
      }
    });
    GroupCreatedEvent groupCreated = new GroupCreatedEvent(users, timestamp, editors, true, anna);
    groupCreated.dispatch(new GroupListenerBase() {
      protected void handleGroupEvent(GroupEvent event) {
        handled.add(event);
      }
    });
    AssociationCreatedEvent association = new AssociationCreatedEvent(users, timestamp, editors, bert, anna);
    association.dispatch(new UserRepositoryListenerBase() {
      protected void handleUserRepositoryEvent(UserRepositoryEvent event) {
        handled.add(event);
      }
    });
    assertEquals(java.util.Arrays.<Object>asList(userCreated, groupCreated, association), handled);

    // A membership is shown as group id and member id joined by a slash.
    assertTrue(association.toString(), association.toString().endsWith(" on " + editors.getId() + "/" + bert.getId()
      + " by user " + anna.getId()));
    // The group event's toString is expected to mark the group as an admin group.
    assertTrue(groupCreated.toString().contains("(admin group)"));
    assertEquals(bert, readBack(userCreated).getUser());
    assertEquals(editors, readBack(groupCreated).getGroup());
    AssociationCreatedEvent read = readBack(association);
    // The user repository also resolves back to the same object as this connection's.
    assertSame(users, read.getRepository());
    assertEquals(bert, read.getMember());
  }

  @Test
  public void processTaskAndWorkflowRepositoryEventsReachTheirHooks() throws Exception {
    // Process and task are made through the repository wrapper returned by of().
    StandInWorkflowRepository standIn = StandInWorkflowRepository.of(workflow);
    Process process = standIn.createProcess("Publication");
    Task task = standIn.createTask(process, "Approve");
    ProcessStartedEvent started = new ProcessStartedEvent(workflow, process, anna);
    started.dispatch(new ProcessListenerBase() {
      protected void handleProcessEvent(ProcessEvent event) {
        handled.add(event);
      }
    });
    // With a null performer the toString ends at the task id, with no "by user" part.
    TaskCompletedEvent completed = new TaskCompletedEvent(workflow, task, null);
    completed.dispatch(new TaskListenerBase() {
      protected void handleTaskEvent(TaskEvent event) {
        handled.add(event);
      }
    });
    WorkflowRepositoryListenerBase listener = new WorkflowRepositoryListenerBase() {
      protected void handleWorkflowRepositoryEvent(WorkflowRepositoryEvent event) {
        handled.add(event);
      }
    };
    // Dispatching the same two events again to a repository-level listener adds each one a second
    // time, so handled lists them twice in order.
    started.dispatch(listener);
    completed.dispatch(listener);
    assertEquals(java.util.Arrays.<Object>asList(started, completed, started, completed), handled);

    assertTrue(completed.toString(), completed.toString().endsWith(" on " + task.getId()));
    assertTrue(started.toString().endsWith(" on " + process.getId() + " by user " + anna.getId()));
    assertEquals(process, readBack(started).getWorkflowObject());
    TaskCompletedEvent read = readBack(completed);
    assertSame(workflow, read.getRepository());
    assertEquals(task, read.getTask());
  }
}
