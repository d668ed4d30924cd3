package com.coremedia.cap.common;

import com.coremedia.cap.undoc.common.TempFileHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.activation.MimeType;
import javax.activation.MimeTypeParseException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Factory class for <code>Blob</code> objects.
 */
public class BlobFactory {

  /**
   * Do not instantiate BlobFactory, use the static <code>fromXXX()</code> methods.
   */
  private BlobFactory() {
  }

  /**
   * Creates a blob from a file.
   *
   * @param file the File object from which the blob derives
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   */
  public static Blob fromFile(File file, MimeType contentType) {
    // The null check is made here so the failure points at the caller and not at later use of the
    // blob.
    if (contentType == null) {
      throw new NullPointerException("contentType is null");
    }
    return new FileBlob(file, contentType);
  }

  /**
   * Creates a blob from a file.
   *
   * @param file the File object from which the blob derives
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   */
  public static Blob fromFile(File file, String contentType) throws MimeTypeParseException {
    if (contentType == null) {
      throw new NullPointerException("contentType is null");
    }
    return new FileBlob(file, new MimeType(contentType));
  }

  /**
   * Creates a blob from a stream.
   *
   * @param url the URL of the object from which the blob derives
   * @return the new <code>Blob</code>
   * @throws java.io.IOException if an I/O error occurs while reading in the reference
   * @throws MimeTypeParseException if the Content-type cannot be parsed
   */
  public static Blob fromURL(URL url) throws IOException, MimeTypeParseException {
    URLConnection urlConnection = url.openConnection();
    // The content type comes from the response header and is parsed before the body is read, so a
    // bad header fails before any data is copied.
    MimeType contentType = new MimeType(urlConnection.getContentType());
    InputStream in = urlConnection.getInputStream();
    // The whole body is copied into a temporary "Blob-" file before returning, so the blob does
    // not read from the connection afterwards.
    return fromFile(streamToFile(in), contentType);
  }

  /**
   * Creates a blob from a stream.
   *
   * @param url the URL of the object from which the blob derives
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   * @throws java.io.IOException if an I/O error occurs while reading in the reference
   */
  public static Blob fromURL(URL url, MimeType contentType) throws IOException {
    if (contentType == null) {
      throw new NullPointerException("contentType is null");
    }
    // The given content type is used, and the response header is ignored.
    URLConnection urlConnection = url.openConnection();
    InputStream in = urlConnection.getInputStream();
    return fromFile(streamToFile(in), contentType);
  }

  /**
   * Creates a blob from a stream.
   *
   * @param url the URL of the object from which the blob derives
   * @param contentType the MIME type of the blob, as a String
   * @return the new <code>Blob</code>
   * @throws java.io.IOException if an I/O error occurs while reading in the reference
   * @throws NullPointerException if <code>contentType</code> is null
   * @throws MimeTypeParseException if <code>contentType</code> cannot be parsed
   */
  public static Blob fromURL(URL url, String contentType) throws IOException, MimeTypeParseException {
    if (contentType == null) {
      throw new NullPointerException("contentType is null");
    }
    return fromURL(url, new MimeType(contentType));
  }

  /**
   * Creates a blob from another blob.
   *
   * @param other the blob from which content and content type are copied
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws java.io.IOException if an I/O error occurs while reading in the reference
   */
  public static Blob fromBlob(Blob other) throws IOException {
    // The content is copied through a temporary file, so the new blob does not depend on the
    // source blob afterwards.
    return fromInputStream(other.getInputStream(), other.getContentType());
  }

  /**
   * Creates a blob from an input stream.
   *
   * @param in the stream with the blob content
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   * @throws java.io.IOException if an I/O error occurs while reading in the reference
   */
  public static Blob fromInputStream(InputStream in, MimeType contentType) throws IOException {
    // There is no null check for contentType here. A null value is only rejected by fromFile,
    // after the stream has already been copied to a temporary file.
    return fromFile(streamToFile(in), contentType);
  }

  /**
   * Creates a blob from an input stream.
   *
   * @param in the stream with the blob content
   * @param contentType the MIME type of the blob, as a String
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws MimeTypeParseException if <code>contentType</code> cannot be parsed
   * @throws java.io.IOException if an I/O error occurs while reading in the reference
   */
  public static Blob fromInputStream(InputStream in, String contentType) throws IOException, MimeTypeParseException {
    // The type string is parsed before the stream is read, so a parse failure leaves the stream
    // unread.
    return fromInputStream(in, new MimeType(contentType));
  }

  /**
   * Creates a blob from a byte array.
   *
   * @param bytes a byte array
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   */
  public static Blob fromBytes(byte[] bytes, MimeType contentType) {
    if (contentType == null) {
      throw new NullPointerException("contentType is null");
    }
    // The array is stored without copying, so later changes to it show up in the blob. A null
    // array throws NullPointerException when its length is read.
    return new ByteArrayBlob(bytes, contentType);
  }

  /**
   * Creates a blob from a byte array.
   *
   * @param bytes a byte array
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   */
  public static Blob fromBytes(byte[] bytes, String contentType) throws MimeTypeParseException {
    // There is no explicit null check here. A null string goes straight to the MimeType
    // constructor.
    return new ByteArrayBlob(bytes, new MimeType(contentType));
  }

  public static final Log log = LogFactory.getLog(BlobFactory.class);

  public static final String TEMP_FILE_PREFIX = "Blob-";

  /**
   * Create a temporary file from an InputStream. The file will have the prefix "Blob-"
   * and the suffix "tmp".
   * @param in the stream with the blob content
   * @return the File object
   * @throws IOException if an I/O error occurs
   */
  private static File streamToFile(InputStream in) throws IOException {
    return TempFileHelper.streamToFile(in, TEMP_FILE_PREFIX, "tmp");
  }
}
