package app.charging;

import a0.i_2;

import app.playback.f_2;
import app.playback.s_2;

import yq.k_2;

/**
 * Value type for one battery session. An endLevel of 0 is shown as "Now" on the session axis, and
 * mode is matched against "CHARGING" and "ON_BATTERY" when a bar is selected.
 */
public final class ChargingSession {
    public final long startTime;
    public final long endTime;
    public final int startLevel;
    public final int endLevel;
    public final String mode;

    public ChargingSession(long startTime, long endTime, int startLevel, int endLevel, String mode) {
        k_2.g(mode, "mode");
        this.startTime = startTime;
        this.endTime = endTime;
        this.startLevel = startLevel;
        this.endLevel = endLevel;
        this.mode = mode;
    }

    /**
     * All five fields take part, with mode compared as a string, so two sessions with the same
     * times but different modes are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargingSession)) {
            return false;
        }
        ChargingSession chargingSession = (ChargingSession) obj;
        if (this.startTime != chargingSession.startTime) {
            return false;
        }
        if (this.endTime != chargingSession.endTime) {
            return false;
        }
        if (this.startLevel != chargingSession.startLevel) {
            return false;
        }
        if (this.endLevel != chargingSession.endLevel) {
            return false;
        }
        if (!k_2.b(this.mode, chargingSession.mode)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same five fields as equals. A field added to one must be added to the other.
     */
    @Override
    public final int hashCode() {
        return this.mode.hashCode() + f_2.a(this.endLevel, f_2.a(this.startLevel, i_2.c(this.endTime, Long.hashCode(this.startTime) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChargingSession(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", startLevel=");
        sb.append(this.startLevel);
        sb.append(", endLevel=");
        sb.append(this.endLevel);
        sb.append(", mode=");
        return s_2.f(sb, this.mode, ')');
    }
}
