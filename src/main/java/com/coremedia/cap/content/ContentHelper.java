package com.coremedia.cap.content;

import com.coremedia.cap.content.publication.PublicationHelper;
import com.coremedia.cap.content.publication.PublicationService;

import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides utility methods for this package.
 */
public class ContentHelper {


  // logging -------------------------------------------------------------------

  protected static final Log log = LogFactory.getLog(ContentHelper.class);


  // instance data -------------------------------------------------------------

  private ContentRepository contentRepository;


  // constructor/destructor ----------------------------------------------------
  /**
   * @param contentRepository the repository this ContentHelper works on.
   */
  public ContentHelper(ContentRepository contentRepository) {
    this.contentRepository = contentRepository;
  }

  /**
   * Returns the PublicationService of the repository.
   *
   * @return the PublicationService of the repository
   */
  protected PublicationService getPublicationService() {
    return contentRepository.getPublicationService();
  }


  // methods -------------------------------------------------------------------

  /**
   * Destroys a content. Checked out contents below and including the content are reverted or
   * checked in first, and on a content management server the content is withdrawn. Failures
   * in these preparing steps are logged and do not stop the destruction.
   *
   * @param content content to destroy.
   * @throws com.coremedia.cap.content.ContentException If this content has been destroyed already.
   */
  public void destroy(Content content) throws ContentException {
    // A null content is ignored silently and nothing is logged.
    if (content != null) {
      log.info("Preparing to destroy " + content.getId());
      // Throwables from reverting or checking in are logged and not rethrown, so destruction still
      // goes ahead.
      try {
        uncheckout(content);
      }
      catch (Throwable t) {
        log.error("Failed to checkin (child of) " + content.getId(), t);
      }
      try {
        // The withdraw step runs only on a content management server; failures here are also only
        // logged.
        if (content.getRepository().isContentManagementServer()) {
          withdraw(content);
        }
      }
      catch (Throwable t) {
        log.error("Failed to withdraw (child of) " + content.getId(), t);
      }
      // Exceptions from destroy itself propagate, and the "Destroyed" log line is then skipped.
      content.destroy();
      log.info("Destroyed " + content.getId());
    }
  }

  /**
   * Withdraws the given Content and all Contents beneath it.
   *
   * @param content the Content to withdraw
   */
  protected void withdraw(Content content) {
    new PublicationHelper(contentRepository).publish(content, false);
  }

  /**
   * Recursively reverts or checks in the given Content and all Contents
   * beneath it.
   *
   * @param content the Content to undo the checkout of
   */
  protected void uncheckout(Content content) {
    // Recurses into the children before handling this content, so the deepest contents are handled
    // first. A content without children ends the recursion.
    for (Iterator<Content> it = content.getChildren().iterator(); it.hasNext();) {
      Content child = it.next();
      uncheckout(child);
    }
    if (content.isCheckedOut()) {
      // revert contents that have versions, otherwise check them in
      if (content.getVersions().size() > 0) {
        log.info("Reverting " + content.getId());
        content.revert();
      } else {
        log.info("Checking in " + content.getId());
        content.checkIn();
      }
    }
  }
}
