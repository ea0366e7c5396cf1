/*
 * Immutable holder for one total duration that is compared, hashed and printed by that single
 * field. Two instances with the same total are equal and share a hash code.
 */
package app.charging;

public final class UiState {
    public final long totalDuration;

    public UiState(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        return this.totalDuration == ((UiState) obj).totalDuration;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.totalDuration);
    }

    @Override
    public final String toString() {
        return "UIState(totalDuration=" + this.totalDuration + ")";
    }
}
