package com.coremedia.cap.common;

import hox.util.PrintStreamWriter;
import hox.util.Util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * {@code CapException} encapsulates exception that can occur in the CAP API.
 */
public class CapException extends RuntimeException {

  /** Serial version UID for Java serialization. */
  private static final long serialVersionUID = 590684354235676631L;

  /** Component that failed, e.g. "assets" or "content". */
  private String component;

  /** Error code. */
  private String errorCode;

  /** Symbolic name for error code. */
  private String errorName;

  /** Parameters that further describe the type of exception. */
  private String[] parameters;

  /** Role that caused the exception, e.g. "ExplorationRole" or "NavigationRole". */
  private String role;

  /**
   * The time when the exception was created.
   */
  private long time;

  /**
   * True when no message was passed and the text given to the superclass was built by
   * synthesizeMessage; toString then leaves the message out, since it only repeats the code, name
   * and parameters.
   */
  private boolean synthesizedMessage;

  /** Cache of symbolic error names keyed by error code, shared by all threads. */
  private static Map errorNames = Collections.synchronizedMap(new HashMap());

  // -----------------------------------------------------------------------
  // Constructors.
  // -----------------------------------------------------------------------

  /**
   * Creates new instance of this class by compiling a message from given
   * parameters.
   *
   * @param component       the component that failed, e.g. "assets" or
   *                        "content".
   * @param errorCode       the error code that described what failed.
   * @param errorParameters parameters that further describe the exception.
   * @param cause           an {@code Exception} that caused this exception. Might be
   *                        {@code null}.
   */
  public CapException(String component, String errorCode, String[] errorParameters,
                      Throwable cause) {
    // The error name comes from the shared cache before delegation. Passing a null message makes
    // the message synthesized.
    this(component, errorCode, getErrorName(errorCode),
            null, errorParameters, System.currentTimeMillis(),
            null, cause);
  }

  /**
   * Creates new instance of this class.
   *
   * @param component       the component that failed, e.g. "assets" or
   *                        "content".
   * @param errorCode       the error code that described what failed.
   * @param message         a user-readable message that describes the
   *                        exception.
   * @param errorParameters parameters that further describe the exception.
   * @param cause           an {@code Exception} that caused this exception. Might be
   *                        {@code null}.
   */
  public CapException(String component, String errorCode, String message,
                      String[] errorParameters, Throwable cause) {
    this(component, errorCode, getErrorName(errorCode),
            message, errorParameters, System.currentTimeMillis(),
            null, cause);
  }


  /**
   * Creates new instance of this class.
   *
   * @param component       the component that failed, e.g. "assets" or
   *                        "content".
   * @param errorCode       the error code that describes what failed.
   * @param errorName       symbolic name associated with error code.
   * @param message         a user-readable message that describes the
   *                        exception.
   * @param errorParameters parameters that further describe the exception.
   * @param cause           an {@code Exception} that caused this exception. Might be
   *                        {@code null}.
   */
  public CapException(String component, String errorCode, String errorName, String message,
                      String[] errorParameters, Throwable cause) {
    this(component, errorCode, errorName,
            message, errorParameters, System.currentTimeMillis(),
            null, cause);
  }

  /**
   * Creates new instance of this class.
   *
   * @param component       the component that failed, e.g. "assets" or "content".
   * @param errorCode       the error code that describes what failed.
   * @param errorName       symbolic name associated with error code.
   * @param message         a user-readable message that describes the exception. If {@code null},
   *                        a "synthesized" message is constructed from other parameters
   *                        and {@code hasMessage()} returns {@code true}.
   * @param errorParameters parameters that further describe the exception.
   * @param millis          the time when the exception was created in {@code Long} format,
   *                        just like created by {@code System.currentTimeMillis()}.
   * @param causeRole       string that indicates from which component the exception
   *                        originates.
   * @param cause           an {@code Exception} that caused this exception. Might be
   *                        {@code null}.
   */
  public CapException(String component, String errorCode, String errorName, String message,
                      String[] errorParameters, long millis, String causeRole, Throwable cause) {

    // A null message is replaced by the synthesized text. For example, ("assets", "NAME", "CODE",
    // {"a", "b"}) gives "assets:NAME(CODE) [a, b]".
    super(message != null ? message : synthesizeMessage(component, errorName, errorCode, errorParameters), cause);

    // Fields can only be assigned after super(), so the flag is derived again from the same null
    // check.
    synthesizedMessage = (message == null);
    setComponent(component);
    setErrorCode(errorCode);
    setErrorName(errorName);
    setParameters(errorParameters);
    setRole(causeRole);
    setTime(millis);
  }

