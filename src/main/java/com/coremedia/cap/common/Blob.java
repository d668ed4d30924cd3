package com.coremedia.cap.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.MimeType;

/**
 * A blob that has to be read from a server.
 */
public interface Blob {
  /**
   * Retrieves the content type of the given blob.
   *
   * @return the content type, never <code>null</code>
   */
  MimeType getContentType();

  /**
   * Retrieves the length of the blob. If the blob size cannot be determined beforehand, zero
   * is returned.
   *
   * @return the length or zero
   */
  int getSize();

  /**
   * Prints the contents of this blob on the given <code>out</code> stream.
   *
   * @param out the output stream to use for printing
   * @throws java.io.IOException if an I/O error occurs
   */
  void writeOn(OutputStream out) throws IOException;


  /**
   * Get an input stream for the blob.
   * The behavior of the returned input stream follows the convention of InputStream,
   * i.e. the read method must return -1 on the first call after reaching the end of the blob.
   *
   * @return the input stream for the blob
   */
  InputStream getInputStream();

  /**
   * Retrieves the contents of this blob as a byte array.
   * Be careful when using this method, since if the underlying blob is really big, large amounts of memory
   * will be needed.
   *
   * @return the complete blob data within a byte array
   */
  byte[] asBytes();
}
