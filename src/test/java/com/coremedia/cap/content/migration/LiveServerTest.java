/*
 * Checks a repository opened with live=true: it reports that it is not a content management
 * server, and its publication service derives publication state from the contents. A checked-in
 * version counts as approved and published, and the latest version is the checked-in one or else
 * the working version. Every changing call fails with CAP-API-21050, whose first parameter names
 * the refused method.
 */
package com.coremedia.cap.content.migration;

import com.coremedia.cap.Cap;
import com.coremedia.cap.common.CapException;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.publication.PublicationHelper;
import com.coremedia.cap.content.publication.PublicationService;
import org.junit.Test;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class LiveServerTest {

  private static ContentRepository live() {
    return Cap.connect("http://localhost:44441/" + UUID.randomUUID() + "?live=true", "anna", "secret").getContentRepository();
  }

  @Test
  public void aLiveServerAnswersPublicationQuestionsFromItsContents() {
    ContentRepository repository = live();
    assertFalse(repository.isContentManagementServer());
    PublicationService publicationService = repository.getPublicationService();
    assertTrue(publicationService instanceof FakePublicationService);

    Content folder = repository.createSubfolders("site");
    Content document = repository.createChild(folder, "page", "Article", null);
    Version working = document.getWorkingVersion();
    // Before check-in, the working version is the latest one and is returned as the latest
    // published version, though it is not approved.
    assertSame(working, LatestVersion.of(document));
    assertFalse(publicationService.isApproved(working));
    assertSame(working, publicationService.getLatestPublishedVersion(document));

    Version checkedIn = document.checkIn();
    // On a live server, check-in alone makes the document published.
    assertTrue(publicationService.isPublished(document) && publicationService.isPublished(checkedIn));
    assertSame(checkedIn, LatestVersion.of(document));
    assertEquals(1, LatestVersion.versionNumberOf(document));
    // The approval date equals the edition date, and the publisher, place approver, approved
    // folder and publication name all come from the document itself.
    assertEquals(checkedIn.getEditionDate(), publicationService.getApprovalDate(checkedIn));
    assertSame(document.getModifier(), publicationService.getPublisher(document));
    assertEquals("anna", publicationService.getPlaceApprover(document).getName());
    assertSame(folder, publicationService.getApprovedPlace(document).getFolder());
    assertEquals("page", publicationService.getPublicationName(document));

    document.checkOut();
    // After checkout the working version counts as number 2 and has no publication date.
    assertEquals(2, LatestVersion.versionNumberOf(document));
    assertNull(publicationService.getPublicationDate(document.getWorkingVersion()));
  }

  @Test
  public void everyChangeOnALiveServerIsRefusedNamingTheMethod() {
    ContentRepository repository = live();
    PublicationService publicationService = repository.getPublicationService();
    Content document = repository.createChild("page", "Article", null);
    Version version = document.checkIn();
    // Each single-element row names the method that the exception must report; "disapprove" falls
    // to the default branch, where the helper's approve with false must reach the service's
    // disapprove.
    String[][] calls = {{"approve"}, {"toBeWithdrawn"}, {"publish"}, {"createPublicationSet"}, {"disapprove"}};
    for (String[] call : calls) {
      try {
        switch (call[0]) {
          case "approve": publicationService.approve(version); break;
          case "toBeWithdrawn": publicationService.toBeWithdrawn(document, true); break;
          case "publish": publicationService.publish(document); break;
          case "createPublicationSet": publicationService.createPublicationSet(); break;
          default: new PublicationHelper(repository).approve(document, false);
        }
        fail(call[0]);
      } catch (CapException expected) {
        assertEquals("CAP-API-21050", expected.getErrorCode());
        assertEquals(call[0], expected.getParameters()[0]);
      }
    }
  }

  @Test
  public void aFolderWithoutVersionsHasNoLatestVersion() {
    Content folder = live().createSubfolders("empty");
    // A folder has no versions, so there is no latest version and its number is 0.
    assertNull(LatestVersion.of(folder));
    assertEquals(0, LatestVersion.versionNumberOf(folder));
  }
}
