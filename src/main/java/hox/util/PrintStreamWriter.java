package hox.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Prints to whichever of a print stream and a print writer it was given.
 */
public class PrintStreamWriter {
  private final PrintStream stream;
  private final PrintWriter writer;

  public PrintStreamWriter(PrintStream stream, PrintWriter writer) {
    this.stream = stream;
    this.writer = writer;
  }

  public void print(String s) {
    if (stream != null) {
      stream.print(s);
    }
    if (writer != null) {
      writer.print(s);
    }
  }

  public void println(String s) {
    if (stream != null) {
      stream.println(s);
    }
    if (writer != null) {
      writer.println(s);
    }
  }
}
