package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;
import com.coremedia.cap.common.CapType;

/**
 * <p/>
 * Descriptor for structs
 */
public interface CapStructPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface CapStructPropertyDescriptor
	/**
	 * Returns the type of values expected for this struct property.
	 */
	CapType getValueType();
} // end of interface CapStructPropertyDescriptor
