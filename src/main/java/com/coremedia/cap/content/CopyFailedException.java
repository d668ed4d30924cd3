package com.coremedia.cap.content;

import com.coremedia.cap.content.results.CopyResult;

import java.util.Arrays;
import java.util.Collection;

/**
 * Thrown if {@link ContentRepository#copyRecursivelyTo(Collection, String, Content)}
 * fails. See {@link #getCopyResult()} for the result of the copy operation.
 *
 * @see com.coremedia.cap.content.ContentRepository#copyRecursivelyTo(Collection, String, Content)
 */
public class CopyFailedException extends BulkOperationFailedException
{
  /**
   * For (de-)serialization as recommended by Java Serialization specification.
   * Update the serialVersionUID when the serialization mechanism of the class
   * changes.
   */
  private static final long serialVersionUID = -1209866425506481987L;

  public CopyFailedException(ContentObject contentObject, CopyResult copyResult)
  {
    // Wraps the single object in a one-element list and always uses the fixed error code
    // CAP-API-20200, so callers cannot choose the code here.
    this(
      Arrays.asList(new ContentObject[] { contentObject }),
      "CAP-API-20200", copyResult);
  }

  /**
   *
   * @param contentObjects that are passed to {@link #getContentObjects()}
   * @param errorCode
   * @param copyResult
   *
   * @see com.coremedia.cap.content.results.CopyResult
   */
  public CopyFailedException(
    Collection<ContentObject> contentObjects, String errorCode,
    CopyResult copyResult)
  {
    super(contentObjects, errorCode, copyResult);
  }

  /**
   * Result of the copy operation.
   * @return result
   */
  public CopyResult getCopyResult()
  {
    // Both constructors hand only a CopyResult to the superclass as the bulk result, which is what
    // this cast expects back.
    return (CopyResult) super.getBulkOperationResult();
  }
}
