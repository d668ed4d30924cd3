package com.coremedia.cap.undoc.content;

import java.util.Collection;

/**
 * Represents a dependency for {@link Content}.
 */
public interface ContentDependency {
  /**
   * The serialized dependency string.
   *
   * @return string representing this dependency
   */
  String getSerialized();

  /**
   * Returns the dependencies that are invalidated implicitly whenever this
   * dependency is invalidated.
   *
   * @return the implied invalidations of this dependency
   */
  Collection<ContentDependency> getImpliedInvalidations();
}
