package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for longs
 */
public interface LongPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface LongPropertyDescriptor
} // end of interface LongPropertyDescriptor