  /**
   * This must be static because it runs inside the super() argument, before the instance exists.
   * Null parameters drop the bracket part, and other null arguments print as "null".
   */
  private static String synthesizeMessage(String component, String errorName, String errorCode,
                                          String[] errorParameters) {
    return component + ":" + errorName + "(" + errorCode + ")" +
            (errorParameters != null ? " " + Arrays.asList(errorParameters) : "");
  }

  /**
   * Prepends one value, so ("x", {"a", "b"}) gives {"x", "a", "b"}. The params array must not be
   * null.
   */
  protected static String[] plusParams(String param, String[] params) {
    String[] result = new String[params.length + 1];
    result[0] = param;
    System.arraycopy(params, 0, result, 1, params.length);
    return result;
  }


  /**
   * This method always throws and never returns. The return type lets callers write "throw
   * unwrapException(e)". A CapException cause is rethrown as it is. Any other cause, including
   * null, is wrapped under code CAP-API-15001.
   */
  public static CapException unwrapException(Exception ex) {
    Throwable cause = ex.getCause();
    if (cause instanceof CapException) {
      throw (CapException) cause;
    }
    throw new CapException("common", "CAP-API-15001", null, cause);
  }

  // -----------------------------------------------------------------------
  // Accessors.
  // -----------------------------------------------------------------------

  /**
   * Returns whether the message of this exception was synthesized from
   * its component, error code and parameters.
   */
  public boolean hasMessage() {
    return synthesizedMessage;
  }

  /**
   * Returns the component that failed, e.g. "assets" or "content".
   */
  public String getComponent() {
    return component;
  }

  /**
   * Changes the component that failed. Sets the component.
   *
   * @param component the component that failed.
   */
  protected void setComponent(String component) {
    this.component = component;
  }


  /**
   * Returns the role that caused the exception, e.g. "ExplorationRole" or "NavigationRole"
   * or {@code null} if nonexistent.
   */
  public String getRole() {
    return role;
  }

  /**
   * Set the role that caused the exception, e.g. "ExplorationRole" or "NavigationRole".
   *
   * @param role the role that caused the exception.
   */
  protected void setRole(String role) {
    this.role = role;
  }

  /**
   * Returns the error code that described what failed.
   */
  public String getErrorCode() {
    return errorCode;
  }

  /**
   * Changes the error code that described what failed. Sets the error code.
   *
   * @param errorCode the error code that described what failed.
   */
  protected void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Converts error code to name by looking up the generated {@code CapErrorCodes} class.
   */
  private static String fetchErrorName(String errorCode) {
    // The class is resolved lazily. If loading fails, loadClass throws NoClassDefFoundError, so
    // constructing the exception fails as well.
    if (capErrorCodesClass == null) {
      // the class is looked up by name and cached on first use
      capErrorCodesClass = loadClass("com.coremedia.cap.errorcodes.CapErrorCodes");
    }
    return Util.getConstantName(capErrorCodesClass, "UNKNOWN_EXCEPTION_CODE_", errorCode);
  }

  static Class capErrorCodesClass;

  /**
   * For a particular error code, returns the assocated symbolic name.
   * Not suitable to reveal to end users as the names only make sense
   * to developers.
   *
   * @param errorCode the error code.
   * @return the symbolic name.
   */
  public static String getErrorName(String errorCode) {
    // Each code is fetched once and reused afterwards. A null result is not treated as cached, so
    // that code is fetched again on every call.
    String name = (String) errorNames.get(errorCode);
    if (name == null) {
      name = fetchErrorName(errorCode);
      errorNames.put(errorCode, name);
    }
    return name;
  }


