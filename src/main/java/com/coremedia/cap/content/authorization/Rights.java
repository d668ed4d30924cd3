package com.coremedia.cap.content.authorization;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A bit mask for a set of Rights.
 * @see com.coremedia.cap.content.authorization.Right
 */
public class Rights extends AbstractSet<Right> implements Serializable {
  private static final long serialVersionUID = 648164714084590407L;

  /**
   * Character representation for the DELETE {@link Right}.
   */
  private final static char RIGHT_DELETE_CHAR = 'D';

  /**
   * Character representation for the WRITE {@link Right}.
   */
  private final static char RIGHT_WRITE_CHAR = 'M';

  /**
   * Character representation for the PUBLISH {@link Right}.
   */
  private final static char RIGHT_PUBLISH_CHAR = 'P';

  /**
   * Character representation for the APPROVE {@link Right}.
   */
  private final static char RIGHT_APPROVE_CHAR = 'A';

  /**
   * Character representation for the READ {@link Right}.
   */
  private final static char RIGHT_READ_CHAR = 'R';

  /**
   * Character representation for the SUPERVISE {@link Right}.
   */
  private final static char RIGHT_SUPERVISE_CHAR = 'S';
  
  /**
   * Bit i of mask is set when the Right with ordinal i is in the set. size caches the number of
   * set bits, and every mutator must keep it in step with mask.
   */
  int mask;
  int size;

  /**
   * Default constructor: An empty set of rights.
   */
  public Rights() {
    mask = 0;
    size = 0;
  }
  
  public Rights(Right right) {
    // The bit number is the enum ordinal, which matches the _READ.._SUPERVISE constants 0..5 in
    // Right.
    this.mask = 1<<right.ordinal();
    size = 1;
  }

  /**
   * Transform given collection into rights.
   * Note: when <code>collection</code> is a {@link Rights} object, the
   * given set is simply cloned.
   */
  public Rights(Collection<? extends Right> collection) {
    // A Rights source is copied bit for bit. Any other collection goes through add, so duplicate
    // elements are counted once.
    if (collection instanceof Rights) {
      mask = ((Rights) collection).mask;
      size = ((Rights) collection).size;
    } else {
      addAll(collection);
    }
  }

  /**
   * Copy the given rights.
   */
  public Rights(Rights rights) {
    mask = rights.mask;
    size = rights.size;
  }
  
  /**
   * Parse the given rights string. 'F' stands for WRITE and DELETE.
   *
   * @param string given rights string
   * @return Rights the parsed instance
   */
  public static Rights valueOf(String string) {
    Rights result = new Rights();
    for (int i = 0; i < string.length(); i++) {
      char c = string.charAt(i);
      // 'F' or 'f' adds two rights, so "RF" yields READ, WRITE and DELETE with size 3. Repeated
      // characters are ignored because add returns false. A null string throws
      // NullPointerException.
      if (c == 'F' || c == 'f') {
        result.add(Right.WRITE);
        result.add(Right.DELETE);
      }
      else {
        result.add(charToRight(c));
      }
    }
    return result;
  }

  private static Right charToRight(char c) {
    // Matching is case-insensitive. Any character outside the six known ones throws
    // IllegalArgumentException, so the whole parse fails.
    switch (Character.toUpperCase(c)) {
    case RIGHT_READ_CHAR: return Right.READ;
    case RIGHT_WRITE_CHAR: return Right.WRITE;
    case RIGHT_DELETE_CHAR: return Right.DELETE;
    case RIGHT_APPROVE_CHAR: return Right.APPROVE;
    case RIGHT_PUBLISH_CHAR: return Right.PUBLISH;
    case RIGHT_SUPERVISE_CHAR: return Right.SUPERVISE;
    default:
      throw new IllegalArgumentException("Not a rights character: '" + c + "'. Known characters: \""+ String.valueOf(new char[]{
          RIGHT_DELETE_CHAR,
          RIGHT_WRITE_CHAR,
          RIGHT_PUBLISH_CHAR,
          RIGHT_APPROVE_CHAR,
          RIGHT_READ_CHAR,
          RIGHT_SUPERVISE_CHAR
      }));
    }
  }

  /**
   * Bits outside the six rights are rejected by computeSize.
   */
  protected Rights(int mask) {
    this.mask = mask;
    size = computeSize();
  }

  /** All single rights, indexed by their bit number. */
  private final static Right singleRights[] = Right.values();
        
  /** Compute the number of rights stored in the mask. */
  private int computeSize() {
    int result = 0;
    int remaining = mask;
    // Each counted bit is cleared, so anything left in remaining lies above the known rights. For
    // example, mask 65 counts bit 0, leaves 64 and throws.
    for (int i = 0; i<singleRights.length ; i++) {
      int imask = 1 << i;
      if (((remaining&imask)!=0)) {
        remaining&= ~imask;
        result++;
      }
    }
    if (remaining != 0) {
      throw new IllegalArgumentException("unused rights bits "+remaining+" in "+mask);
    }
    return result;
  }

  /** Get the number of rights in this set. */
  public int size() {
    return size;
  }

  /** No rights at all. */
  public final static Rights NONE = new UnmodifiableRights(0);

  /** All rights. */
  public final static Rights ALL = new UnmodifiableRights(-1 >>> (32-Right.values().length));

