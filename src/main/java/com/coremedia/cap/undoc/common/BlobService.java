/*
 * Declares no members of its own; it only extends the common BlobService interface.
 */
package com.coremedia.cap.undoc.common;

public interface BlobService extends com.coremedia.cap.common.BlobService {
}
