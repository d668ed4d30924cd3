package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for exceptions
 */
public interface ExceptionPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface ExceptionPropertyDescriptor
} // end of interface ExceptionPropertyDescriptor