  public String getErrorName() {
    return errorName;
  }

  public void setErrorName(String errorName) {
    this.errorName = errorName;
  }

  /**
   * Gets the parameters that further describe the exception.
   */
  public String[] getParameters() {
    return parameters;
  }

  /**
   * Changes the parameters that further describe the exception.
   *
   * @param parameters the parameters that further describe the exception.
   */
  protected void setParameters(String[] parameters) {
    this.parameters = parameters;
  }

  /**
   * Gets the time of error in ms (as created by {@code System.currentTimeMillis()}.
   */
  public long getTime() {
    return time;
  }

  /**
   * Sets the time of error in ms (as created by {@code
   * System.currentTimeMillis()}.
   */
  void setTime(long time) {
    this.time = time;
  }

  // -----------------------------------------------------------------------
  // Overrides
  // -----------------------------------------------------------------------

  /**
   * Returns the full string representation of this exception.
   */
  public String toString() {
    return toString(false);
  }

  /**
   * Returns a string representation of this exception.
   *
   * @param asCause Set to {@code true} if this is not the outer-most
   *                exception, {@code false} otherwise.
   * @return a string representation of this exception.
   */
  protected String toString(boolean asCause) {
    // As a cause, only the class name and the code/name are printed. The outer-most form adds the
    // message, time, parameters and role, for example: CapException(errorCode: CODE (NAME),
    // message: "...", time: ..., parameters: [a], caused by: NavigationRole).
    StringBuffer buf = new StringBuffer();
    String separator = "";

    buf.append(getShortClassName());
    buf.append("(");

    String code = getErrorCode(), name = getErrorName();

    // The separator starts empty, so the first printed item has no leading ", ".
    if (code != null || name != null) {
      buf.append(separator);
      buf.append("errorCode: ");
      if (code != null)
        buf.append(code);
      if (name != null) {
        buf.append(" (" + getErrorName() + ")");
      }
      separator = ", ";
    }

    if (!asCause) {
      // details are only appended for the outer-most exception

      if (!synthesizedMessage) {
        // user message, different from synthesized constituents version
        String message = getMessage();
        if (message != null) {
          buf.append(separator);
          buf.append("message: ");
          buf.append('"');
          // escape double quotes inside the message
          buf.append(getMessage().replaceAll("\"", "\\\\\""));
          buf.append('"');
          separator = ", ";
        }
      }

      // A time of zero or less is omitted. Only the eight-argument constructor can supply such a
      // value.
      if (time > 0L) {
        buf.append(separator);
        buf.append("time: " + DateConverter.convertToString(getTime()));
        separator = ", ";
      }

      String parms = printExceptionParameters();
      if (parms != null) {
        buf.append(separator);
        buf.append(parms);
        separator = ", ";
      }

      String role = getRole();
      if (role != null) {
        buf.append(separator);
        buf.append("caused by: " + role);
      }
    }

    buf.append(")");
    return buf.toString();
  }

  /**
   * For example, "com.coremedia.cap.common.CapException" gives "CapException". A nested class
   * keeps its "Outer$Inner" form.
   */
  protected String getShortClassName() {
    final String className = getClass().getName();
    if (className.indexOf('.') < 0) {
      return className;
    } else {
      return className.substring(className.lastIndexOf('.') + 1);
    }
  }

  /**
   * Compiles the exception parameters into a user-readable string.
   * The single parameters will be separated by "," and the whole string
   * starts with "parameters: " followed by an opening and closing bracket
   * surrounding the parameters.
   *
   * @return the exception parameters as a string, or {@code null} if there are none.
   */
  protected String printExceptionParameters() {
    // Null and empty arrays both return null, so toString adds no parameters section.
    if (parameters == null || parameters.length == 0) {
      return null;
    } else {
      StringBuffer sb = new StringBuffer("parameters: ");
      sb.append("[");
      for (int i = 0; i < parameters.length; i++) {
        if (i != 0) {
          sb.append(", ");
        }
        sb.append(parameters[i]);
      }
      sb.append("]");
      return sb.toString();
    }
  }


