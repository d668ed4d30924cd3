package hox.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an input stream to an output stream in chunks. Neither stream is closed.
 */
public class InputOutput {
  private final InputStream in;
  private final OutputStream out;
  private int chunkSize = 8192;

  public InputOutput(InputStream in, OutputStream out) {
    this.in = in;
    this.out = out;
  }

  public void setChunkSize(int chunkSize) {
    this.chunkSize = chunkSize;
  }

  /** Copies the whole input to the output. */
  public void start() throws IOException {
    byte[] buffer = new byte[chunkSize];
    int read;
    while ((read = in.read(buffer)) != -1) {
      out.write(buffer, 0, read);
    }
    out.flush();
  }
}
