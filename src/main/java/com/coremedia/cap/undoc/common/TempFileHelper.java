package com.coremedia.cap.undoc.common;

import hox.util.InputOutput;
import hox.util.TempFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TempFileHelper {

  // Initialized from the java.io.tmpdir system property, can be changed by setTempPath.
  private static String tempPath = System.getProperty("java.io.tmpdir");

  /** Copies a stream into a new temporary file. */
  public static File streamToFile(InputStream in, String prefix, String suffix) throws IOException {
    // Reads the static temp path on each call, so setTempPath affects only files created later.
    File tmp = new File(getTempPath());
    File file = new TempFile(tmp, prefix, suffix);
    streamTo(file, in);
    return file;
  }


  /** Copies a stream to a file and closes the stream. */
  public static void streamTo(File file, InputStream in) throws IOException {
    // The outer finally closes the input even if the output file cannot be opened.
    try {
      FileOutputStream fos = new FileOutputStream(file);
      try {
        new InputOutput(in, fos).start();
      } finally {
        fos.close();
      }
    } finally {
      in.close();
    }
  }

  public static String getTempPath() {
    return tempPath;
  }

  /**
   * The path is static, so the change applies to every later caller in the process.
   */
  public static void setTempPath(String tempPath) {
    TempFileHelper.tempPath = tempPath;
  }

}
