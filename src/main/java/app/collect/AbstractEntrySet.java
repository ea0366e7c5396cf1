package app.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractEntrySet extends ItemClickListenerB implements Set {

    /**
     * Marked transient, so Java serialization skips it.
     */
    public transient CachedList entrySet;


    // Comparison and hashing

    /**
     * Compares the specified object with this set for equality. Returns
     * {@code true} if the given object is also a set, the two sets have the
     * same size, and every member of the given set is contained in this set.
     * This ensures that the {@code equals} method works properly across
     * different implementations of the {@code Set} interface.
     *
     * <p>This implementation first checks if the specified object is this
     * set; if so it returns {@code true}. Then, it checks if the
     * specified object is a set whose size is identical to the size of
     * this set; if not, it returns false. If so, it returns
     * {@code containsAll((Collection) o)}.
     *
     * @param o object to be compared for equality with this set
     * @return {@code true} if the specified object is equal to this set
     * @see #containsAll(Collection)
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another Set can compare equal; a List with the same elements never does, keeping
        // equals symmetric across Set implementations.
        if (o instanceof Set<?>) {
            Collection<?> c = (Collection<?>) o;
            try {
                // The size check comes first, so containsAll is skipped when the sizes differ.
                return size() == c.size() && containsAll(c);
            } catch (NullPointerException | ClassCastException ignored) {
                // Sets that reject the elements are treated as unequal.
            }
        }
        return false;
    }

    /**
     * Returns the hash code value for this set.  The hash code of a set is
     * defined to be the sum of the hash codes of the elements in the set.
     *
     * <p>This implementation enumerates over the set, calling the
     * {@link Object#hashCode} method on each element in the set, and adding up
     * the results.
     *
     * @return the hash code value for this set
     * @see Object#equals(Object)
     * @see #equals(Object)
     */
    @Override
    public final int hashCode() {
        // Sums are order-independent, so equal sets hash alike whatever their iteration order.
        int hash = 0;
        Iterator<?> iterator = iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // Null elements add 0, and overflow simply wraps. For example, the Integers {1, null,
            // 2} hash to 3.
            hash +=  obj != null ? obj.hashCode() : 0;
        }
        return hash;
    }

}
