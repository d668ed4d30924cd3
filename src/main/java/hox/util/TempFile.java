package hox.util;

import java.io.File;
import java.io.IOException;

/**
 * A newly created, uniquely named file in a directory.
 */
public class TempFile extends File {
  private static final long serialVersionUID = 1L;

  public TempFile(File directory, String prefix, String suffix) throws IOException {
    super(File.createTempFile(prefix, suffix, directory).getPath());
  }
}