  public Iterator<Right> iterator() {
    return new Iterator<Right>() {
      int i = -1;
      // next holds the index of the next set bit, or singleRights.length once exhausted. It is
      // computed before the first next() call.
      int next = peek(); 
      
      int peek() {
        int j = i+1;
        while (j<singleRights.length) {
          if ((mask!=0) && ((mask & 1<<j)!=0)) {
            return j;
          } else {
            j++;
          }
        }
        return j;
      }

      // Removes the last right returned by next(), so next() must have been called first because i
      // starts at -1. Removing bit i does not disturb next, which is always greater than i.
      public void remove() {
        Rights.this.remove(singleRights[i]);
      }

      public boolean hasNext() {
        return next < singleRights.length;
      }

      public Right next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        i = next;
        next = peek();
        return singleRights[i];
      }
    };
  }

  @Override
  public boolean add(Right right) {
    int omask = 1<<right.ordinal();
    // Returns early so an already present right does not increase size twice.
    if ((mask & omask)!=0) return false;
    mask |= omask;
    size++;
    return true;
  }

  @Override
  public boolean remove(Object o) {
    if (!(o instanceof Right)) return false;
    
    int omask = 1<<((Right)o).ordinal();
    if ((mask & omask)==0) return false;
    mask &= ~omask;
    size--;
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals for Rights, since equal masks give equal hashes.
    return mask;
  }

  @Override
  public boolean equals(Object o) {
    // Rights are compared by mask. Other sets fall back to element-wise comparison.
    if (o instanceof Rights) {
      return ((Rights) o).mask == mask;
    } else {
      return super.equals(o);
    }
  }

  /**
   * Get the string representation of this structure.
   * @return the string representation
   */
  @Override
  public String toString() {
    // Characters come out in ordinal order, so valueOf("MR").toString() is "RM", and "F" comes
    // back as "MD".
    StringBuffer result = new StringBuffer(size());
    for (Iterator<Right> it = iterator(); it.hasNext();) {
      Right r = it.next();
      result.append(rightToChar(r));
    }
    return result.toString();
  }

  /**
   * Returns the character which represents a given Right.
   * Inverse operation of charToRight().
   */
  private char rightToChar(Right r) {
    switch (r) {
    case READ: return RIGHT_READ_CHAR;
    case WRITE: return RIGHT_WRITE_CHAR;
    case DELETE: return RIGHT_DELETE_CHAR;
    case APPROVE: return RIGHT_APPROVE_CHAR;
    case PUBLISH: return RIGHT_PUBLISH_CHAR;
    case SUPERVISE: return RIGHT_SUPERVISE_CHAR;
    default: throw new IllegalArgumentException("not a rights value: "+r);
    }
  }

  private boolean hasRights(int rights) {
    // All requested bits must be present, so an empty request is always covered.
    return (mask & rights) == rights;
  }

  /**
   * Check if this block provides the given rights
   * for the given parameters.
   *
   * @param singleRight the single rights value for which the test is performed
   * @return <code>true</code> if the right masks covers
   *         <code>singleRight</code>, <code>false</code> otherwise
   */
  public boolean hasRight(Right singleRight) {
    return hasRights(1 << singleRight.ordinal());
  }


  /**
   * Check if the given bitmask is covered. I.e. all
   * rights for the given combination are granted.
   *
   * @param rights the bitmask
   * @return <code>true</code> if the right masks covers
   *         <code>rights</code>, <code>false</code> otherwise
   */
  public boolean hasRights(Rights rights) {
    return hasRights(rights.mask);
  }

  /**
   * Check if this object contains the given right.
   * Returns <tt>false</tt> if the object
   * is not a rights value.
   * @param o the right
   * @return <tt>true</tt> if this object contains the given right;
   * <tt>false</tt> otherwise
   * @see #hasRight(com.coremedia.cap.content.authorization.Right)
   */
  public boolean contains(Object o) {
    if (!(o instanceof Right)) return false;
    return hasRight((Right) o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    if (c instanceof Rights) {
      return hasRights((Rights) c);
    } else {
      return super.containsAll(c);
    }
  }

  @Override
  public boolean addAll(Collection <? extends Right> c) {
    if (c instanceof Rights) {
      int oldMask = mask;
      mask |= ((Rights) c).mask;
      // size is recomputed only when the union actually added bits.
      boolean changed = mask!=oldMask;
      if (changed) {
        size = computeSize();
      }
      return changed;
    } else {
      return super.addAll(c);
    }
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    if (c instanceof Rights) {
      int oldMask = mask;
      mask &= ((Rights) c).mask;
      boolean changed = mask!=oldMask;
      if (changed) {
        size = computeSize();
      }
      return changed;
    } else {
      return super.retainAll(c);
    }
  }
  
  /**
   * Return a new Rights object which contains
   * the union of the given Rights object 
   * with this object.
   * @param rights the Rights to be united with this object
   */
  public Rights union(Rights rights) {
    // The result is a copy, so this set is left unchanged.
    Rights result = new Rights(this);
    result.addAll(rights);
    return result;
  }

  /**
   * Return a new Rights object which contains
   * the union of the given Right
   * with this object.
   * @param right the Right to be united with this object
   */
  public Rights union(Right right) {
    Rights result = new Rights(this);
    result.add(right);
    return result;
  }

  @Override
  public boolean isEmpty() {
    return mask==0;
  }

  @Override
  public void clear() {
    this.mask = 0;
    this.size = 0;
  }
}
