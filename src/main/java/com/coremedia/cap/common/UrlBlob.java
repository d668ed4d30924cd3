package com.coremedia.cap.common;

import java.net.URL;

/**
 * A specialization of {@link Blob} that relies on a {@link URL} instance to
 * get the blob's value.
 */
public interface UrlBlob extends Blob {

  /**
   * Returns the URL instance that provides this blob.
   *
   * @return the value of the <code>url</code> attribute or <code>null</code>
   *         if the blob has been put into the content repository and does not
   *         provide a URL instance any more.
   */
  URL getUrl();

  /**
   * Returns whether the URL of this blob is persistent. This is in contrast
   * to a URL that is the caching result of a repository operation.
   *
   * @return <code>true</code> if the blob provides a persistent URL
   */
  boolean isPersistentUrl();
}
