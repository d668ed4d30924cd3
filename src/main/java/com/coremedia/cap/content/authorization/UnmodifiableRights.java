/*
 * A Rights set built from an int mask that throws UnsupportedOperationException from add, remove,
 * addAll, retainAll and clear, whatever the argument, even when the change would leave the set as
 * it is; all reading methods come from Rights unchanged.
 */
package com.coremedia.cap.content.authorization;

import java.util.Collection;

/**
 * Rights that refuse every change. Copies of them are changeable.
 */
class UnmodifiableRights extends Rights {
  private static final long serialVersionUID = 1L;

  UnmodifiableRights(int mask) {
    super(mask);
  }

  @Override
  public boolean add(Right right) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(Collection<? extends Right> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException();
  }
}
