package com.coremedia.cap.common.descriptors;

import com.coremedia.cap.common.CapPropertyDescriptor;

import javax.activation.MimeType;

/**
 * <p/>
 * Descriptor for blobs
 */
public interface BlobPropertyDescriptor extends CapPropertyDescriptor
{ // begin of interface BlobPropertyDescriptor
	/**
	 * The mime type that the expected blob must have
	 */
	MimeType getContentType();
} // end of interface BlobPropertyDescriptor
