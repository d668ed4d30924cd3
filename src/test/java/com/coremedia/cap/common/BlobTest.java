/*
 * Checks that blobs built by each factory method from the same bytes equal a blob built from a
 * byte array, in equality, hash code and content. It also checks that content type, size and
 * content each take part in equality, and that the temp-file helper writes streams to distinct
 * files under a directory that can be changed. Files come from a JUnit TemporaryFolder rule, which
 * gives each test a fresh directory and deletes it afterwards, so file names cannot clash between
 * tests.
 */
package com.coremedia.cap.common;

import com.coremedia.cap.undoc.common.TempFileHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class BlobTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Writes the bytes to a new file in the rule's folder and closes the stream before returning, so
   * a blob read from the file sees every byte; newFile fails if the name already exists in this
   * test's folder.
   */
  private File write(byte[] bytes, String name) throws IOException {
    File file = folder.newFile(name);
    FileOutputStream out = new FileOutputStream(file);
    out.write(bytes);
    out.close();
    return file;
  }

  @Test
  public void blobsFromFileStreamUrlAndBlobEqualOneFromTheSameBytes() throws Exception {
    byte[] bytes = "hello blob".getBytes("UTF-8");
    Blob fromBytes = BlobFactory.fromBytes(bytes, "text/plain");
    File file = write(bytes, "hello.txt");

    Blob fromFile = BlobFactory.fromFile(file, "text/plain");
    Blob fromStream = BlobFactory.fromInputStream(new ByteArrayInputStream(bytes), "text/plain");
    // No content type is passed here, yet the loop below requires this blob to equal the
    // "text/plain" byte blob, and the next test shows that the type takes part in equality, so the
    // URL blob must arrive at the same type by itself.
    Blob fromUrl = BlobFactory.fromURL(file.toURI().toURL());
    Blob fromBlob = BlobFactory.fromBlob(fromFile);
    for (Blob blob : Arrays.asList(fromFile, fromStream, fromUrl, fromBlob)) {
      assertEquals(fromBytes, blob);
      assertEquals(fromBytes.hashCode(), blob.hashCode());
      assertArrayEquals(bytes, blob.asBytes());
    }
    // "hello blob" is ten ASCII characters, so its UTF-8 form is 10 bytes, which gives size=10 in
    // the printed form.
    assertEquals("Blob[content type=text/plain, size=10]", fromStream.toString());

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    fromFile.writeOn(out);
    assertArrayEquals(bytes, out.toByteArray());
  }

  @Test
  public void blobsDifferInTypeSizeOrContent() throws Exception {
    Blob blob = BlobFactory.fromBytes("abc".getBytes("UTF-8"), "text/plain");
    assertNotEquals(blob, BlobFactory.fromBytes("abc".getBytes("UTF-8"), "text/html"));
    assertNotEquals(blob, BlobFactory.fromBytes("abcd".getBytes("UTF-8"), "text/plain"));
    assertNotEquals(blob, BlobFactory.fromBytes("abd".getBytes("UTF-8"), "text/plain"));
  }

  @Test
  public void largeBlobsAreComparedInChunks() throws Exception {
    // The cast keeps the low 8 bits, so the bytes repeat the values 0 to 255 over 100000
    // positions.
    byte[] bytes = new byte[100000];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) i;
    }
    Blob large = BlobFactory.fromBytes(bytes, "application/octet-stream");
    Blob copy = BlobFactory.fromFile(write(bytes, "large.bin"), "application/octet-stream");
    assertEquals(large, copy);
    byte[] changed = bytes.clone();
    // Only the last byte changes while size and type stay equal, so equality must compare content
    // right to the end.
    changed[99999]++;
    assertFalse(large.equals(BlobFactory.fromBytes(changed, "application/octet-stream")));
    assertArrayEquals(bytes, copy.asBytes());
  }

  @Test
  public void tempFilesAreNewAndUniqueInTheTempPath() throws Exception {
    // The temp path is static state shared by the whole process, so the previous value is restored
    // in finally to keep other tests unaffected.
    String previous = TempFileHelper.getTempPath();
    TempFileHelper.setTempPath(folder.getRoot().getPath());
    try {
      File one = TempFileHelper.streamToFile(new ByteArrayInputStream(new byte[]{1, 2}), "Blob-", "tmp");
      File two = TempFileHelper.streamToFile(new ByteArrayInputStream(new byte[]{3}), "Blob-", "tmp");
      assertEquals(folder.getRoot(), one.getParentFile());
      assertNotEquals(one, two);
      // The suffix is given without a dot, and only endsWith("tmp") is checked.
      assertTrue(one.getName().startsWith("Blob-") && one.getName().endsWith("tmp"));
      // Lengths of 2 and 1 show that each file holds exactly the bytes of its own stream.
      assertEquals(2, one.length());
      assertEquals(1, two.length());
    } finally {
      TempFileHelper.setTempPath(previous);
    }
  }
}
