/*
 * Checks that StructMapperCallbackHandler hands each processed struct to the mapper with a
 * zero-based row number and collects the results in processing order. The constructor with a size
 * and the one without collect in the same way, and the one without returns a LinkedList.
 */
package com.coremedia.cap.struct;

import com.coremedia.cotopaxi.corba.StandInStruct;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StructMapperCallbackHandlerTest {

  @Test
  public void structRowsAreMappedToObjectsNumberedInOrder() {
    // The mapper yields "row:name", so its results show both the order and the numbering.
    StructMapper mapper = (struct, rowNumber) -> rowNumber + ":" + struct.getString("name");
    StructMapperCallbackHandler handler = new StructMapperCallbackHandler(mapper, 3);
    for (String name : new String[]{"anna", "bert", "carl"}) {
      handler.process(StandInStruct.of(Collections.singletonMap("name", name)));
    }
    assertEquals(Arrays.asList("0:anna", "1:bert", "2:carl"), handler.getResults());

    // A second handler starts its numbering again at 0, so each handler keeps its own row count.
    StructMapperCallbackHandler unsized = new StructMapperCallbackHandler(mapper);
    assertTrue(unsized.getResults() instanceof LinkedList);
    unsized.process(StandInStruct.of(Collections.singletonMap("name", "dora")));
    assertEquals(Arrays.asList("0:dora"), unsized.getResults());
  }
}
