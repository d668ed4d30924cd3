package com.coremedia.cap.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.activation.MimeType;

/**
 * A specialization of {@link Blob} that relies on a {@link File} instance to
 * get the blob's value. The {@link #getInputStream()} method creates a
 * corresponding {@link FileInputStream}.
 */
class FileBlob extends BlobBase {

  /**
   * The file that returns the blob data.
   */
  private File file;

  /**
   * Creates a new file blob from a file. You must not change the file after
   * the blob has been created.
   *
   * @param file
   *          the file to be used for the internal implementation
   * @param contentType
   *          the content type of the blob that can be interpreted by
   *          <code>javax.activation.MimeType</code>
   * @throws IllegalArgumentException
   *         if the file size is larger than <code>Integer.MAX_VALUE</code>
   */
  FileBlob(File file, MimeType contentType) {
    this.file = file;
    this.contentType = contentType;

    // The size is read only once, here, so later changes to the file would not be reflected in it.
    // For a missing file File.length() returns 0.
    long length = file.length();
    if(length > Integer.MAX_VALUE) {
      throw new IllegalArgumentException("File too large (" + length + " bytes)");
    }
    // The check above keeps this cast from wrapping to a negative size.
    this.size = (int) length;
  }

  @Override
  public InputStream getInputStream() {
    try {
      // Every call opens a new stream, which the caller has to close.
      return new FileInputStream(file);
    }
    catch (FileNotFoundException e) {
      // A missing file is logged and then rethrown as an unchecked CapException that carries the
      // original cause.
      BlobFactory.log.error("Unexpected IOException while creating a FileInputStream from " + file, e);
      throw new CapException("blob", "CAP-API-20012", null, e);
    }
  }

  @Override
  public int getWeight() {
    return 124;
  }
}
