package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for doubles
 */
public interface DoublePropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface DoublePropertyDescriptor
} // end of interface DoublePropertyDescriptor
