/*
 * A final class whose equals and hashCode each throw NullPointerException instead of returning.
 */
package app.collect;

@SuppressWarnings("EqualsHashCode")
public final class EqualityStubB {

    /**
     * Always throws.
     */
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
