package com.coremedia.cap.common;

/**
 * Base class for exceptions related to {@code CapType}s to ease accessing
 * the type that failed.
 */
public class CapTypeException extends CapException {

  private static final long serialVersionUID = -1772996017486707506L;

  /** The failing type. */
  private CapType type;

  // ---------------------------------------------------------------------
  // CONSTRUCTORS.
  // ---------------------------------------------------------------------

  public CapTypeException(String component, String errorCode, CapType capType, String[] params,
                          Throwable thr) {
    // This delegates to the four-argument CapException constructor, so the message is always
    // synthesized from component, name, code and params.
    super(component, errorCode, params, thr);
    this.type = capType;
  }


  /**
   * Shorter constructor when no component given & "type" as component 
   */
  public CapTypeException(String errorCode, CapType capType, String[] params, Throwable thr) {
    // The component defaults to "type".
    this("type", errorCode, capType, params, thr);
  }

  /**
   * @return the type associated with this exception or {@code null} if
   *         nonexistent.
   */
  public CapType getType() {
    return type;
  }

  /**
   * This implementation appends the affected type to the result.
   */
  public String toString() {
    String result = super.toString();
    CapType capType = getType();
    if (capType != null) {
      // " on <id>" is appended only by this toString. toString(true) in the "Caused by:" lines
      // omits it.
      result += " on " + capType.getId();
    }
    return result;
  }
}
