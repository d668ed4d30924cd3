package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when a
 * {@code CapObject} cannot be transferred between Java Virtual Machines.
 */
public class SerializationException extends CapException {
  private static final long serialVersionUID = -4190900425338423639L;

  /**
   * Creates a new serialization exception.
   *
   * @param errorCode
   *          the error code that corresponds to this exception
   */
  public SerializationException(String errorCode) {
    // The caller supplies the error code. There are no parameters and no cause.
    super("common", errorCode, null, null);
  }

  /**
   * Creates a new serialization exception.
   *
   * @param errorCode
   *          the error code that corresponds to this exception
   * @param parameters
   *          optional parameters for the error code that corresponds to this exception
   */
  public SerializationException(String errorCode, String[] parameters) {
    // The parameters are passed through as given and may be null. There is no cause.
    super("common", errorCode, parameters, null);
  }
}
