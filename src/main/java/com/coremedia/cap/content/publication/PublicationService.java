package com.coremedia.cap.content.publication;

import com.coremedia.cap.content.AlreadyPublishedException;
import com.coremedia.cap.content.BulkOperationFailedException;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentException;
import com.coremedia.cap.content.ContentObject;
import com.coremedia.cap.content.DeletedException;
import com.coremedia.cap.content.StillCheckedOutException;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.publication.events.PublicationServiceListener;
import com.coremedia.cap.content.publication.results.PublicationResult;
import com.coremedia.cap.content.results.BulkOperationResult;
import com.coremedia.cap.user.User;

import java.util.Calendar;
import java.util.Collection;

/**
 * A {@link PublicationService} provides information about publications of
 * contents and provides methods for managing them.
 * <p>
 * A publication of a content has two parts: the <b>approved place</b>
 * of a content (i.e. its location in a repository) and the
 * <b>approved version</b> (i.e. its properties).
 * </p>
 */
public interface PublicationService {
  //---<place methods>-------------------------------------------------------

  /**
   * Determines if the current place has been approved.
   *
   * @param content the content to check
   * @return true if the place of the content has been approved
   * @throws ContentException
   */
  public boolean isPlaceApproved(Content content) throws ContentException;

  /**
   * Retrieves the approved place for a content.
   *
   * @param content the content
   * @return the approved place of the content
   * @throws ContentException
   */
  public Place getApprovedPlace(Content content) throws ContentException;

  /**
   * Returns the approval date of the place.
   *
   * @param content the content to retrieve the date for
   * @return the approval date of the place
   * @throws ContentException
   */
  public Calendar getPlaceApprovalDate(Content content) throws ContentException;

  /**
   * Returns the user who approved the place.
   *
   * @param content the content to retrieve the user for
   * @return the user who approved the current place of the content
   * @throws ContentException
   */
  public User getPlaceApprover(Content content) throws ContentException;

  /**
   * Approves the place of a content under its current parent folder for
   * publication.
   *
   * @param content the content
   * @return true if the place has been newly approved
   * @throws ContentException
   */
  public boolean approvePlace(Content content) throws ContentException;

  /**
   * Approves the place of a content, optionally recursively.
   *
   * @param content the content
   * @param doExtend shall the operation be applied recursively?
   * @return the result of the bulk operation
   * @throws BulkOperationFailedException
   * @see #approvePlace(Content)
   */
  public BulkOperationResult approvePlace(Content content, boolean doExtend)
    throws ContentException, BulkOperationFailedException;

  /**
   * Retracts a place approval for a content.
   *
   * @param content the content
   * @return true if the place approval has been newly retracted
   * @throws ContentException
   */
  public boolean disapprovePlace(Content content) throws ContentException;

  /**
   * Retracts a place approval for a content, optionally recursively.
   *
   * @param content the content
   * @param doExtend shall the operation be applied recursively?
   * @return the result of the bulk operation
   * @throws BulkOperationFailedException
   * @see #disapprovePlace(Content)
   */
  public BulkOperationResult disapprovePlace(Content content, boolean doExtend)
    throws ContentException, BulkOperationFailedException;

  /**
   * Determines if the content is to be deleted at the next publication.
   *
   * @param content the content
   * @return true, if content is to be deleted, otherwise false.
   * @throws ContentException
   */
  public boolean isToBeDeleted(Content content) throws ContentException;

  /**
   * Marks a content to be deleted at the next publication.
   *
   * @param content the content
   * @return the result of the bulk operation
   * @throws ContentException
   * @throws BulkOperationFailedException
   */
  public BulkOperationResult toBeDeleted(Content content)
          throws ContentException, BulkOperationFailedException;

  /**
   * Marks a content not to be deleted at the next publication,
   * optionally recursively.
   *
   * @param content the content
   * @param recursive ask for recursive unmarking
   * @return the result of the bulk operation
   * @throws ContentException
   * @throws BulkOperationFailedException
   */
  public BulkOperationResult notToBeDeleted(Content content, boolean recursive)
          throws ContentException, BulkOperationFailedException;

  /**
   * Determines if the content is to be withdrawn at the next publication.
   *
   * @param content the content
   * @return true, if content is to be withdrawn, otherwise false.
   * @throws ContentException
   */
  public boolean isToBeWithdrawn(Content content) throws ContentException;

