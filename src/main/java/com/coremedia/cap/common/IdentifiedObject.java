package com.coremedia.cap.common;

/**
 * An interface which provides the {@link #getId} method.
 */
interface IdentifiedObject {

  /**
   * Returns the identifer of an object or a blob.
   *
   * @return the identifer of that object or blob.
   */
  String getId();
}
