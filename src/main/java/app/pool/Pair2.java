/*
 * A pair type with no stored fields. Every Pair2 equals every other Pair2, hashCode is always 0,
 * and toString always prints both elements as null.
 */
package app.pool;

import java.util.Objects;

public final class Pair2<F, S> {

    @Override
    public final boolean equals(Object object) {
        // Any object that is not a Pair2, including null, compares unequal.
        if (!(object instanceof Pair2)) {
            return false;
        }
        // both sides of the pair are always null
        return Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return 0 ^ 0;
    }

    @Override
    public final String toString() {
        return "Pair{" + null + " " + null + "}";
    }
}
