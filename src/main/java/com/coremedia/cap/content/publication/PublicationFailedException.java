package com.coremedia.cap.content.publication;

import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.content.ContentObject;
import com.coremedia.cap.content.publication.results.PublicationResult;

import java.util.Arrays;
import java.util.Collection;

/**
 * A publication failed. This exception carries the
 * {@link PublicationResult} and the content objects
 * whose publication failed.
 *
 * @see PublicationService
 */
public class PublicationFailedException extends CapException {
  private static final long serialVersionUID = -671283949491278546L;

  private PublicationResult publicationResult;
  private Collection<ContentObject> contentObjects;



  /**
   * A single object is wrapped in a one-element list and given the fixed error code CAP-API-21061.
   */
  public PublicationFailedException(ContentObject contentObject, PublicationResult reason) {
    this(Arrays.asList(contentObject), "CAP-API-21061", reason);
  }

  public PublicationFailedException(Collection<ContentObject> contentObjects, String errorCode,
                                    PublicationResult reason) {
    // The message has no parameters and no cause. The details are carried only by the result and
    // the object collection.
    super("content", errorCode, null, null);
    this.publicationResult = reason;
    this.contentObjects = contentObjects;
  }

  public PublicationResult getPublicationResult() {
    return publicationResult;
  }

  public Collection<ContentObject> getContentObjects() {
    // This is the collection passed in, and it may be null.
    return contentObjects;
  }

  /**
   * @return the base class to string result extended by the information
   * of {@link #getContentObjects()} and {@link #getPublicationResult()}
   */
  @Override
  public String toString() {
    String result = super.toString();
    if (getContentObjects() != null) {
      // The IDs are appended only when there is a collection. The result is always appended, and
      // it prints as "null" if none was given.
      result += " on " + IdHelper.objectsToIds(getContentObjects());
    }
    result += " with " + getPublicationResult();
    return result;
  }

}
