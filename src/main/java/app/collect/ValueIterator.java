/*
 * Walks a NodeMap for MapKeySet and returns the key of each next node.
 */
package app.collect;

@SuppressWarnings("unchecked")
public final class ValueIterator extends ScreenObserver {

    public ValueIterator(MapKeySet mapKeySet) {
        super(mapKeySet.map);
    }

    @Override
    public final Object next() {
        return nextNode().key;
    }
}
