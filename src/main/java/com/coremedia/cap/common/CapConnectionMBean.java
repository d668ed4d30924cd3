package com.coremedia.cap.common;

/**
 * Management settings of a connection, obtained through CapConnection.getMBean(). The heap cache
 * size counts the total size of content proxies, while the blob cache sizes are in bytes. Blobs
 * larger than the maximum cached size bypass the client cache. All values are int, so byte sizes
 * cannot exceed Integer.MAX_VALUE. Setters change the settings of a live connection.
 */
public interface CapConnectionMBean {

  /**
   * Retrieves the size of the heap cache measured in the total size of the content proxies.
   *
   * @return the heap cache size
   */
  public int getHeapCacheSize();

  /**
   * Sets the size of the heap cache measured in the total size of the content proxies.
   *
   * @param newSize the new heap cache size
   */
  public void setHeapCacheSize(int newSize);

  /**
   * Retrieves the total maximum size of the blob cache in bytes.
   *
   * @return the blob cache size
   */
  public int getBlobCacheSize();

  /**
   * Sets the total maximum size of the blob cache in bytes.
   *
   * @param newSize the new blob cache size
   */
  public void setBlobCacheSize(int newSize);

  /**
   * Retrieves the path where cached blobs are stored.
   *
   * @return the path or <code>null</code>
   */
  public String getBlobCachePath();

  /**
   * Sets the path where cached blobs can be stored.
   *
   * @param newPath the new path
   * @throws IllegalArgumentException if the path is not a directory or not readable or not writable
   */
  public void setBlobCachePath(String newPath);

  /**
   * Retrieves the maximum size of a blob that is cached. Larger blobs are not cached on
   * the client side.
   *
   * @return the maximum blob size to cached
   */
  public int getMaxCachedBlobSize();

  /**
   * Sets the maximum size of a blob that is cached. Larger blobs are not cached on
   * the client side.
   *
   * @param newMaxCachedBlobSize the new maximum size of a cached blob
   */
  public void setMaxCachedBlobSize(int newMaxCachedBlobSize);

  /**
   * Retrieves the size threshold for streaming a blob.
   *
   * @return the size threshold
   */
  public int getBlobStreamingSizeThreshold();

  /**
   * Retrieves the maximum number of threads for both streaming a blob up and down.
   *
   * @return the maximum number of threads to stream a blob
   */
  public int getBlobStreamingThreads();

  /**
   * Sets the size threshold for streaming a blob.
   *
   * @param newSize the new threshold
   */
  public void setBlobStreamingSizeThreshold(int newSize);

  /**
   * Sets the maximum number of threads for both streaming a blob up and down.
   *
   * @param newThreads the new maximum number of threads to stream a blob
   */
  public void setBlobStreamingThreads(int newThreads);

  /**
   * Gets the number of events that are evaluated in one chunk.
   *
   * @return number of events that are evaluated in one chunk
   */
  public int getEventChunkSize();

  /**
   * Sets the number of events that are evaluated in one chunk.
   *
   * @param newEventChunkSize number of events that are evaluated in one chunk
   * @see #getEventChunkSize()
   */
  public void setEventChunkSize(int newEventChunkSize);
}
