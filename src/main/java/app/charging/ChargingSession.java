/*
 * Holds one battery session as an immutable value: start and end times, start and end levels, and
 * a mode string. It provides value-based equals, hashCode and a readable toString.
 * SessionAxisFormatter and SessionRowBinder read these fields to label and describe a selected
 * bar.
 */
package app.charging;

import kotlin.jvm.internal.Intrinsics;

public final class ChargingSession {
    public final long startTime;
    public final long endTime;
    public final int startLevel;
    public final int endLevel;
    /**
     * SessionRowBinder acts only on the values "CHARGING" and "ON_BATTERY"; any other mode leaves
     * its breakdown views unchanged.
     */
    public final String mode;

    public ChargingSession(long startTime, long endTime, int startLevel, int endLevel, String mode) {
        // A null mode is rejected here with an exception, so mode is never null afterwards and the
        // direct mode.hashCode() call cannot meet null.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.startTime = startTime;
        this.endTime = endTime;
        this.startLevel = startLevel;
        this.endLevel = endLevel;
        this.mode = mode;
    }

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
        if (!Intrinsics.areEqual(this.mode, chargingSession.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four numeric fields together with the usual 31 multiplier, then adds mode's
        // hash without multiplying it; when all four numbers are zero, the result is just
        // mode.hashCode().
        return this.mode.hashCode() + ((((((Long.hashCode(this.startTime) * 31) + Long.hashCode(this.endTime)) * 31) + Integer.hashCode(this.startLevel)) * 31) + Integer.hashCode(this.endLevel)) * 31;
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
        sb.append(this.mode);
        sb.append(')');
        return sb.toString();
    }
}
