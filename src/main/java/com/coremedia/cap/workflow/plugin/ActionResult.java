package com.coremedia.cap.workflow.plugin;

import java.util.Collections;
import java.util.List;

/** An action's result, containing the result as a list, a {@code successful} indicator, and a warning. */
public class ActionResult
{
  /** A result that singnals the success of an action without a return value (=VOID). */
  public static final ActionResult SUCCESSFUL = new ActionResult(true);

  /** A result that singnals the failure of an action without a return value (=VOID). */
  public static final ActionResult UNSUCCESSFUL = new ActionResult(false);

  private List<?> values;
  private Throwable warning;
  private boolean isSuccessful;


  /** Creates a result with VOID as return value. */
  public ActionResult(boolean isSuccessful)
  {
    // A null values list stands for VOID, so getValues returns null rather than an empty list.
    this(null, null, isSuccessful);
  }


  /** Creates an unsuccessful result with VOID as return value and a warning. */
  public ActionResult(Throwable warning)
  {
    // A warning given alone always marks the result as unsuccessful.
    this(null, warning, false);
  }


  /** Creates a result. */
  public ActionResult(List<?> values, Throwable warning, boolean isSuccessful)
  {
    // The read-only wrapper keeps callers from changing the list through getValues. It is still a
    // view, so later changes to the caller's list show through.
    this.values = values == null ? null : Collections.unmodifiableList(values);
    this.warning = warning;
    this.isSuccessful = isSuccessful;
  }


  /** Returns <code>true</code> if the action was executed successfully. */
  public boolean isSuccessful()
  {
    return isSuccessful;
  }


  /** Returns a warning <code>Throwable</code> returned by the action. This may be <code>null</code>. */
  public Throwable getWarning()
  {
    return warning;
  }


  /** Returns the result values as <code>List</code> returned by the action. This may be <code>null</code>. */
  public List<?> getValues()
  {
    return values;
  }


  @Override
  public String toString() {
    // Example: successful, values [a, b] and no warning print as "ActionResult(successful=true,
    // values=(a, b), warning=())". Null and empty values print the same way.
    StringBuffer buffer = new StringBuffer("ActionResult(");
    buffer.append("successful=");
    buffer.append(isSuccessful);
    buffer.append(", values=(");
    if (values != null) {
      for (int i = 0; i < values.size(); i++) {
        if (i > 0) {
          buffer.append(", ");
        }
        buffer.append(values.get(i));
      }
    }
    buffer.append("), warning=(");
    if (warning != null) {
      buffer.append(warning);
    }
    buffer.append("))");
    return buffer.toString();
  }
}
