/*
 * Iterates over the keys of a LongSparseArray as primitive longs, in index order from 0 up to
 * size() - 1.
 */
package app.pool;

import android.util.LongSparseArray;

import kotlin.collections.LongIterator;

public final class LongKeyIterator extends LongIterator {
    public final LongSparseArray<Object> array;
    /**
     * Reads of the array go through index, so the size is rechecked on each hasNext call. Entries
     * added or removed during iteration change what is visited.
     */
    public int index;

    public LongKeyIterator(LongSparseArray<Object> array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.size();
    }

    @Override
    public final long nextLong() {
        return array.keyAt(index++);
    }
}
