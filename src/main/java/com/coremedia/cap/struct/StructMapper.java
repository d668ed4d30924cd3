package com.coremedia.cap.struct;

import com.coremedia.cap.common.CapStruct;

/**
 * Implemented by classes providing a callback method
 * for transforming a CapStruct into another object (e.g. a DTO)
 * <p>
 * See also
 * {@link com.coremedia.cap.struct.StructRepository StructRepository}.
 */
public interface StructMapper {

  /**
   * Maps one single row of a query result to a desired object.
   *
   * @param struct the struct to be mapped
   * @param rowNumber position of the row in the result set
   * @return the mapped object
   */
  public Object map(CapStruct struct, int rowNumber);
}
