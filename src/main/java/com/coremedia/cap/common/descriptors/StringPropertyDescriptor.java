package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

/**
 * <p/>
 * Descriptor for strings
 */
public interface StringPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface StringPropertyDescriptor
	/**
	 * Returns the maximum allowed length of character data
	 * in a property of that type.
	 *
	 * @return the maximum allowed length of character data
	 *         in a property of that type.
	 * @see #getEncodedLength()
	 */
	int getLength();


	/**
	 * Returns the maximum allowed length of encoded character data
	 * in a property of that type.
	 *
	 * @return the maximum allowed length of encoded character data
	 *         in a property of that type.
	 * @see #getLength()
	 */
	int getEncodedLength();

} // end of interface StringPropertyDescriptor
