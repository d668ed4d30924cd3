/*
 * Checks IdHelper's format and parse pairs for each id kind, the predicates that classify ids, and
 * blob and timer ids that join an object id with a property name. It also checks that a
 * resource-style content id is still accepted and that malformed ids are refused with
 * InvalidIdException. Most checks format an id and parse it back, so a change to one format must
 * keep its parser in step.
 */
package com.coremedia.cap.common;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class IdHelperTest {

  @Test
  public void everyIdKindIsParsedBackFromItsFormattedForm() {
    // No kind is passed, yet 11 must come out as a folder and 12 as a document, so the kind is
    // derived from the number alone.
    String folder = IdHelper.formatContentId(11);
    String document = IdHelper.formatContentId(12);
    assertEquals(11, IdHelper.parseContentId(folder));
    assertTrue(IdHelper.isFolder(folder) && !IdHelper.isDocument(folder));
    assertTrue(IdHelper.isDocument(document) && !IdHelper.isFolder(document));
    assertTrue(IdHelper.isRoot(IdHelper.getRootId()));

    // A version id is built from a content id string and a version number, and it also counts as a
    // content-object id.
    String version = IdHelper.formatVersionId(document, 3);
    assertTrue(IdHelper.isVersionId(version) && IdHelper.isContentObjectId(version));
    assertEquals(12, IdHelper.parseContentIdFromVersionId(version));
    assertEquals(3, IdHelper.parseVersionId(version));

    // A task id holds both the process number and the task number, and each can be parsed back on
    // its own.
    String task = IdHelper.formatTaskId(5, 7);
    assertTrue(IdHelper.isTaskId(task) && IdHelper.isWorkflowObjectId(task));
    assertEquals(5, IdHelper.parseProcessIdFromTaskId(task));
    assertEquals(7, IdHelper.parseTaskId(task));
    assertEquals(5, IdHelper.parseProcessId(IdHelper.formatProcessId(5)));

    String taskDefinition = IdHelper.formatTaskDefinitionId(2, 4);
    assertEquals(2, IdHelper.parseProcessDefinitionIdFromTaskDefinitionId(taskDefinition));
    assertEquals(4, IdHelper.parseTaskDefinitionId(taskDefinition));

    // User ids may be negative, as -2 round-trips, and user 0 is the super user.
    assertEquals(-2, IdHelper.parseUserId(IdHelper.formatUserId(-2)));
    assertTrue(IdHelper.isSuperUser(IdHelper.formatUserId(0)));
    assertEquals(9, IdHelper.parseGroupId(IdHelper.formatGroupId(9)));
    assertTrue(IdHelper.isMemberId(IdHelper.formatGroupId(9)));
    // Content type ids and publication target ids carry names instead of numbers.
    assertEquals("Article", IdHelper.parseContentTypeId(IdHelper.formatContentTypeId("Article")));
    assertEquals("target", IdHelper.parsePublicationTargetId(IdHelper.formatPublicationTargetId("target")));
    assertEquals(4, IdHelper.parseSessionId(IdHelper.formatSessionId(4)));
    assertEquals(8, IdHelper.parseBlobDataId(IdHelper.formatBlobDataId(8)));
  }

  @Test
  public void blobAndTimerIdsNameTheirObjectAndProperty() {
    String version = IdHelper.formatVersionId(IdHelper.formatContentId(12), 2);
    // A blob id joins a version id and a property name; both parse back unchanged.
    String versionBlob = IdHelper.formatBlobId(version, "data");
    assertTrue(IdHelper.isVersionBlobId(versionBlob));
    assertEquals(version, IdHelper.parseObjectIdFromBlobId(versionBlob));
    assertEquals("data", IdHelper.parsePropertyFromBlobId(versionBlob));

    String taskTimer = IdHelper.formatTimerId(IdHelper.formatTaskId(5, 7), "deadline");
    assertTrue(IdHelper.isTaskTimerId(taskTimer));
    assertEquals(IdHelper.formatTaskId(5, 7), IdHelper.parseObjectIdFromTimerId(taskTimer));
    assertEquals("deadline", IdHelper.parsePropertyFromTimerId(taskTimer));

    // A resource-style id with a property counts as a content blob id, not as a content id, and
    // parsing it yields the canonical content id.
    String legacyBlob = "coremedia:///cap/resources/12/data";
    assertTrue(IdHelper.isContentBlobId(legacyBlob));
    assertFalse(IdHelper.isContentId(legacyBlob));
    assertEquals(IdHelper.formatContentId(12), IdHelper.parseContentIdFromBlobId(legacyBlob));
    assertEquals("data", IdHelper.parsePropertyFromBlobId(legacyBlob));
  }

  @Test
  public void legacyAndCanonicalContentIdsCompareEqual() {
    // Content ids compare equal across the resource-style and the canonical form.
    assertTrue(IdHelper.equalContentIds("coremedia:///cap/resources/12", IdHelper.formatContentId(12)));
    assertEquals(IdHelper.formatVersionId(12, 1), IdHelper.formatVersionId("coremedia:///cap/resources/12"));
    assertFalse(IdHelper.equalVersionIds(IdHelper.formatVersionId(12, 1), IdHelper.formatVersionId(12, 2)));
  }

  @Test
  public void invalidIdsAreRefused() {
    // A non-numeric id, a negative id and null each fail with INVALID_ID instead of returning a
    // value.
    String[] invalid = {"coremedia:///cap/content/x", "coremedia:///cap/content/-4", null};
    for (String id : invalid) {
      try {
        IdHelper.parseContentId(id);
        fail(id);
      } catch (InvalidIdException expected) {
        assertEquals("INVALID_ID", expected.getErrorName());
      }
    }
    try {
      // formatGroupId accepts -1 but parseGroupId refuses it, unlike user ids, where -2 parses.
      IdHelper.parseGroupId(IdHelper.formatGroupId(-1));
      fail();
    } catch (InvalidIdException expected) {
    }
    try {
      // A version id needs a content id, so a user id is refused.
      IdHelper.formatVersionId(IdHelper.formatUserId(1), 1);
      fail();
    } catch (InvalidIdException expected) {
    }
  }
}
