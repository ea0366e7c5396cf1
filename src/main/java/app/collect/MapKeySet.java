/*
 * Presents the keys of a NodeMap as a live Set view. Size, membership and clear go straight to the
 * map. Iteration walks the map's nodes through ValueIterator, and removal finds the key's node and
 * unlinks it from the map.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Key view of a {@link NodeMap}.
 */
@SuppressWarnings("unchecked")
public final class MapKeySet extends AbstractSet {

    public final NodeMap map;

    public MapKeySet(NodeMap map) {
        super();
        this.map = map;
    }

    @Override public final int size() {
        return map.count;
    }

    @Override public final Iterator iterator() {
        return new ValueIterator(this);
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override public final void clear() {
        map.clear();
    }

    @Override
    public final boolean remove(Object key) {
        // A null key, or a key whose type makes find throw ClassCastException, counts as absent,
        // so remove returns false instead of throwing.
        Node node;
        if (key != null) {
            try {
                node = map.find(key, false);
            } catch (ClassCastException e) {
                node = null;
            }
        } else {
            node = null;
        }
        if (node != null) {
            map.removeNode(node, true);
        }
        return node != null;
    }
}