  /**
   * Marks a content to be withdrawn at the next publication.
   *
   * @param content the content
   * @return whether the marking has been changed
   * @throws ContentException
   * @throws BulkOperationFailedException
   */
  public boolean toBeWithdrawn(Content content)
          throws ContentException, BulkOperationFailedException;

  /**
   * Marks a content to be withdrawn at the next publication, optionally
   * recursively.
   *
   * @param content the content
   * @param doExtend shall the operation be applied recursively?
   * @return the result of the bulk operation
   * @throws BulkOperationFailedException
   * @see #approvePlace(Content, boolean)
   */
  public BulkOperationResult toBeWithdrawn(Content content, boolean doExtend)
          throws ContentException, BulkOperationFailedException;

  /**
   * Marks a content not to be deleted. This method is the
   * counterpart to {@link #toBeDeleted(Content)}.
   *
   * @param content
   *          the content
   * @return whether the marking has been changed
   * @throws ContentException
   */
  public boolean notToBeDeleted(Content content) throws ContentException;

  /**
   * Marks a content not to be withdrawn. This method is the
   * counterpart to {@link #toBeWithdrawn(Content)}.
   *
   * @param content
   *          the content
   * @return whether the marking has been changed
   * @throws ContentException
   */
  public boolean notToBeWithdrawn(Content content) throws ContentException;

  /**
   * Marks a content not to be withdrawn, optionally recursively. This method
   * is the counterpart to {@link #toBeWithdrawn(Content, boolean)}.
   *
   * @param content the content
   * @param recursive ask for recursive unmarking
   * @return the result of the bulk operation
   * @throws ContentException
   * @throws BulkOperationFailedException
   */
  public BulkOperationResult notToBeWithdrawn(Content content, boolean recursive)
          throws ContentException, BulkOperationFailedException;

  //---<content methods>-----------------------------------------------------

  /**
   * Determines if the version has been approved for publication.
   *
   * @param version the version to check
   * @return true if the version has been approved
   * @throws ContentException if an exception occured
   */
  public boolean isApproved(Version version) throws ContentException;

  /**
   * Retrieves the latest approved version for the given content.
   *
   * @param content the content
   * @return the latest approved version
   * @throws ContentException
   */
  public Version getLatestApprovedVersion(Content content)
    throws ContentException;

  /**
   * Returns the approval date of a version for publication.
   *
   * @param version the version to retrieve the date for
   * @return the approval date of the version
   * @throws ContentException
   */
  public Calendar getApprovalDate(Version version) throws ContentException;

  /**
   * Returns the user who approved a version for publication.
   *
   * @param version the version to retrieve the user for
   * @return the user who approved this version
   * @throws ContentException
   */
  public User getApprover(Version version) throws ContentException;

  /**
   * Approves a checked-in version for publication.
   *
   * @param version the version to approve
   * @return true if the version has been newly approved
   * @throws ContentException
   * @throws StillCheckedOutException
   * @throws DeletedException
   * @see com.coremedia.cap.content.Content#checkIn
   */
  public boolean approve(Version version)
    throws ContentException, StillCheckedOutException, DeletedException;

  /**
   * Disapproves a checked-in version.
   *
   * @param version the version to disapprove
   * @return the result of the disapproval operation
   * @throws ContentException
   * @throws StillCheckedOutException
   * @throws AlreadyPublishedException
   * @throws DeletedException
   */
  public boolean disapprove(Version version) throws ContentException,
                                                    StillCheckedOutException,
                                                    AlreadyPublishedException,
                                                    DeletedException;

  //---<publication set methods>---------------------------------------------

  /**
   * Returns the changes to publish for a content.
   *
   * @param content the content
   * @return the publication set of changes
   * @throws ContentException
   */
  public PublicationSet getChanges(Content content) throws ContentException;

  /**
   * Returns the changes to publish for a set of contents.
   *
   * @param contents the contents
   * @return the publication set of changes
   * @throws ContentException
   */
  public PublicationSet getChanges(Collection<? extends Content> contents) throws ContentException;

  /**
   * Creates a publication set from place changes and property changes.
   *
   * @param contentSet    the contents whose places are to be published
   * @param versionSet    the versions to be published
   * @return the publication candidates
   */
  public PublicationSet createPublicationSet(Collection<? extends Content> contentSet,
                                             Collection<? extends Version> versionSet);

