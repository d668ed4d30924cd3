/*
 * Checks the Rights set of Right values: parsing from letters, the printed form, union, retain,
 * removal through the iterator, and the unmodifiable NONE and ALL constants. A set prints its
 * letters in a fixed order that does not depend on insertion order, and union returns a new set
 * instead of changing either operand.
 */
package com.coremedia.cap.content.authorization;

import org.junit.Test;

import java.util.Arrays;
import java.util.Iterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RightsTest {

  @Test
  public void rightsAreParsedPrintedAndCombined() {
    // Two input letters give three rights printed as "RMD", so the input letters need not match
    // the printed ones one for one.
    Rights rights = Rights.valueOf("rF");
    assertEquals(3, rights.size());
    assertEquals("RMD", rights.toString());
    assertTrue(rights.hasRight(Right.DELETE));
    assertFalse(rights.hasRight(Right.PUBLISH));

    Rights union = rights.union(Rights.valueOf("AP"));
    assertEquals(5, union.size());
    assertEquals(Rights.valueOf("RMDAP"), union);
    // The receiver keeps its three rights after union.
    assertEquals(3, rights.size());
    assertTrue(union.containsAll(rights));
    // Any set contains the empty set of rights.
    assertTrue(union.hasRights(Rights.NONE));

    Rights copy = new Rights(union);
    copy.retainAll(Rights.valueOf("DS"));
    assertEquals("D", copy.toString());
    // Duplicates collapse and order does not matter: READ, READ, SUPERVISE equals "SR".
    assertEquals(new Rights(Arrays.asList(Right.READ, Right.READ, Right.SUPERVISE)), Rights.valueOf("SR"));
    assertEquals(Right.values().length, Rights.ALL.size());
    assertTrue(Rights.ALL.containsAll(Arrays.asList(Right.values())));
  }

  @Test
  public void removingThroughTheIteratorKeepsTheSizeInStep() {
    Rights rights = Rights.valueOf("RMA");
    Iterator<Right> it = rights.iterator();
    it.next();
    it.next();
    // Removes the second element, MODIFY in the printed order; the size drops to 2 and the
    // iteration goes on with APPROVE.
    it.remove();
    assertEquals("RA", rights.toString());
    assertEquals(2, rights.size());
    assertEquals(Right.APPROVE, it.next());
    assertFalse(it.hasNext());
  }

  @Test
  public void unknownCharactersAreRefused() {
    try {
      Rights.valueOf("RX");
      fail();
    } catch (IllegalArgumentException expected) {
      // The message quotes the character that could not be parsed.
      assertTrue(expected.getMessage().contains("'X'"));
    }
  }

  @Test
  public void noneAndAllCannotBeChangedButTheirCopiesCan() {
    // Each way of changing the constants, including removal through the iterator, must throw
    // UnsupportedOperationException and leave their sizes unchanged.
    Runnable[] changes = {
      () -> Rights.NONE.add(Right.READ),
      () -> Rights.ALL.remove(Right.READ),
      () -> Rights.NONE.addAll(Rights.ALL),
      () -> Rights.ALL.retainAll(Rights.NONE),
      () -> Rights.ALL.clear(),
      () -> { Iterator<Right> it = Rights.ALL.iterator(); it.next(); it.remove(); },
    };
    for (Runnable change : changes) {
      try {
        change.run();
        fail();
      } catch (UnsupportedOperationException expected) {
      }
    }
    assertEquals(0, Rights.NONE.size());
    assertEquals(Right.values().length, Rights.ALL.size());

    Rights copy = new Rights(Rights.ALL);
    assertTrue(copy.remove(Right.READ));
    // A union on NONE returns a new set that can be changed, and it prints in fixed order even
    // though WRITE came first.
    Rights grown = Rights.NONE.union(Right.WRITE);
    assertTrue(grown.add(Right.READ));
    assertEquals("RM", grown.toString());
  }
}
