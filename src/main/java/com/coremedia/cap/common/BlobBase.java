/*
 * Gives Blob implementations shared behaviour built on the stream from getInputStream: writeOn
 * copies it to an output, asBytes gathers writeOn's output in memory, and equals compares size,
 * content type text and then the bytes. Subclasses fill size and contentType, by constructor or
 * directly, and provide getInputStream and getWeight.
 */
package com.coremedia.cap.common;

import hox.util.InputOutput;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import javax.activation.MimeType;

public abstract class BlobBase implements Blob {
  protected int size;
  protected MimeType contentType;

  protected BlobBase() {
  }

  protected BlobBase(int size, MimeType contentType) {
    this.size = size;
    this.contentType = contentType;
  }
  
  public MimeType getContentType() {
    return contentType;
  }

  public int getSize() {
    return size;
  }

  public abstract InputStream getInputStream();

  public void writeOn(OutputStream out) throws IOException {
    InputStream in = getInputStream();
    try {
      InputOutput io = new InputOutput(in, out);
      // Chunk size is the blob size clamped to 1..32768, so size 0 gives 1, 100 gives 100 and
      // 100000 gives 32768.
      io.setChunkSize(Math.min(32 * 1024, Math.max(this.size, 1)));
      io.start();
    }
    finally {
      // Closes the stream even when copying fails.
      in.close();
    }
  }

  public byte[] asBytes() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream(getSize());
    try {
      writeOn(baos);
    }
    catch (IOException e) {
      // asBytes declares no checked exception, so an IOException is wrapped in a CapException.
      throw new CapException("blob", "CAP-API-20012", null, e);
    }
    return baos.toByteArray();
  }

  public abstract int getWeight();

  public static final int EQUALS_CHUNK_SIZE = 2048;

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof Blob)) {
      return false;
    }
    Blob blob = (Blob) o;

    if (getSize() != blob.getSize()) {
      return false;
    }

    if (!getContentType().toString().equals(blob.getContentType().toString())) {
      return false;
    }

    // Blobs under 2048 bytes are compared whole in memory; larger ones are streamed byte by byte
    // through buffers.
    if (getSize() < EQUALS_CHUNK_SIZE) {
      return Arrays.equals(asBytes(), blob.asBytes());
    }

    InputStream in1 = null, in2 = null;
    try {
      in1 = new BufferedInputStream(getInputStream(), EQUALS_CHUNK_SIZE);
      in2 = new BufferedInputStream(blob.getInputStream(), EQUALS_CHUNK_SIZE);

      for (int b; (b = in1.read()) != -1;) {
        if (in2.read() != b) {
          return false;
        }
      }
      // The other stream must also be exhausted, otherwise it holds extra bytes.
      return in2.read() == -1;
    }
    catch (IOException ignore) {
      return false;
    }
    finally {
      if (in1 != null) {
        try {
          in1.close();
        }
        catch (Throwable ignore) {
        }
      }
      if (in2 != null) {
        try {
          in2.close();
        }
        catch (Throwable ignore) {
        }
      }
    }
  }

  public int hashCode() {
    MimeType contentType = getContentType();
    // Uses only type and size, which equal blobs share, so the content need not be read.
    return contentType.getPrimaryType().hashCode() + 29 * contentType.getSubType().hashCode() + 1997 * getSize();
  }

  public String toString() {
    return new StringBuffer().append("Blob[content type=").append(getContentType())
      .append(", ").append("size=").append(getSize()).append(']').toString();
  }
}
