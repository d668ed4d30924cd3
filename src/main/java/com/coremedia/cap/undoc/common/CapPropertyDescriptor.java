package com.coremedia.cap.undoc.common;

import java.util.Set;

/**
 * Undocumented extensions to {@link com.coremedia.cap.common.CapPropertyDescriptor}
 * for navigating between overridden and overriding property descriptors.
 */

public interface CapPropertyDescriptor extends com.coremedia.cap.common.CapPropertyDescriptor {

  /**
   * Returns the descriptor overridden by this descriptor.
   *
   * @return the descriptor overridden by this one
   */
  public CapPropertyDescriptor getOverriddenDescriptor();

  /**
   * Returns the descriptors that directly override this descriptor.
   *
   * @return the descriptors directly overriding this descriptor
   *
   * @see #getOverridingDescriptors()
   */
  public Set<? extends CapPropertyDescriptor> getDirectOverridingDescriptors();

  /**
   * Returns the descriptors that override this descriptor, directly or
   * indirectly.
   *
   * @return the descriptors overriding this descriptor
   *
   * @see #getDirectOverridingDescriptors()
   */
  public Set<? extends CapPropertyDescriptor> getOverridingDescriptors();
}
