package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for timers
 */
public interface TimerPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface TimerPropertyDescriptor
} // end of interface TimerPropertyDescriptor
