package com.coremedia.cap.common;

/**
 * Base class for exceptions related to {@code CapObject}s to ease accessing
 * the object that failed.
 */
public class CapObjectException extends CapException {

  private static final long serialVersionUID = -8099205322397124443L;

  /** The failing object. */
  private CapObject object;

  // ---------------------------------------------------------------------
  // CONSTRUCTORS.
  // ---------------------------------------------------------------------

  public CapObjectException(String component, String errorCode, CapObject object, String message,
                            String[] params,
                            Throwable thr) {
    // The superclass resolves the error name from the code. A null message is replaced by the
    // synthesized text.
    super(component, errorCode, message, params, thr);
    this.object = object;
  }

  /**
   * Shorter constructor when no {@code params} given.
   */
  public CapObjectException(String component, String errorCode, CapObject object, String message,
                            Throwable thr) {
    this(component, errorCode, object, message, null, thr);
  }

  /**
   * Shorter constructor when no {@code message} given.
   */
  public CapObjectException(String component, String errorCode, CapObject object, String[] params,
                            Throwable thr) {
    this(component, errorCode, object, null, params, thr);
  }

  /**
   * Shorter constructor when no {@code message} given & component "object"(!)
   */
  public CapObjectException(String errorCode, CapObject object, String[] params, Throwable thr) {
    // The component here is "object", unlike the subclasses in this package, which pass "common".
    this("object", errorCode, object, params, thr);
  }

  /**
   * @return the object associated with this exception or {@code null} if
   *         nonexistent.
   */
  public CapObject getObject() {
    return object;
  }

  /**
   * This implementation appends the affected object to the result.
   */
  public String toString() {
    String result = super.toString();
    CapObject object = getObject();
    if (object != null) {
      // Only this full toString appends " on <id>". The "Caused by:" lines in printStackTrace use
      // toString(true), which does not include the id.
      result += " on " + object.getId();
    }
    return result;
  }
}
