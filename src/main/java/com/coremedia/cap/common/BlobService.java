package com.coremedia.cap.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.activation.MimeType;
import javax.activation.MimeTypeParseException;

/**
 * The class which implements this interface has to be thread safe.
 */
public interface BlobService {

  /**
   * Creates a blob from a file.
   *
   * @param file        the File object from which the blob derives
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   */
  Blob fromFile(File file, MimeType contentType);

  /**
   * Creates a blob from a file.
   *
   * @param file        the File object from which the blob derives
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   */
  Blob fromFile(File file, String contentType) throws MimeTypeParseException;

  /**
   * Creates a blob from a stream.
   *
   * @param url the URL of the object from which the blob derives
   * @return the new <code>Blob</code>
   * @throws java.io.IOException    if an I/O error occurs while reading in the reference
   * @throws MimeTypeParseException if the Content-type is null or cannot be parsed
   */
  Blob fromURL(URL url) throws IOException, MimeTypeParseException;

  /**
   * Creates a blob from a stream.
   *
   * @param url         the URL of the object from which the blob derives
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   * @throws java.io.IOException  if an I/O error occurs while reading in the reference
   */
  Blob fromURL(URL url, MimeType contentType) throws IOException;

  /**
   * Creates a blob from a stream.
   *
   * @param url         the URL of the object from which the blob derives
   * @param contentType the MIME type of the blob, as a String
   * @return the new <code>Blob</code>
   * @throws java.io.IOException    if an I/O error occurs while reading in the reference
   * @throws NullPointerException   if <code>contentType</code> is null
   * @throws MimeTypeParseException if <code>contentType</code> cannot be parsed
   */
  Blob fromURL(URL url, String contentType) throws IOException, MimeTypeParseException;

  /**
   * Creates a blob from another blob.
   *
   * @param other the blob from which content and content type are copied
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws java.io.IOException if an I/O error occurs while reading in the reference
   */
  Blob fromBlob(Blob other) throws IOException;

  /**
   * Creates a blob from an input stream.
   *
   * @param in          the stream with the blob content
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   * @throws java.io.IOException  if an I/O error occurs while reading in the reference
   */
  Blob fromInputStream(InputStream in, MimeType contentType) throws IOException;

  /**
   * Creates a blob from an input stream.
   *
   * @param in          the stream with the blob content
   * @param contentType the MIME type of the blob, as a String
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException   if <code>contentType</code> is null
   * @throws MimeTypeParseException if <code>contentType</code> cannot be parsed
   * @throws java.io.IOException    if an I/O error occurs while reading in the reference
   */
  Blob fromInputStream(InputStream in, String contentType) throws IOException, MimeTypeParseException;

  /**
   * Creates a blob from an input stream.
   *
   * @param in          the stream with the blob content
   * @param contentType the MIME type of the blob, as a String
   * @param defaultSize the size of the returned blob will be <code>defaultSize</code> if
   *                    it cannot be determined
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException   if <code>contentType</code> is null
   * @throws MimeTypeParseException if <code>contentType</code> cannot be parsed
   * @throws java.io.IOException    if an I/O error occurs while reading in the reference
   */
  Blob fromInputStream(InputStream in, String contentType, int defaultSize) throws
    IOException, MimeTypeParseException;

  /**
   * Creates a blob from an input stream.
   *
   * @param in            the stream with the blob content
   * @param mimeTypeParam the MIME type of the blob
   * @param defaultSize   the size of the returned blob will be <code>defaultSize</code> if
   *                      it cannot be determined
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   * @throws java.io.IOException  if an I/O error occurs while reading in the reference
   */
  Blob fromInputStream(InputStream in, MimeType mimeTypeParam, int defaultSize) throws IOException;

  /**
   * Creates a blob from a byte array.
   *
   * @param bytes       a byte array
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   * @throws NullPointerException if <code>contentType</code> is null
   */
  Blob fromBytes(byte[] bytes, MimeType contentType);

  /**
   * Creates a blob from a byte array.
   *
   * @param bytes       a byte array
   * @param contentType the MIME type of the blob
   * @return a new <code>Blob</code>, exactly when this method returns
   */
  Blob fromBytes(byte[] bytes, String contentType) throws MimeTypeParseException;

