package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for integers
 */
public interface IntegerPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface IntegerPropertyDescriptor
} // end of interface IntegerPropertyDescriptor
