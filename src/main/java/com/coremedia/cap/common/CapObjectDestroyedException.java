package com.coremedia.cap.common;

/**
 * Gets thrown when an object that is not usable any more is asked to perform some
 * operation.
 */
public class CapObjectDestroyedException extends CapObjectException {

  private static final long serialVersionUID = -5594411819958098123L;

  public CapObjectDestroyedException(CapObject object, Throwable cause) {
    // Fixed component "common" and code CAP-API-16151. The empty parameter array means toString
    // prints no parameters section.
    super("common", "CAP-API-16151", object, new String[0], cause);
  }
}