  /**
   * Creates a BLOB from a URL pointing to a resource that is not persistent or that requires authentication
   * to access. The content type of the BLOB is determined by the <code>Content-Type</code> header of the URL.
   *
   * @param url the URL of the resource providing the BLOB data
   * @return a new <code>UrlBlob</code>, exactly when this method returns
   * @throws java.io.IOException    if an I/O error occurs when opening the connection to the URL
   * @throws MimeTypeParseException if content type cannot be determined
   */
  UrlBlob fromURLReference(URL url) throws IOException, MimeTypeParseException;

  /**
   * Creates a BLOB from a URL pointing to a resource that is not persistent or that requires authentication
   * to access. This version has two extra options: supply extra headers via {@link UrlBlob#setExtraRequestHeaders},
   * and override the BLOB size, typically with a smaller size than the URL resource, which will enforce a cap when
   * saving the BLOB into CAP.
   *
   * @param url         the URL of the resource providing the BLOB data
   * @param contentType content type of the BLOB (not known from URL header)
   * @param size        size of the BLOB (override URL value). Cap is enforced when committing.
   * @return a new <code>UrlBlob</code>, exactly when this method returns
   * @throws IOException if an I/O error occurs when opening the connection to the URL
   */
  UrlBlob fromURLReference(URL url, String contentType, int size) throws IOException, MimeTypeParseException;

  /**
   * Creates a BLOB from a URL pointing to a resource that is not persistent or that requires authentication
   * to access. This version has two extra options: supply extra headers via {@link UrlBlob#setExtraRequestHeaders},
   * and override the BLOB size, typically with a smaller size than the URL resource, which will enforce a cap when
   * saving the BLOB into CAP.
   *
   * @param url         the URL of the resource providing the BLOB data
   * @param contentType content type of the BLOB (not known from URL header)
   * @param size        size of the BLOB (override URL value). Cap is enforced when committing.
   * @return a new <code>UrlBlob</code>, exactly when this method returns
   * @throws IOException if an I/O error occurs when opening the connection to the URL
   */
  UrlBlob fromURLReference(URL url, MimeType contentType, int size) throws IOException;

  /**
   * Creates a BLOB from a URL pointing to a resource that is mapped to a persistent location with a highly likelihood
   * that the resources will not be removed. The content type of the BLOB is determined by the
   * <code>Content-Type</code> header of the URL
   *
   * @param url the URL of the resource providing the BLOB data
   * @return a new <code>UrlBlob</code>, exactly when this method returns
   * @throws IOException            if an I/O error occurs when opening the connection to the URL
   * @throws MimeTypeParseException content type lines cannot be parsed from the given URL
   */
  UrlBlob fromPersistentURLReference(URL url) throws IOException, MimeTypeParseException;

  /**
   * Creates a BLOB from a URL pointing to a resource that is mapped to a persistent location with a highly likelihood
   * that the resources will not be removed. This version allows to override the content type and size
   *
   * @param url         the URL of the resource providing the BLOB data
   * @param contentType content type of the BLOB (not known from URL header)
   * @param size        size of the BLOB (override URL value). Cap is enforced when committing.
   * @return a new <code>UrlBlob</code>, exactly when this method returns
   * @throws IOException if an I/O error occurs when opening the connection to the URL
   */
  UrlBlob fromPersistentURLReference(URL url, String contentType, int size) throws IOException, MimeTypeParseException;

  /**
   * Creates a BLOB from a URL pointing to a resource that is mapped to a persistent location with a highly likelihood
   * that the resources will not be removed. This version allows to override the content type and size
   *
   * @param url         the URL of the resource providing the BLOB data
   * @param contentType content type of the BLOB (not known from URL header)
   * @param size        size of the BLOB (override URL value). Cap is enforced when committing.
   * @return a new <code>UrlBlob</code>, exactly when this method returns
   * @throws IOException if an I/O error occurs when opening the connection to the URL
   */
  UrlBlob fromPersistentURLReference(URL url, MimeType contentType, int size) throws IOException;
}
