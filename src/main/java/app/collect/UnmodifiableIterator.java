/*
 * Base for list iterators that reject mutation: remove, add and set each throw
 * UnsupportedOperationException, so subclasses only need to supply traversal.
 */
package app.collect;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * An iterator that does not support {@link #remove}.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public abstract class UnmodifiableIterator implements ListIterator, Iterator {

  @Deprecated
  public final void throwUnsupported() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void remove() {
    throwUnsupported();
    throw null;
  }

  @Override
  @Deprecated
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }

}
