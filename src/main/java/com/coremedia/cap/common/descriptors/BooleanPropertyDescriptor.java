package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for booleans
 */
public interface BooleanPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface BooleanPropertyDescriptor
} // end of interface BooleanPropertyDescriptor