  /**
   * Creates a set of publication candidates from a set of content objects.
   *
   * @param changes    the contents and versions to be published
   * @return the publication candidates
   */
  public PublicationSet createPublicationSet(Collection<? extends ContentObject> changes);

  /**
   * Creates an empty publication set.
   *
   * @return the publication candidates
   */
  public PublicationSet createPublicationSet();

  /**
   * Computes the contents that have to be published along with the given
   * publication set.
   *
   * @param publicationSet the publication set
   * @return the contents of the extension
   * @throws ContentException thrown on trouble
   */
  public Collection<Content> getExtension(PublicationSet publicationSet)
    throws ContentException;

  /**
   * Extends <code>publicationSet</code> according to the recursion depth.
   *
   * @param publicationSet the changes to publish
   * @param recursionDepth the depth of the extension
   * @return true if the changes have been extended
   * @throws PublicationException
   * @throws ContentException
   */
  public boolean extend(PublicationSet publicationSet, int recursionDepth)
          throws ContentException, PublicationException;

  /**
   * Previews the publication of a content.
   *
   * @param content the content to preview
   * @return the result of this operation
   * @throws ContentException
   * @throws PublicationFailedException
   * @throws PublicationException
   */
  public PublicationResult preview(Content content)
    throws ContentException, PublicationFailedException, PublicationException;

  /**
   * Previews the publication of a set of contents.
   *
   * @param contents the contents to preview
   * @return the result
   * @throws ContentException
   * @throws PublicationFailedException
   * @throws PublicationException
   */
  public PublicationResult preview(Collection<? extends Content> contents)
    throws ContentException, PublicationFailedException, PublicationException;

  /**
   * Previews the publication of a publication set.
   *
   * @param publicationSet place and content publication information
   * @return the result
   * @throws ContentException
   * @throws PublicationFailedException
   * @throws PublicationException
   */
  public PublicationResult preview(PublicationSet publicationSet)
    throws ContentException, PublicationFailedException, PublicationException;

  /**
   * Previews the publication of a content.
   *
   * @param content the content to preview
   * @param keepApproval whether the contents are assumed to be approved
   * @return the result of this operation
   * @throws ContentException
   * @throws PublicationFailedException
   * @throws PublicationException
   */
  public PublicationResult preview(Content content,
                                   boolean keepApproval)
    throws ContentException, PublicationFailedException, PublicationException;

  /**
   * Previews the publication of a set of contents.
   *
   * @param contents the contents to preview
   * @param keepApproval whether the contents are assumed to be approved
   * @return the result of this operation
   * @throws ContentException
   * @throws PublicationFailedException
   * @throws PublicationException
   */
  public PublicationResult preview(Collection contents,
                                   boolean keepApproval)
    throws ContentException, PublicationFailedException, PublicationException;

  /**
   * Previews the publication of a publication set.
   *
   * @param publicationSet the changes to publish or withdraw
   * @param keepApproval whether the changes are assumed to be approved
   * @return the result of this operation
   * @throws ContentException
   * @throws PublicationFailedException
   * @throws PublicationException
   */
  public PublicationResult preview(PublicationSet publicationSet,
                                   boolean keepApproval)
    throws ContentException, PublicationFailedException, PublicationException;

  //---<publication methods>-------------------------------------------------

  /**
   * Determines whether a content has been published.
   *
   * @param content the content
   * @return true if the content has been published
   * @throws ContentException
   */
  public boolean isPublished(Content content) throws ContentException;

  /**
   * Returns the last publication date of a content.
   *
   * @param content the content to retrieve the date for
   * @return the publication date of the content
   * @throws ContentException
   */
  public Calendar getPublicationDate(Content content) throws ContentException;

  /**
   * Returns the user who last published a content.
   *
   * @param content the content to retrieve the user for
   * @return the user who published the content
   * @throws ContentException
   */
  public User getPublisher(Content content) throws ContentException;

  /**
   * Determines if the version has been published.
   *
   * @param version the version to check
   * @return true if the version has been published
   * @throws ContentException
   */
  public boolean isPublished(Version version) throws ContentException;

  /**
   * Retrieves the latest published version for a given content.
   *
   * @param content the content
   * @return the latest published version
   * @throws ContentException
   */
  public Version getLatestPublishedVersion(Content content)
    throws ContentException;

