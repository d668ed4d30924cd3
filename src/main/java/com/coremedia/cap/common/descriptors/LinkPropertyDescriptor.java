package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;
import com.coremedia.cap.common.CapType;

/**
 * <p/>
 * Descriptor for links
 */
public interface LinkPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface LinkPropertyDescriptor
	/**
	 * The type of values expected for this link property
	 */
	CapType getLinkType();

	/**
	 * Whether the links of this property point to versions
	 * rather than to the current state of their targets.
	 */
	boolean isVersioned();

} // end of interface LinkPropertyDescriptor
