/*
 * Checks the enum vocabularies of the API. For each listed enum, every constant must have a public
 * static int field named with a leading underscore whose value is its ordinal, and valueOf(int)
 * must map that number back to the constant. The remaining tests pin which task and process states
 * count as open, closing or closed, and check that each workflow right round-trips through its XML
 * definition name and is never both a process and a task right.
 */
package com.coremedia.cap;

import com.coremedia.cap.common.Runlevel;
import com.coremedia.cap.content.publication.PublicationStage;
import com.coremedia.cap.content.query.QueryIndexState;
import com.coremedia.cap.workflow.ProcessState;
import com.coremedia.cap.workflow.TaskDefinitionType;
import com.coremedia.cap.workflow.TaskState;
import com.coremedia.cap.workflow.authorization.Right;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.EnumSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class VocabularyTest {

  @Test
  public void everyNumericConstantIsTheOrdinalOfItsValue() throws Exception {
    // Two different Right enums are checked: the workflow one that is imported and the content
    // authorization one, named in full.
    Class<?>[] vocabularies = {TaskState.class, ProcessState.class, Right.class, TaskDefinitionType.class,
      Runlevel.class, QueryIndexState.class, PublicationStage.class,
      com.coremedia.cap.content.authorization.Right.class};
    for (Class<?> vocabulary : vocabularies) {
      for (Object value : vocabulary.getEnumConstants()) {
        Enum<?> constant = (Enum<?>) value;
        // getField throws NoSuchFieldException when the constant has no numeric twin, failing the
        // test; ONLINE, for example, is paired with the field _ONLINE.
        Field number = vocabulary.getField("_" + constant.name());
        assertEquals(vocabulary + "." + constant, constant.ordinal(), number.getInt(null));
      }
    }
    assertSame(Runlevel.ONLINE, Runlevel.valueOf(Runlevel._ONLINE));
    assertSame(QueryIndexState.OFFLINE, QueryIndexState.valueOf(QueryIndexState._OFFLINE));
  }

  @Test
  public void taskStatesFallIntoTheirSets() {
    // OPEN_STATES must hold exactly these six states, no more and no fewer.
    assertEquals(EnumSet.of(TaskState.NOT_STARTED, TaskState.WAITING, TaskState.ACTIVATED,
      TaskState.PREPARING, TaskState.RUNNING, TaskState.VALIDATING), TaskState.OPEN_STATES);
    assertTrue(TaskState.RUNNING.isAccepted() && TaskState.RUNNING.isOpen());
    assertTrue(TaskState.SKIPPING.isClosing() && TaskState.SKIPPED.isClosed());
    // Suspended, escalated and aborted tasks count as none of open, closing and closed.
    for (TaskState state : EnumSet.of(TaskState.SUSPENDED, TaskState.ESCALATED, TaskState.ABORTED)) {
      assertFalse(state.isOpen() || state.isClosing() || state.isClosed());
    }
    assertTrue(TaskState.ABORTED.isAborted() && TaskState.ESCALATED.isEscalated());
    // For tasks SUSPENDED is not "not running", while the process test below expects the opposite
    // for ProcessState.SUSPENDED.
    assertFalse(TaskState.SUSPENDED.isNotRunning());
  }

  @Test
  public void processStatesFallIntoTheirSets() {
    assertTrue(ProcessState.SUSPENDED.isNotRunning() && ProcessState.SUSPENDED.isOpen());
    // An aborted process is closed but does not count as completed.
    assertTrue(ProcessState.ABORTED.isClosed() && !ProcessState.ABORTED.isCompleted());
    assertTrue(ProcessState.COMPLETING.isClosing());
    assertFalse(ProcessState.COMPLETING.isOpen() || ProcessState.COMPLETING.isClosed());
  }

  @Test
  public void workflowRightsHaveTheirDefinitionNames() {
    for (Right right : Right.values()) {
      // Every right must come back from its XML name, and none may be both a process right and a
      // task right.
      assertSame(right, Right.forXmlDefinitionAttributeValue(right.getXmlDefinitionAttributeValue()));
      assertFalse(right.isProcessRight() && right.isTaskRight());
    }
    assertEquals("create", Right.PROCESS_CREATE.getXmlDefinitionAttributeValue());
    assertTrue(Right.PROCESS_ABORT.isProcessRight());
    assertTrue(Right.TASK_DELEGATE.isTaskRight());
    assertFalse(Right.READ.isProcessRight() || Right.READ.isTaskRight());
    // The lookup is case-sensitive: "create" finds PROCESS_CREATE, but "Create" finds nothing.
    assertNull(Right.forXmlDefinitionAttributeValue("Create"));
    assertTrue(PublicationStage.CHECKING_DEPENDENCIES.isCheckingDependencies());
  }
}