  /**
   * @return {@code true} when this exception carries no stack trace elements,
   * i.e. it stems from a remote component.
   */
  private boolean isRemote() {
    // An exception with no stack frames is treated as remote.
    return getStackTrace().length == 0;
  }

  /**
   * Prints this exception and its causes along with their stack traces to the
   * given {@link PrintStream}. For remote exceptions, only the remote component
   * is printed instead of a stack trace.
   *
   * @param ps print stream to print on.
   */
  public void printStackTrace(PrintStream ps) {
    // Locking the stream keeps the lines of this trace together when other threads print to it.
    synchronized (ps) {
      printStackTrace(new PrintStreamWriter(ps, null));
    }
  }

  /**
   * Prints this exception and its causes along with their stack traces to the
   * given {@link PrintWriter}. For remote exceptions, only the remote component
   * is printed instead of a stack trace.
   *
   * @param pw print writer to print on.
   */
  public void printStackTrace(PrintWriter pw) {
    synchronized (pw) {
      printStackTrace(new PrintStreamWriter(null, pw));
    }
  }

  private void printStackTrace(PrintStreamWriter w) {
    // A one-line summary of every exception in the chain is printed first, then the frames.
    printCauseStack(w);
    w.println("Stacktrace:");
    if (isRemote()) {
      w.println(remoteStackTrace());
    } else {
      StackTraceElement lastElements[] = getStackTrace();
      for (int i = 0; i < lastElements.length; i++) {
        w.println("\tat " + lastElements[i]);
      }
      // The outer exception's frames are the baseline for trimming the first cause.
      printCausingStackFrame(w, this, lastElements);
    }
  }

  private void printCauseStack(PrintStreamWriter w) {
    w.println("Cause Stack:");
    Throwable current = this;
    while (current != null) {
      // Each exception uses its own toString, so CapException entries appear here with full
      // details.
      w.println("\t" + current.toString());
      current = current.getCause();
    }
  }

  private static void printCausingStackFrame(PrintStreamWriter w, Throwable lastThrowable,
                                             StackTraceElement[] lastElements) {
    while (true) {
      Throwable throwable = lastThrowable.getCause();
      if (throwable == null) {
        break;
      } else {
        w.print("Caused by: ");
        if (throwable instanceof CapException) {
          CapException cause = (CapException) throwable;
          // The short form is used because the full details already appeared in the cause stack.
          w.println(cause.toString(true));
          if (cause.isRemote()) {
            w.println(cause.remoteStackTrace());
            // A remote cause ends the printout. Causes below it appear only in the cause stack
            // summary.
            return;
          }
        }
        else {
          w.println(throwable.toString());
        }
        StackTraceElement elements[] = throwable.getStackTrace();
        int equalLines = 0;
        // count equal lines at the end
        while (equalLines < lastElements.length && equalLines < elements.length) {
          // Matching frames are counted from the end of both traces. For example, if 5 trailing
          // frames of an 8-frame cause match its predecessor, 3 frames are printed followed by
          // "... 5 more".
          if (lastElements[lastElements.length - 1 - equalLines]
                  .equals(elements[elements.length - 1 - equalLines])) {
            equalLines++;
          } else {
            break;
          }
        }
        // print individual lines
        for (int i = 0, max = elements.length - equalLines; i < max; i++) {
          w.println("\tat " + elements[i]);
        }
        // print common lines
        if (equalLines > 0) {
          w.println("\t... " + equalLines + " more");
        }
        // Each cause is compared with the exception directly above it, not with the outer-most
        // one.
        lastThrowable = throwable;
        lastElements = elements;
      }
    }
  }

  private String remoteStackTrace() {
    // A null component prints nothing after "remote component ".
    return "\tat remote component " + (component == null ? "" : component);
  }

  static Class loadClass(String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException x) {
        // ClassNotFoundException becomes an unchecked NoClassDefFoundError that keeps the original
        // as its cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
      }
    } catch (final Throwable t) {
      // Every throwable, including errors, propagates unchanged without being wrapped.
      throw rethrow(t);
    }
  }

  /**
   * Rethrows the given throwable unchanged without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to T is erased at runtime, so a checked exception escapes without being declared.
    throw (T) t;
  }
}
