package com.coremedia.cap.common;

/**
 * Gets thrown if a type is used that does not exist any more.
 */
public class CapTypeDestroyedException extends CapTypeException {

  private static final long serialVersionUID = 6001979884116041502L;

  public CapTypeDestroyedException(CapType type, Throwable cause) {
    // Fixed component "common" and code CAP-API-16181, with no parameters.
    super("common", "CAP-API-16181", type, new String[0], cause);
  }
}
