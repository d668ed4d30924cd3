package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for the internal type property
 */
public interface TypePropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface TypePropertyDescriptor
} // end of interface TypePropertyDescriptor
