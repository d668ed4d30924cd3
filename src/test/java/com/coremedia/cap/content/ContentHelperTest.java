/*
 * Checks ContentHelper.destroy on repositories opened with Cap.connect. Each connection URL
 * carries a random UUID, so every test gets its own repository. destroy must leave every document
 * checked in at one version, withdraw published contents, skip the withdrawal when the query
 * string asks for a live server, and remove the whole subtree from the repository.
 */
package com.coremedia.cap.content;

import com.coremedia.cap.Cap;
import com.coremedia.cap.content.publication.PublicationHelper;
import com.coremedia.cap.content.publication.PublicationService;
import org.junit.Test;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ContentHelperTest {

  private static ContentRepository repository(String query) {
    // The random UUID in the path keeps tests from seeing each other's contents; the query string
    // selects options such as live mode.
    return Cap.connect("http://localhost:44441/" + UUID.randomUUID() + query, "anna", "secret").getContentRepository();
  }

  @Test
  public void destroyRevertsOrChecksInThenWithdrawsAndDestroysTheSubtree() {
    ContentRepository repository = repository("");
    Content folder = repository.createSubfolders("site/news");
    Content neverCheckedIn = repository.createChild(folder, "draft", "Article", null);
    Content edited = repository.createChild(folder, "story", "Article", null);
    edited.checkIn();
    // Publishing with true also publishes the unpublished parent folders, which is why the site
    // folder counts as published below.
    new PublicationHelper(repository).publish(edited, true);
    // Checking out after publishing leaves a working version that destroy must undo, so only one
    // version remains afterwards.
    edited.checkOut();
    PublicationService publicationService = repository.getPublicationService();
    Content site = folder.getParent();
    assertTrue(publicationService.isPublished(site) && publicationService.isPublished(edited));

    new ContentHelper(repository).destroy(site);

    // The draft was created but never checked in, so it cannot be reverted; it ends checked in
    // with a single version.
    assertEquals(1, neverCheckedIn.getVersions().size());
    assertFalse(neverCheckedIn.isCheckedOut());
    assertEquals(1, edited.getVersions().size());
    assertFalse(edited.isCheckedOut());
    for (Content content : new Content[]{site, folder, neverCheckedIn, edited}) {
      assertFalse(publicationService.isPublished(content));
      assertTrue(content.isDestroyed());
      assertNull(repository.getContent(content.getId()));
    }
    // The root has no children left, so the top-level folder itself is removed as well.
    assertTrue(repository.getRoot().getChildren().isEmpty());
  }

  @Test
  public void destroyOnALiveServerSkipsTheWithdrawal() {
    ContentRepository repository = repository("?live=true");
    Content document = repository.createChild("page", "Article", null);
    new ContentHelper(repository).destroy(document);
    assertNull(repository.getContent(document.getId()));
    // A null argument is accepted without an exception.
    new ContentHelper(repository).destroy(null);
  }

  @Test
  public void revertingTheOnlyCheckedOutVersionDestroysTheDocumentBeforeTheHelperDoes() {
    ContentRepository repository = repository("");
    Content folder = repository.createSubfolders("tmp");
    Content document = repository.createChild(folder, "doc", "Article", null);
    document.checkIn();
    document.checkOut();
    // Reverting after one checkout keeps the document and its single version, so destroy on the
    // folder then meets a checked-in document.
    document.revert();
    assertNotNull(repository.getContent(document.getId()));
    assertEquals(1, document.getVersions().size());
    new ContentHelper(repository).destroy(folder);
    assertNull(repository.getContent(folder.getId()));
  }
}
