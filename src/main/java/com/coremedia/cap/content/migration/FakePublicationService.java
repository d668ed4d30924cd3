/*
 * Implements PublicationService for a repository in which every content counts as already
 * published. Read-only queries answer from the content's current state: FakePlace reports the
 * present parent and name as the approved place, and the modification date and modifier stand in
 * for approval and publication data. Every version except a working version counts as published
 * and approved, and the approval getters delegate to the publication getters. The marking,
 * approval, publication-set, preview, publish and listener methods throw the CapException built by
 * noLivePublisher. The service holds no state, so its calls need no particular order.
 */
package com.coremedia.cap.content.migration;

import com.coremedia.cap.common.CapException;
import com.coremedia.cap.content.BulkOperationFailedException;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentException;
import com.coremedia.cap.content.ContentObject;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.publication.Place;
import com.coremedia.cap.content.publication.Publication;
import com.coremedia.cap.content.publication.PublicationException;
import com.coremedia.cap.content.publication.PublicationFailedException;
import com.coremedia.cap.content.publication.PublicationService;
import com.coremedia.cap.content.publication.PublicationSet;
import com.coremedia.cap.content.publication.PublicationTarget;
import com.coremedia.cap.content.publication.events.PublicationServiceListener;
import com.coremedia.cap.content.publication.results.PublicationResult;
import com.coremedia.cap.content.results.BulkOperationResult;
import com.coremedia.cap.user.User;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;

/**
 * A minimal {@link PublicationService} implementation.
 *
 * This fake service is meant for live content repositories: everything
 * counts as published, and modifying operations are not available.
 */
public class FakePublicationService implements PublicationService {
  
  // --- static internals -------------------------------------------

  private static class FakePlace implements Place {
    /**
     * The place is fixed at construction; getApprovedPlace passes the content's current parent and
     * name, so the approved place always equals the present one.
     */
    private final Content parent;
    private final String name;

    public FakePlace(Content parent, String name) {
      this.parent = parent;
      this.name = name;
    }

    public Content getFolder() {
      return parent;
    }

    public String getName() {
      return name;
    }
    
    /**
     * Both flags are constant false, matching the enclosing service, whose isToBeDeleted and
     * isToBeWithdrawn also report no marking.
     */
    public boolean isToBeDeleted() {
      return false;
    }

    public boolean isToBeWithdrawn() {
      return false;
    }
    
  }

  /** 
   * Throws an exception indicating that the called publication service
   * method is not available in the live environment. The name of the
   * calling method is put into the exception parameters.
   */
  private CapException noLivePublisher() {
    // Placeholder entry, overwritten below once the calling method's name is read from the stack
    // trace.
    String[] p = {"<method name>"};
    CapException exception = new CapException(
      "content/publisher", 
      "CAP-API-21050", 
      "operation not available in live environment", 
      p,
      null);
    // The trace is filled when the exception is constructed here, so trace[0] is normally this
    // method and trace[1] the public method that called it; for approve(Version), p[0] becomes
    // "approve".
    StackTraceElement[] trace = exception.getStackTrace();
    String methodName = null;
    if (trace.length>0) {
      methodName = trace[0].getMethodName();
    }
    // This only steps past the top frame when that frame really is this method; with an empty
    // trace the name stays null, and with a single frame it stays "noLivePublisher".
    if (methodName!=null && methodName.equals("noLivePublisher")) {
      if (trace.length>1) {
        methodName = trace[1].getMethodName();
      }
    }
    p[0] = methodName;
    // The exception is thrown here and never returned; the CapException return type lets callers
    // write throw noLivePublisher(), so each unsupported method visibly ends in a throw.
    throw exception;
  }

  // --- constructor ------------------------------------------------

  public FakePublicationService() {
  }

  // --- PublicationService -----------------------------------------
  
  public boolean isPlaceApproved(Content content) throws ContentException {
    // Every place counts as approved, consistent with getApprovedPlace reporting the current
    // location.
    return true;
  }

