package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;
import com.coremedia.cap.common.XmlGrammar;

/**
 * <p/>
 * Descriptor for markups
 */
public interface MarkupPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface MarkupPropertyDescriptor
	/**
	 * The grammar that the expected markup has to implement
	 */
	XmlGrammar getGrammar();
} // end of interface MarkupPropertyDescriptor
