package com.coremedia.cap.content.publication;

import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.CapObject;

/**
 * Signals an error during a publication.
 */
public class PublicationException extends CapException {

  private static final long serialVersionUID = 942067967979716874L;

  /**
   * Creates an exception whose error parameters are preceded by the ID
   * of the given object.
   * 
   * @param failedObject  the CapObject, the publication of which failed
   * @param code          the error code
   * @param params        the parameters of the error message
   * @param cause         the cause of the failure
   */
  public PublicationException(CapObject failedObject, String code, String[] params, Throwable cause) {
    // failedObject must not be null, because its ID is read before the super constructor runs. The
    // ID comes first, and the given params follow it.
    super("content/publication", code, plusParams(failedObject.getId(),params), cause);
  }

  /**
   * Creates an exception that is not related to a particular object.
   * 
   * @param code    the error code
   * @param params  the parameters of the error message
   * @param cause   the cause of the failure
   */
  public PublicationException(String code, String[] params, Throwable cause) {
    // The error parameters are passed on unchanged, with no object ID in front.
    super("content/publication", code, params, cause);
  }
  
}
