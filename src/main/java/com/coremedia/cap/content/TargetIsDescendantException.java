package com.coremedia.cap.content;

/**
 * Thrown if the target of a move operation is a child of the source.
 */
public class TargetIsDescendantException extends ContentException
{
  /**
   * For (de-)serialization as recommended by Java Serialization specification.
   * Update the serialVersionUID when the serialization mechanism of the class
   * changes.
   */
  private static final long serialVersionUID = -419506076946741672L;
  
  
  /**
   * The target of the failed operation, which is a child of the source.
   */
  private Content target;

  /**
   * Create a exception with severity=error.
   * Use the {@link com.coremedia.cap.common.CapErrorCodes#TARGET_FOLDER_IS_DESCENDANT}
   * error code to create the message of this exception.
   */
  public TargetIsDescendantException(Content source, Content target, Throwable cause)
  {
    super("content", "CAP-API-20350", source, null, cause);
    // Kept here because the superclass constructor receives only the source.
    this.target = target;
  }

  public Content getTarget()
  {
    return target;
  }
  
  @Override
  public String toString()
  {
    // Calls getTarget().getId(), so the target must not be null when the exception is printed or
    // logged.
    String result = super.toString();
    return result + " with target " + getTarget().getId();
  }
}
