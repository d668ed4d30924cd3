package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for dates
 */
public interface DatePropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface DatePropertyDescriptor
} // end of interface DatePropertyDescriptor
