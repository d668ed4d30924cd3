package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for user groups
 */
public interface GroupPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface GroupPropertyDescriptor
} // end of interface GroupPropertyDescriptor
