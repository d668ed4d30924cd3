/*
 * Checks PublicationHelper on a fresh repository per test, with folders site/news and a
 * checked-out document "story". publish with true checks the content in, approves it and its
 * place, and publishes it together with any parent folders not yet published, returning the
 * changed contents. approve with false disapproves, and publish with false withdraws contents
 * marked for withdrawal.
 */
package com.coremedia.cap.content.publication;

import com.coremedia.cap.Cap;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.publication.results.PublicationResult;
import com.coremedia.cap.content.results.BulkOperationResultItem;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PublicationHelperTest {
  private ContentRepository repository;
  private PublicationService publicationService;
  private PublicationHelper helper;
  private Content folder;
  private Content document;

  /**
   * Runs before each test, so every test starts from a new repository and an unpublished,
   * checked-out document.
   */
  @Before
  public void setUp() {
    repository = Cap.connect("http://localhost:44441/" + UUID.randomUUID(), "anna", "secret").getContentRepository();
    publicationService = repository.getPublicationService();
    helper = new PublicationHelper(repository);
    folder = repository.createSubfolders("site/news");
    document = repository.createChild(folder, "story", "Article", null);
  }

  @Test
  public void publishingApprovesAndPublishesAContentWithItsParentFolders() {
    PublicationResult result = helper.publish(document, true);

    Version version = document.getCheckedInVersion();
    assertFalse(document.isCheckedOut());
    assertTrue(publicationService.isApproved(version) && publicationService.isPublished(version));
    Content site = folder.getParent();
    for (Content content : Arrays.asList(document, folder, site)) {
      assertTrue(publicationService.isPlaceApproved(content));
      assertTrue(publicationService.isPublished(content));
    }
    // The results are compared as sets, so the order of the changed contents does not matter.
    assertEquals(new HashSet<Content>(Arrays.asList(document, folder, site)), new HashSet<Content>(result.getChangedContents()));
    // Publishing the root returns null rather than a result.
    assertNull(helper.publish(repository.getRoot(), true));
  }

  @Test
  public void aSecondDocumentNeedsOnlyItselfAndANewVersionIsPublishedAgain() {
    helper.publish(document, true);
    Content other = repository.createChild(folder, "other", "Article", null);
    // The folders are already published, so only the new document changes.
    assertEquals(Arrays.asList(other), new java.util.ArrayList<Content>(helper.publish(other, true).getChangedContents()));

    document.checkOut();
    // Publishing after a checkout checks in a second version and publishes it.
    helper.publish(document, true);
    assertEquals(2, document.getVersions().size());
    assertTrue(publicationService.isPublished(document.getCheckedInVersion()));
  }

  @Test
  public void disapprovalUsesTheCheckedOutVersionAndWithdrawsThePlaceApproval() {
    document.checkIn();
    helper.approve(document, true);
    Version approved = document.getCheckedInVersion();
    assertTrue(publicationService.isApproved(approved) && publicationService.isPlaceApproved(document));

    // A version can be disapproved directly; that removes both its approval and the place approval
    // of its document.
    helper.approve(approved, false);
    assertFalse(publicationService.isApproved(approved));
    assertFalse(publicationService.isPlaceApproved(document));

    document.checkOut();
    // Disapproving a checked-out document keeps it checked out and removes the place approval.
    helper.approve(document, false);
    assertTrue(document.isCheckedOut());
    assertFalse(publicationService.isPlaceApproved(document));
  }

  @Test
  public void withdrawalTakesContentsAlreadyMarkedAndLeavesTheirVersionApproval() {
    helper.publish(document, true);
    Version version = document.getCheckedInVersion();
    publicationService.toBeWithdrawn(document, false);
    // Marking the same document a second time yields NOOP as the result code.
    assertEquals(BulkOperationResultItem.NOOP,
      publicationService.toBeWithdrawn(document, false).getResults().iterator().next().getResultCode());

    // Disapproving the document removes its place approval but keeps the approval of the version.
    helper.approve(document, false);
    assertTrue(publicationService.isApproved(version));
    assertFalse(publicationService.isPlaceApproved(document));

    // Withdrawing the folder changes both the folder and the marked document, leaves the site
    // folder published and clears the document's withdrawal mark.
    PublicationResult result = helper.publish(folder, false);
    assertEquals(new HashSet<Content>(Arrays.asList(folder, document)), new HashSet<Content>(result.getChangedContents()));
    assertFalse(publicationService.isPublished(document) || publicationService.isPublished(folder));
    assertTrue(publicationService.isPublished(folder.getParent()));
    assertFalse(publicationService.isToBeWithdrawn(document));
  }
}