  /**
   * A new FakePlace is built on each call from the current parent and name; nothing is cached.
   */
  public Place getApprovedPlace(Content content) throws ContentException {
    Content parent = content.getParent();
    String name = content.getName();
    return new FakePlace(parent, name);
  }

  /**
   * The last modification stands in for the place approval, and the modifier stands in for its
   * approver.
   */
  public Calendar getPlaceApprovalDate(Content content) throws ContentException {
    return content.getModificationDate();
  }

  public User getPlaceApprover(Content content) throws ContentException {
    return content.getModifier();
  }

  public boolean approvePlace(Content content) throws ContentException {
    throw noLivePublisher();
  }

  public BulkOperationResult approvePlace(Content content, boolean recursively) throws ContentException, BulkOperationFailedException {
    throw noLivePublisher();
  }

  public boolean disapprovePlace(Content content) throws ContentException {
    throw noLivePublisher();
  }

  public BulkOperationResult disapprovePlace(Content content, boolean recursively) throws ContentException, BulkOperationFailedException {
    throw noLivePublisher();
  }

  /**
   * No content is ever marked for deletion or withdrawal; the marking methods that follow all
   * throw.
   */
  public boolean isToBeDeleted(Content content) throws ContentException {
    return false;
  }

  public BulkOperationResult toBeDeleted(Content content) throws ContentException, BulkOperationFailedException {
    throw noLivePublisher();
  }

  public boolean notToBeDeleted(Content content) throws ContentException {
    throw noLivePublisher();
  }

  public BulkOperationResult notToBeDeleted(Content content, boolean recursively) throws ContentException, BulkOperationFailedException {
    throw noLivePublisher();
  }

  public boolean isToBeWithdrawn(Content content) throws ContentException {
    return false;
  }

  public boolean toBeWithdrawn(Content content) throws ContentException, BulkOperationFailedException {
    throw noLivePublisher();
  }

  public BulkOperationResult toBeWithdrawn(Content content, boolean recursively) throws ContentException, BulkOperationFailedException {
    throw noLivePublisher();
  }

  public boolean notToBeWithdrawn(Content content) throws ContentException {
    throw noLivePublisher();
  }

  public BulkOperationResult notToBeWithdrawn(Content content, boolean recursively) throws ContentException, BulkOperationFailedException {
    throw noLivePublisher();
  }

  /**
   * Approval is equated with publication, so a version is approved exactly when it is not a
   * working version; the three getters below delegate in the same way.
   */
  public boolean isApproved(Version version) throws ContentException {
    return isPublished(version);
  }

  public Version getLatestApprovedVersion(Content content) throws ContentException {
    return getLatestPublishedVersion(content);
  }

  public Calendar getApprovalDate(Version version) throws ContentException {
    return getPublicationDate(version);
  }

  public User getApprover(Version version) throws ContentException {
    return getPublisher(version);
  }

  public boolean approve(Version version) throws ContentException {
    throw noLivePublisher();
  }

  public boolean disapprove(Version version) throws ContentException {
    throw noLivePublisher();
  }

  /**
   * Publication sets are neither computed nor created here; all set, extension and preview methods
   * throw.
   */
  public PublicationSet getChanges(Content content) throws ContentException {
    throw noLivePublisher();
  }
  
  public PublicationSet getChanges(Collection<? extends Content> contents) throws ContentException {
    throw noLivePublisher();
  }
  
  public PublicationSet createPublicationSet(
    Collection<? extends Content> placeChanges,
    Collection<? extends Version> propertyChanges) {
    throw noLivePublisher();
  }

  public PublicationSet createPublicationSet(Collection<? extends ContentObject> changes) {
      throw noLivePublisher();
  }

  public PublicationSet createPublicationSet() {
    throw noLivePublisher();
  }

  public Collection<Content> getExtension(PublicationSet publicationSet) throws ContentException {
    throw noLivePublisher();
  }

  public boolean extend(PublicationSet publicationSet, int recursionDepth) throws ContentException, PublicationException {
    throw noLivePublisher();
  }

  public PublicationResult preview(Content content) throws ContentException, PublicationFailedException, PublicationException {
    throw noLivePublisher();
  }

