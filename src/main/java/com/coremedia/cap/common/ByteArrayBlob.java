/*
 * Holds blob content in a byte array, taking size from the array length and serving each
 * getInputStream call a fresh stream over it.
 */
package com.coremedia.cap.common;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.activation.MimeType;

/**
 * Memory blob as a byte array.
 */
class ByteArrayBlob extends BlobBase {

  private byte[] bytes;
  
  ByteArrayBlob(byte[] bytes, MimeType contentType) {
    this.bytes = bytes;
    this.size = bytes.length;
    this.contentType = contentType;
  }

  public InputStream getInputStream() {
    return new ByteArrayInputStream(bytes);
  }

  public int getWeight() {
    return 28 + bytes.length;
  }
}
