package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown if a server does
 * not support a requested {@link CapType}.
 */
public class NoSuchTypeException extends CapException {
  private static final long serialVersionUID = -2827000979156652886L;

  /**
   * Creates a new no such type exception.
   *
   * @param typeName the name of the type that was requested
   */
  public NoSuchTypeException(String typeName) {
    // The requested type name is the only message parameter, and there is no cause.
    super("common", "CAP-API-16185", new String[] {typeName}, null);
  }
}
