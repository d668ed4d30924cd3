package com.coremedia.cap.struct;

import com.coremedia.cap.common.CapStruct;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * This callback handler applies a <code>StructMapper</code> to all rows of the
 * query result and collects the mapping results.
 * <p>
 * See also
 * {@link com.coremedia.cap.struct.StructRepository StructRepository}.
 */
public class StructMapperCallbackHandler implements StructCallbackHandler {

  /**
   * The result list collecting the mapping results.
   */
  private final List<Object> results;

  /**
   * The mapper applied for every row of the query result.
   */
  private final StructMapper mapper;

  /**
   * Tracks the number of the struct to be processed
   */
  private int structNumber = 0;

  /**
   * Creates a callback handler that collects the mapping results into a
   * linked list.
   */
  public StructMapperCallbackHandler(StructMapper mapper) {
    this(mapper, 0);
  }

  /**
   * Creates a callback handler; a positive <code>structsExpected</code> presizes
   * an array list, otherwise a linked list is used.
   */
  public StructMapperCallbackHandler(StructMapper mapper, int structsExpected) {
    // A positive count presizes an ArrayList so it does not regrow. Zero or a negative count falls
    // back to a LinkedList.
    results = structsExpected > 0 ? new ArrayList<Object>(structsExpected) : new LinkedList<Object>();
    this.mapper = mapper;
  }

  public void process(CapStruct struct) {
    // The post-increment gives the first row 0, the next row 1, and so on, in call order.
    Object result = mapper.map(struct, structNumber++);
    results.add(result);
  }

  /**
   * Returns the results of all mapping operations.
   *
   * @return list containing the mapping results.
   */
  public List<Object> getResults() {
    return results;
  }
}
