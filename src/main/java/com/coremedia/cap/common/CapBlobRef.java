package com.coremedia.cap.common;

import java.io.Serializable;

/**
 * A {@link Blob} that keeps a reference to the {@link com.coremedia.cap.common.CapObject} to which it belongs.
 * This allows for method {@link #getBlob()}, which retrieves the Blob instance lazily from the content object.
 */
public interface CapBlobRef extends Blob, Serializable {
  /**
   * Retrieves the container {@link com.coremedia.cap.common.CapObject} for this {@link CapBlobRef}.
   */
  CapObject getCapObject();

  /**
   * Returns the property name for the wrapped blob.
   */
  String getPropertyName();

  /**
   * Retrieves the blob id.
   */
  String getId();

  /**
   * Retrieves the blob for this reference.
   * @return the blob
   * @throws CapObjectDestroyedException if no blob with this id exists in the system
   */
  Blob getBlob() throws CapObjectDestroyedException;
}