  /**
   * Returns the publication date of a version.
   *
   * @param version the version to retrieve the date for
   * @return the publication date of the version
   * @throws ContentException
   */
  public Calendar getPublicationDate(Version version) throws ContentException;

  /**
   * Returns the user who published a version.
   *
   * @param version the version to retrieve the user for
   * @return the user who published the version
   * @throws ContentException
   */
  public User getPublisher(Version version) throws ContentException;

  /**
   * Is the content <em>new</em>?
   *
   * @param content the content to check
   * @return true if the content is <em>new</em>
   */
  public boolean isNew(Content content) throws ContentException;

  /**
   * Has the content been renamed since the last publication?
   *
   * @param content the content to check
   * @return true if the content is <em>renamed</em>, false otherwise
   */
  public boolean isRenamed(Content content) throws ContentException;

  /**
   * Does the content have a different parent folder
   * than at the last publication?
   *
   * @param content the content to check
   * @return true if the content has been moved
   */
  public boolean isMoved(Content content) throws ContentException;

  /**
   * Retrieves the name of the content at the last publication.
   * The name might differ from the current content name, see
   * {@link #isRenamed}.
   *
   * @param content the content to check
   * @return the name of the content at the last publication
   */
  public String getPublicationName(Content content) throws ContentException;

  /**
   * Retrieves the parent of the content at the last publication.
   * The parent might differ from the current content parent, see
   * {@link #isMoved}.
   *
   * @param content the content to check
   * @return the parent of the content at the last publication
   */
  public Content getPublicationParent(Content content) throws ContentException;

  /**
   * Executes the publication of a content.
   *
   * @param content the content to publish
   * @return the result of this operation
   * @throws ContentException
   * @throws PublicationFailedException
   * @throws PublicationException
   */
  public PublicationResult publish(Content content)
    throws ContentException, PublicationFailedException, PublicationException;

  /**
   * Executes the publication of a set of contents.
   *
   * @param contents the contents to publish
   * @return the result of this operation
   * @throws ContentException
   * @throws PublicationFailedException
   * @throws PublicationException
   */
  public PublicationResult publish(Collection<? extends Content> contents)
    throws ContentException, PublicationFailedException, PublicationException;

  /**
   * Executes the publication of a publication set.
   *
   * @param publicationSet the changes to publish
   * @return the result of this operation
   * @throws ContentException
   * @throws PublicationFailedException
   * @throws PublicationException
   */
  public PublicationResult publish(PublicationSet publicationSet) throws ContentException,
          PublicationFailedException,
          PublicationException;


  /**
   * Returns the target defined by the ID.
   *
   * @param id the ID of the target
   * @return the target
   * @throws ContentException
   */
  public PublicationTarget getPublicationTarget(String id) throws ContentException;


  /**
   * Returns the target of the content.
   *
   * @param content the content to ask for a target
   * @return its PublicationTarget
   * @throws ContentException
   */
  public PublicationTarget getPublicationTarget(Content content) throws ContentException;


  /**
   * Returns the existing targets.
   *
   * @return all existing publication targets.
   * @throws ContentException
   */
  public Collection<PublicationTarget> getPublicationTargets() throws ContentException;

  /**
   * Retrieves a pending publication by its id.
   *
   * @param id the publications id
   * @return the pending publication
   * @throws ContentException
   */
  public Publication getPendingPublication(String id) throws ContentException;


  /**
   * Returns all pending publications.
   *
   * @return the pending publications
   * @throws ContentException
   */
  public Collection<Publication> getPendingPublications() throws ContentException;


  /**
   * Registers a publication service listener with this service.
   *
   * @param listener the listener to register
   * @see PublicationServiceListener
   * @see #addPublicationServiceListener(com.coremedia.cap.content.publication.events.PublicationServiceListener, int)
   */
  public void addPublicationServiceListener(PublicationServiceListener listener);

  /**
   * Registers a publication service listener with this service with the
   * given priority.
   *
   * @param listener the listener to register
   * @param priority the priority of the listener
   * @see PublicationServiceListener
   */
  public void addPublicationServiceListener(PublicationServiceListener listener,
                                            int priority);

  /**
   * Removes a publication service listener from this service.
   *
   * @param listener the listener to remove
   * @see PublicationServiceListener
   */
  public void removePublicationServiceListener(PublicationServiceListener listener);

}
