package com.coremedia.cap.content;

import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.content.results.BulkOperationResult;

import java.util.Arrays;
import java.util.Collection;

/**
 * Thrown when a bulk operation has not succeeded for all objects of the collection.
 * <p/>
 * Provides context information about the non-successful objects of the bulk operation. In addition the
 * {@link BulkOperationResult} is provided as a result with more information.
 */
public class BulkOperationFailedException extends CapException {

  private static final long serialVersionUID = -1209866425506481987L;
  //---------- fields ----------

  private BulkOperationResult bulkOperationResult;
  /**
   * Kept as passed and may be null; toString checks for that.
   */
  private Collection<ContentObject> contentObjects;

  //---------- constructors ----------

  /**
   * Default constructor.
   *
   * @param contentObject        a single content object associated with this exception.
   * @param bulkOperationResult  information about the failed operation.
   */
  public BulkOperationFailedException(ContentObject contentObject, BulkOperationResult bulkOperationResult) {
    // Arrays.asList wraps the single object in a fixed-size list. A null argument gives a
    // one-element list holding null, not a null collection.
    this(Arrays.asList(contentObject), "CAP-API-20200", bulkOperationResult);
  }


  /**
   * Default constructor.
   *
   * @param contentObjects       content objects associated with this exception.
   * @param errorCode            the error code used for the exception.
   * @param bulkOperationResult  information about the failed operation.
   */
  public BulkOperationFailedException(Collection<ContentObject> contentObjects, String errorCode,
                                      BulkOperationResult bulkOperationResult) {
    // Neither error parameters nor a cause reach the superclass. The objects and the result are
    // held only in this class's fields.
    super("content", errorCode, null, null);
    this.bulkOperationResult = bulkOperationResult;
    this.contentObjects = contentObjects;
  }


  //---------- getter ----------
  public BulkOperationResult getBulkOperationResult() {
    return bulkOperationResult;
  }


  /**
   * Returns the content objects that belong to the failed bulk operation.
   *
   * @return the content objects that belong to the failed bulk operation
   */
  @SuppressWarnings({"TypeParameterExtendsFinalClass"})
  public Collection<ContentObject> getContentObjects() {
    return contentObjects;
  }

  // --------------------------------------

  public String toString() {
    String result = super.toString();
    // A null collection skips the id list. The bulk result is always appended and prints "null"
    // when it is absent.
    if (getContentObjects() != null) {
      result += " on " + IdHelper.objectsToIds(getContentObjects());
    }
    result += " with " + getBulkOperationResult();
    return result;
  }
}
