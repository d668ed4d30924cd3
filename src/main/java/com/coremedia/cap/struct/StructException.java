package com.coremedia.cap.struct;

import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.CapStruct;

/**
  * Exception holding data relevant for a failed struct repository
  * method call.
  */
public class StructException extends CapException {

  /**
   * May be null; toString then leaves out the " on ..." suffix.
   */
  private CapStruct struct;

  /**
    * Constructs a <code>StructException</code> of the provided <code>component</code>,
    * <code>errorCode</code>, associated <code>struct</code>, failed <code>errorParameters</code>, and 
    * wrapped underlying <code>Throwable</code>.
    *
    * @param component the component reporting the error
    * @param errorCode issued by repository implementation
    * @param struct associated with the failed call
    * @param errorParameters relevant with the failed call
    * @param cause wrapped underlying Throwable
    */
  public StructException(String component, String errorCode, CapStruct struct, String[] errorParameters,
    Throwable cause) {
    super(component, errorCode, errorParameters, cause);
    this.struct = struct;
  }

  /**
    * Constructs a <code>StructException</code> of the component <code>struct</code> with the provided
    * <code>errorCode</code>, associated <code>struct</code>, failed <code>errorParameters</code>, and 
    * wrapped underlying <code>Throwable</code>.
    *
    * @param errorCode issued by repository implementation
    * @param struct associated with the failed call
    * @param errorParameters relevant with the failed call
    * @param cause wrapped underlying Throwable
    */
  public StructException(String errorCode, CapStruct struct, String[] errorParameters,
    Throwable cause) {
    // Fixes the component to "struct" so that callers give only the error code, struct, parameters
    // and cause.
    this("struct", errorCode, struct, errorParameters, cause);
  }

  /**
    * Returns the struct associated with the failed call.
    *
    * @return the struct associated with the failed call.
    */
  public CapStruct getStruct() {
    return struct;
  }

  /**
   * Returns the string representation of this <code>StructException</code>.
   *
   * @return the string representation of this <code>StructException</code>.
   */
  @Override
  public String toString() {
    String result = super.toString();
    CapStruct struct = getStruct();
    // With no struct, the text is exactly what the superclass produces.
    if(struct != null) {
      // For example, a base text "E" and a struct printing as "S" give "E on S".
      result = result + " on " + struct;
    }
    return result;
  }
}
