/*
 * Checks how CapException turns an error code into an error name and builds its message and
 * toString from category, code and parameters. It also checks that printStackTrace writes a "Cause
 * Stack" header listing the whole chain before the usual trace, with the same text through a
 * PrintWriter and a PrintStream. Remote exceptions built with an explicit name and remote cause
 * class are checked too, and so are subclasses with fixed codes.
 */
package com.coremedia.cap.common;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CapExceptionTest {

  @Test
  public void exceptionKnowsItsErrorNameAndPrintsItselfAndItsCauseStack() {
    IllegalStateException root = new IllegalStateException("disk full");
    CapException cause = new CapException("blob", "CAP-API-20012", null, root);
    // Builds a three-level chain: this exception, a CapException cause, and a plain runtime
    // exception at the root; the printed header must list all three.
    CapException exception = new CapException("common", "CAP-API-16150", new String[]{"x"}, cause);

    assertEquals("INVALID_ID", exception.getErrorName());
    // The message is made of the category, the error name, the code in parentheses and the
    // parameter array in brackets.
    assertEquals("common:INVALID_ID(CAP-API-16150) [x]", exception.getMessage());
    String text = exception.toString();
    // Only the start and the end are checked, because the middle holds the creation time, which
    // differs on every run.
    assertTrue(text, text.startsWith("CapException(errorCode: CAP-API-16150 (INVALID_ID), time: "));
    assertTrue(text, text.endsWith(", parameters: [x])"));

    StringWriter out = new StringWriter();
    exception.printStackTrace(new PrintWriter(out));
    String printed = out.toString();
    // The header puts each chain element's toString on its own tab-indented line, then
    // "Stacktrace:" and the frames.
    assertTrue(printed, printed.startsWith("Cause Stack:\n\t" + text + "\n\t" + cause + "\n\t" + root + "\nStacktrace:\n\tat "));
    // A CapException cause gets a short "Caused by" line that holds only its code and name.
    assertTrue(printed, printed.contains("Caused by: CapException(errorCode: CAP-API-20012 (" + cause.getErrorName() + "))\n"));
    assertTrue(printed, printed.contains("Caused by: " + root + "\n"));
    assertTrue(printed, printed.contains(" more\n"));

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    exception.printStackTrace(new PrintStream(bytes, true));
    assertEquals(printed, bytes.toString());
  }

  @Test
  public void unknownCodesAndGivenMessagesAndRemoteExceptions() {
    // An unmapped code yields the prefix plus the code itself instead of an exception.
    assertEquals("UNKNOWN_EXCEPTION_CODE_CAP-API-99999", CapException.getErrorName("CAP-API-99999"));

    CapException withMessage = new CapException("common", "CAP-API-16150", "say \"no\"", null, null);
    // Quotes inside the message are escaped with a backslash in toString.
    assertTrue(withMessage.toString(), withMessage.toString().contains("message: \"say \\\"no\\\"\""));

    CapException remote = new CapException("content", "CAP-API-16150", "INVALID_ID", "remote", null, 0L, "NavigationRole", null);
    // With no local frames, the trace section shows only a synthetic frame naming the remote
    // component, taken from the first constructor argument; with time 0 the expected toString has
    // no time field.
    remote.setStackTrace(new StackTraceElement[0]);
    assertEquals("CapException(errorCode: CAP-API-16150 (INVALID_ID), message: \"remote\", caused by: NavigationRole)",
            remote.toString());
    StringWriter out = new StringWriter();
    remote.printStackTrace(new PrintWriter(out));
    assertTrue(out.toString(), out.toString().endsWith("Stacktrace:\n\tat remote component content\n"));
  }

  @Test
  public void typedExceptionsCarryTheirOwnCodes() {
    assertEquals("PROPERTY_NOT_WRITABLE", new PropertyNotWritableException("id", "name", null).getErrorName());
    assertEquals("CAP-API-16161", new PropertyNotWritableException("id", "name", null).getErrorCode());
    InvalidLoginException login = new InvalidLoginException("url", "user", "domain", null);
    assertEquals("CAP-API-16102", login.getErrorCode());
    // Only checks that this code maps to a known name, without fixing which one.
    assertFalse(login.getErrorName().startsWith("UNKNOWN_EXCEPTION_CODE_"));
    assertEquals("INVALID_ID", new InvalidIdException("x", null).getErrorName());
  }
}
