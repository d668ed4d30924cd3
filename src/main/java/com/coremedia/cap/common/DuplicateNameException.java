package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when an operation
 * tried to set a {@link CapObject} name which is already in use in the same
 * context.
 */
public class DuplicateNameException extends CapObjectException {
  private static final long serialVersionUID = -6542724526762522505L;

  /**
   * The new name which tried to be set.
   */
  private String duplicateName;

  /**
   * Creates a new duplicate name exception.
   *
   * @param object
   *          the object of which a duplicate name exception is thrown
   * @param duplicateName
   *          the new name which tried to be set but already exists in the same
   *          context
   * @param message
   *          an additional explanation for diagnosis
   * @param cause
   *          the underlying cause of this exception
   */
  public DuplicateNameException(CapObject object
          , String duplicateName
          , String message
          , Throwable cause) {
    // The duplicate name is both a message parameter and kept in a field, so callers can read it
    // without going through the parameters.
    super("common", "CAP-API-20300", object, message, new String[] {duplicateName}, cause);
    this.duplicateName = duplicateName;
  }

  /**
   * Returns the duplicate name which tried to be set and caused this exception.
   *
   * @return the duplicate name which tried to be set and caused this exception.
   */
  public String getDuplicateName() {
    // Null if null was passed to the constructor.
    return duplicateName;
  }
}
