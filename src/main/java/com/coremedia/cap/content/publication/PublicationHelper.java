package com.coremedia.cap.content.publication;

import com.coremedia.cap.content.BulkOperationFailedException;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentException;
import com.coremedia.cap.content.ContentObject;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.publication.results.PublicationResult;
import com.coremedia.cap.content.results.BulkOperationResultItem;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A wrapper over {@link PublicationService} API methods.
 */
public class PublicationHelper {

  // --- instance creation ------------------------------------------
  
  private ContentRepository contentRepository;
  
  public PublicationHelper(ContentRepository contentRepository) {
    this.contentRepository = contentRepository;
  }

  protected PublicationService getPublicationService() {
    return contentRepository.getPublicationService();
  }
  
  // --- approve ----------------------------------------------------
  
  /**
   * Makes the approval state of a content object and of its place
   * congruent with the given flag.
   * 
   * A checked-out content is checked in before it is approved.
   * For contents marked for deletion or withdrawal only the place
   * is approved or disapproved.
   *
   * @param approve approve or disapprove the object?
   */
  public void approve(ContentObject contentObject, boolean approve) {
    PublicationService publicationService = getPublicationService();

    Version version;
    Content content;
    // When a version is given directly, its content is derived from it. The deletion and
    // withdrawal marks are then not checked.
    if (contentObject.isVersion()) {
      version = (Version) contentObject;
      content = version.getContainingContent();
    } else {
      content = (Content)contentObject;

      // For contents marked for deletion or withdrawal, the version stays null, so only the place
      // approval below is changed.
      boolean markedForDelOrWithDrawl = publicationService.isToBeDeleted(content) || publicationService.isToBeWithdrawn(content);  
      if (markedForDelOrWithDrawl) {
        // the content is either marked for deletion or withdrawal
        // try not to alter the approve state of these contents
        // but only the content's place
        version = null;
      } else {
        if (content.isCheckedOut()) {
          if (approve) {
            // A checked-out content is checked in before approval, because approve expects a
            // checked-in version. Disapproval uses the checked-out version as it is.
            version = content.checkIn();
          } else {
            version = content.getCheckedOutVersion();
          }
        } else {
          // not checked out: the checked-in version is the only candidate
          version = content.getCheckedInVersion();
        }
      }
    }

    if (version!=null) {
      boolean isApproved = publicationService.isApproved(version);
      // The service is called only when the state differs, so repeating the call with the same
      // flag changes nothing.
      if (isApproved!=approve) {
        if (approve) {
          // approve
          publicationService.approve(version);
        } else {
          // disapprove
          publicationService.disapprove(version);
        }
      }
    }
    // The place is brought in line in every case, including when no version was handled.
    approvePlace(content, approve);
  }

  /**
   * Make local approve state of a content congruent with the parameter.
   *
   * @param placeApprove
   *          approve or disapprove the place of object
   */
  protected void approvePlace(Content content, boolean placeApprove) {
    // The place state is compared first, so an approval that is already correct is not requested
    // again.
    boolean isApproved = getPublicationService().isPlaceApproved(content);
    if (isApproved != placeApprove) {
      if (placeApprove) {
        // approve
        getPublicationService().approvePlace(content);
      } else {
        // disapprove
        getPublicationService().disapprovePlace(content);
      }
    }
  }


  // --- publish ----------------------------------------------------

  /**
   * Publishes a publication set computed from a given root content,
   * extended until its extension adds no further changes.
   * 
   * In addition to the {@link PublicationService} methods, 
   * this publish call approves the contents and places that are
   * added to the publication set.
   * 
   * @param root the seed to compute the publication set to publish
   * @param publish if false, the publication set is computed for withdrawal,
   *   if true the publication set is computed for publication.
   * @return the result of this publication, or null if there is nothing to publish
   * @throws com.coremedia.cap.content.BulkOperationFailedException
   */
  public PublicationResult publish(Content root, boolean publish)
  throws ContentException, BulkOperationFailedException {
    PublicationSet changes = getPublicationService().createPublicationSet();
    // The root is handled with inRootSet true. Its ancestors are therefore approved even if they
    // are already published.
    toBePublished(root, publish, true, changes);

    if (changes.isEmpty()) {
      // nothing to publish
      return null;
    }

    // ensure proper approval state of extension places
    int nbChanges = countChanges(changes);
    // Each round adds the changes for the current extension. The loop stops when the count of
    // place and property changes no longer grows; for example, 5, then 8, then 8 stops after the
    // third round.
    while (true) {
      int oldNbChanges = nbChanges;
      Collection<Content> extension = getPublicationService().getExtension(changes);
      if (!extension.isEmpty()) {
        for (Content extContent:extension) {
          toBePublished(extContent, publish, false, changes);
        }
      }
      nbChanges = countChanges(changes);
      if (nbChanges <= oldNbChanges) {
        break;
      }
    }

    return getPublicationService().publish(changes);
  }

  private int countChanges(PublicationSet changes) {
    return changes.getPlaceChanges().size()+changes.getPropertyChanges().size();
  }

  /**
   * Approves a content and adds its changes to the publication set, or,
   * for withdrawal, marks it for withdrawal and adds the affected places.
   * For publication, the parent folders are handled as well.
   *  
   * @param c the content to publish or withdraw
   * @param publish flag whether or not the content should become publicly visible
   * @param inRootSet true, if c is where the publication set computation started from 
   * @param changes take content and property and place changes up to this publication set
   */
  private void toBePublished(Content c, boolean publish, boolean inRootSet, PublicationSet changes) {
    if (publish) {
      // The repository root is never approved or added. Outside the root set, the walk up the
      // parents stops at the first ancestor that is published, not moved and not renamed.
      if (!c.isRoot() && (inRootSet || needsPublication(c))) {
        approve(c, true);
        changes.addAll(getPublicationService().getChanges(c));
        // This recursion approves every visited folder as well, before its changes are added.
        toBePublished(c.getParent(),true, inRootSet, changes);
      }
    } else {
      // A withdrawal does not walk up the parents. Only the affected places are approved and added
      // as place changes.
      Collection<Content> contents = toBeWithdrawn(c);
      for (Content tbw: contents) {
        approvePlace(tbw, true); 
        changes.getPlaceChanges().add(tbw);
      }
    }
  }


  private boolean needsPublication(Content c) {
    PublicationService publicationService = getPublicationService();
    return !publicationService.isPublished(c) || publicationService.isMoved(c) || publicationService.isRenamed(c);
  }

  
  /**
   * Marks a content recursively for withdrawal and returns the contents
   * whose result code is 0 or 1.
   *  
   * @param c the content subject to withdrawal.
   * @return the contents affected by the withdrawal
   */
  private Collection<Content> toBeWithdrawn(Content c) {
    Collection<? extends BulkOperationResultItem> items = getPublicationService().toBeWithdrawn(c, true).getResults();
    Collection<Content> result = new ArrayList<Content>();
    for (BulkOperationResultItem item:items) {
      // Items with any other result code are left out of the returned collection.
      boolean newForeverWithdrawal = item.getResultCode()==BulkOperationResultItem.OK;
      boolean newWithdrawalLeaf = item.getResultCode()==BulkOperationResultItem.NOOP;
      if (newForeverWithdrawal || newWithdrawalLeaf) {
        result.add(item.getContent());
      }
    }
    return result;
  }

  // --- instance internals ---------------------------------------


  /**
   * logger
   */
  protected final static Log log = LogFactory.getLog(PublicationHelper.class);


}
