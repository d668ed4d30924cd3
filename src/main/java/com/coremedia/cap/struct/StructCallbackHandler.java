package com.coremedia.cap.struct;

import com.coremedia.cap.common.CapStruct;

/**
 * Implemented by classes providing the callback method
 * <code>process(CapStruct struct)</code> for the query mechanism.
 * <p>
 * See also
 * {@link com.coremedia.cap.struct.StructRepository StructRepository}.
 */
public interface StructCallbackHandler {

  /**
   * Processes a struct that is one row of the query. Do not call struct.close().
   *
   * @param struct the struct available during processing the query
   */
  public void process(CapStruct struct);
}
