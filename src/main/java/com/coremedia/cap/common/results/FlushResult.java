package com.coremedia.cap.common.results;

import com.coremedia.cap.common.CapObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * Interface used for representing the result of a flush.
 */

public interface FlushResult extends Serializable {

  /**
   * The flush was successfully applied to all involved objects.
   *
   * @return whether flush was successful
   */
  boolean isSuccessful();

  /**
   * The flush failed for at least one object.
   *
   * @return whether the flush failed for at least one object
   */
  boolean isFailed();

  /**
   * Provides an overview of all analyzings.
   *
   * @return a map with the objects as a key and a collection of their { @link FlushResultItem}s.
   */
  Map<CapObject, Collection<FlushResultItem>> getResultMap();

  /**
   * Returns all { @link FlushResultItem}s associated with this result.
   *
   * @return all { @link FlushResultItem}s associated with this result
   */
  Collection<FlushResultItem> getResults();
}
