package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for users
 */
public interface UserPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface UserPropertyDescriptor
} // end of interface UserPropertyDescriptor