  public PublicationResult preview(Collection<? extends Content> contents) throws ContentException, PublicationFailedException, PublicationException {
    throw noLivePublisher();
  }

  public PublicationResult preview(PublicationSet publicationSet) throws ContentException, PublicationFailedException, PublicationException {
    throw noLivePublisher();
  }
  
  public PublicationResult preview(Content content, boolean assumeApproved) throws ContentException, PublicationFailedException, PublicationException {
    throw noLivePublisher();
  }

  public PublicationResult preview(Collection contents, boolean assumeApproved) throws ContentException, PublicationFailedException, PublicationException {
    throw noLivePublisher();
  }

  public PublicationResult preview(PublicationSet publicationSet, boolean assumeApproved) throws ContentException, PublicationFailedException, PublicationException {
    throw noLivePublisher();
  }
  
  /**
   * Every content reports as published, whatever its versions; the date and user come from its
   * modification data.
   */
  public boolean isPublished(Content content) throws ContentException {
    return true;
  }

  public Calendar getPublicationDate(Content content) throws ContentException {
    return content.getModificationDate();
  }

  public User getPublisher(Content content) throws ContentException {
    return content.getModifier();
  }

  /**
   * Any version that is not the working version counts as published.
   */
  public boolean isPublished(Version version) throws ContentException {
    return !version.isWorkingVersion();
  }

  public Version getLatestPublishedVersion(Content content) throws ContentException {
    Version result = content.getCheckedInVersion();
    // With no checked-in version this falls back to the checked-out version, and it returns null
    // if the content has neither.
    if (result==null) {
      result = content.getCheckedOutVersion();
    }
    return result;
  }

  public Calendar getPublicationDate(Version version) throws ContentException {
    // A working version has no publication date, so null is returned; otherwise the edition date
    // is used. getPublisher splits the same way and returns the editor.
    return version.isWorkingVersion() ? null : version.getEditionDate();
  }

  public User getPublisher(Version version) throws ContentException {
    return version.isWorkingVersion() ? null: version.getEditor();
  }

  /**
   * Nothing is new, renamed or moved, so the publication name and parent below are simply the
   * current name and parent.
   */
  public boolean isNew(Content content) throws ContentException {
    return false;
  }

  public boolean isRenamed(Content content) throws ContentException {
    return false;
  }

  public boolean isMoved(Content content) throws ContentException {
    return false;
  }

  public String getPublicationName(Content content) throws ContentException {
    return content.getName();
  }

  public Content getPublicationParent(Content content) throws ContentException {
    return content.getParent();
  }

  public PublicationResult publish(Content content) throws ContentException, PublicationFailedException, PublicationException {
    throw noLivePublisher();
  }

  public PublicationResult publish(Collection<? extends Content> contents) throws ContentException, PublicationFailedException, PublicationException {
    throw noLivePublisher();
  }

  public PublicationResult publish(PublicationSet publicationSet) throws ContentException, PublicationFailedException, PublicationException {
    throw noLivePublisher();
  }
  
  /**
   * There are no targets: both lookups return null and the listing is an empty list, as are
   * pending publications.
   */
  public PublicationTarget getPublicationTarget(String id) throws ContentException {
    return null;
  }

  public PublicationTarget getPublicationTarget(Content content) throws ContentException {
    return null;
  }

  public Collection<PublicationTarget> getPublicationTargets() throws ContentException {
    return Collections.emptyList();
  }

  public Publication getPendingPublication(String id) throws ContentException {
    return null;
  }

  public Collection<Publication> getPendingPublications() throws ContentException {
    return Collections.emptyList();
  }

  public void addPublicationServiceListener(PublicationServiceListener listener) {
    // Registration is rejected; the two-argument overload delegates here and so throws too,
    // reporting addPublicationServiceListener as the method name.
    throw noLivePublisher();
  }

  public void addPublicationServiceListener(PublicationServiceListener listener, int priority) {
    // the priority is ignored
    addPublicationServiceListener(listener);
  }

  public void removePublicationServiceListener(PublicationServiceListener listener) {
    throw noLivePublisher();
  }
  
}
