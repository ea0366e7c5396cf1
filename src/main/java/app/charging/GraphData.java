/*
 * Bundles what a screen-time chart needs: the cover-screen and main-screen session lists, the
 * battery-level list, and totals, plugged-in and on-battery durations and percentages for csos and
 * the main screen. It is an immutable value with field-wise equals and hashCode, so two instances
 * built from equal inputs compare equal. copy$default makes a changed copy, keeping the fields
 * chosen by a bit mask. None of the totals or percentages are computed here; callers pass them in
 * already derived.
 */
package app.charging;

import a0.i_2;

import app.playback.m_2;
import app.playback.o_2;

import stats.BatteryLevel;
import stats.ScreenSession;

import yq.k_2;

import java.util.ArrayList;
import java.util.List;

public final class GraphData {
    public final List<ScreenSession> coverScreenData;
    public final List<ScreenSession> mainScreenData;
    public final List<BatteryLevel> batteryData;
    public final long totalDuration;
    public final long csosTotalDuration;
    public final long mainScreenTotalDuration;
    /**
     * Each plugged-in and on-battery duration is stored beside the matching total, not derived
     * from it. The constructor checks no relation between them, so a caller can pass values that
     * do not add up.
     */
    public final long csosPluggedInDuration;
    public final long csosOnBatteryDuration;
    public final float csosPluggedInPercentage;
    public final float csosOnBatteryPercentage;
    public final long mainScreenPluggedInDuration;
    public final long mainScreenOnBatteryDuration;
    public final float mainScreenPluggedInPercentage;
    public final float mainScreenOnBatteryPercentage;

    public GraphData(List<ScreenSession> coverScreenData, List<ScreenSession> mainScreenData, List<BatteryLevel> batteryData, long totalDuration, long csosTotalDuration, long mainScreenTotalDuration, long csosPluggedInDuration, long csosOnBatteryDuration, float csosPluggedInPercentage, float csosOnBatteryPercentage, long mainScreenPluggedInDuration, long mainScreenOnBatteryDuration, float mainScreenPluggedInPercentage, float mainScreenOnBatteryPercentage) {
        // The lists are kept by reference as passed, with no copy and no check here. copy$default,
        // by contrast, hands each list to k_2.g with its name first.
        this.coverScreenData = coverScreenData;
        this.mainScreenData = mainScreenData;
        this.batteryData = batteryData;
        this.totalDuration = totalDuration;
        this.csosTotalDuration = csosTotalDuration;
        this.mainScreenTotalDuration = mainScreenTotalDuration;
        this.csosPluggedInDuration = csosPluggedInDuration;
        this.csosOnBatteryDuration = csosOnBatteryDuration;
        this.csosPluggedInPercentage = csosPluggedInPercentage;
        this.csosOnBatteryPercentage = csosOnBatteryPercentage;
        this.mainScreenPluggedInDuration = mainScreenPluggedInDuration;
        this.mainScreenOnBatteryDuration = mainScreenOnBatteryDuration;
        this.mainScreenPluggedInPercentage = mainScreenPluggedInPercentage;
        this.mainScreenOnBatteryPercentage = mainScreenOnBatteryPercentage;
    }

    /**
     * Builds a copy in which each set bit of mask takes that field from graphData and each clear
     * bit takes the argument. Bit 1 is coverScreenData, 2 is mainScreenData and 4 is batteryData,
     * and bits 8 through 8192 follow the remaining fields in constructor order. With mask 8 | 16 =
     * 24, totalDuration and csosTotalDuration come from graphData and the other twelve fields from
     * the arguments.
     */
    public static GraphData copy$default(GraphData graphData, ArrayList coverScreenData, ArrayList mainScreenData, List batteryData, long totalDuration, long csosTotalDuration, long mainScreenTotalDuration, long csosPluggedInDuration, long csosOnBatteryDuration, float csosPluggedInPercentage, float csosOnBatteryPercentage, long mainScreenPluggedInDuration, long mainScreenOnBatteryDuration, float mainScreenPluggedInPercentage, float mainScreenOnBatteryPercentage, int mask) {
        List newCoverScreenData = (mask & 1) != 0 ? graphData.coverScreenData : coverScreenData;
        List newMainScreenData = (mask & 2) != 0 ? graphData.mainScreenData : mainScreenData;
        List newBatteryData = (mask & 4) != 0 ? graphData.batteryData : batteryData;
        long newTotalDuration = (mask & 8) != 0 ? graphData.totalDuration : totalDuration;
        long newCsosTotalDuration = (mask & 16) != 0 ? graphData.csosTotalDuration : csosTotalDuration;
        long newMainScreenTotalDuration = (mask & 32) != 0 ? graphData.mainScreenTotalDuration : mainScreenTotalDuration;
        long newCsosPluggedInDuration = (mask & 64) != 0 ? graphData.csosPluggedInDuration : csosPluggedInDuration;
        long newCsosOnBatteryDuration = (mask & 128) != 0 ? graphData.csosOnBatteryDuration : csosOnBatteryDuration;
        float newCsosPluggedInPercentage = (mask & 256) != 0 ? graphData.csosPluggedInPercentage : csosPluggedInPercentage;
        float newCsosOnBatteryPercentage = (mask & 512) != 0 ? graphData.csosOnBatteryPercentage : csosOnBatteryPercentage;
        long newMainScreenPluggedInDuration = (mask & 1024) != 0 ? graphData.mainScreenPluggedInDuration : mainScreenPluggedInDuration;
        long newMainScreenOnBatteryDuration = (mask & 2048) != 0 ? graphData.mainScreenOnBatteryDuration : mainScreenOnBatteryDuration;
        float newMainScreenPluggedInPercentage = (mask & 4096) != 0 ? graphData.mainScreenPluggedInPercentage : mainScreenPluggedInPercentage;
        float newMainScreenOnBatteryPercentage = (mask & 8192) != 0 ? graphData.mainScreenOnBatteryPercentage : mainScreenOnBatteryPercentage;
        // Dereferences graphData, so a null source throws NullPointerException even when no mask
        // bit read from it.
        graphData.getClass();
        k_2.g(newCoverScreenData, "coverScreenData");
        k_2.g(newMainScreenData, "mainScreenData");
        k_2.g(newBatteryData, "batteryData");
        return new GraphData(newCoverScreenData, newMainScreenData, newBatteryData, newTotalDuration, newCsosTotalDuration, newMainScreenTotalDuration, newCsosPluggedInDuration, newCsosOnBatteryDuration, newCsosPluggedInPercentage, newCsosOnBatteryPercentage, newMainScreenPluggedInDuration, newMainScreenOnBatteryDuration, newMainScreenPluggedInPercentage, newMainScreenOnBatteryPercentage);
    }

    /**
     * Compares every field: the lists through k_2.b, longs with !=, and floats with Float.compare.
     * The order of checks only affects how soon a mismatch returns, not the result.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphData)) {
            return false;
        }
        GraphData graphData = (GraphData) obj;
        if (!k_2.b(this.coverScreenData, graphData.coverScreenData)) {
            return false;
        }
        if (!k_2.b(this.mainScreenData, graphData.mainScreenData)) {
            return false;
        }
        if (!k_2.b(this.batteryData, graphData.batteryData)) {
            return false;
        }
        if (this.totalDuration != graphData.totalDuration) {
            return false;
        }
        if (this.csosTotalDuration != graphData.csosTotalDuration) {
            return false;
        }
        if (this.mainScreenTotalDuration != graphData.mainScreenTotalDuration) {
            return false;
        }
        if (this.csosPluggedInDuration != graphData.csosPluggedInDuration) {
            return false;
        }
        if (this.csosOnBatteryDuration != graphData.csosOnBatteryDuration) {
            return false;
        }
        // Float.compare rather than != makes NaN equal to NaN and 0.0f unequal to -0.0f. The
        // Float.hashCode used for the last field agrees with this.
        if (Float.compare(this.csosPluggedInPercentage, graphData.csosPluggedInPercentage) != 0) {
            return false;
        }
        if (Float.compare(this.csosOnBatteryPercentage, graphData.csosOnBatteryPercentage) != 0) {
            return false;
        }
        if (this.mainScreenPluggedInDuration != graphData.mainScreenPluggedInDuration) {
            return false;
        }
        if (this.mainScreenOnBatteryDuration != graphData.mainScreenOnBatteryDuration) {
            return false;
        }
        if (Float.compare(this.mainScreenPluggedInPercentage, graphData.mainScreenPluggedInPercentage) != 0) {
            return false;
        }
        if (Float.compare(this.mainScreenOnBatteryPercentage, graphData.mainScreenOnBatteryPercentage) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the three list hashes combined with 31. It then wraps the running value through
     * i_2.c for each long field and m_2.c for each float field, each call given 31, in declaration
     * order from totalDuration to mainScreenPluggedInPercentage, and finally adds Float.hashCode
     * of mainScreenOnBatteryPercentage. Any new field must join both this chain and equals so that
     * equal objects still hash alike.
     */
    @Override
    public final int hashCode() {
        // The list part is (battery + (main + cover * 31) * 31) * 31. With list hashes cover 1,
        // main 2 and battery 3, that gives (3 + 33 * 31) * 31 = 1026 * 31 = 31806 before
        // totalDuration is folded in.
        return Float.hashCode(this.mainScreenOnBatteryPercentage) + m_2.c(this.mainScreenPluggedInPercentage, i_2.c(this.mainScreenOnBatteryDuration, i_2.c(this.mainScreenPluggedInDuration, m_2.c(this.csosOnBatteryPercentage, m_2.c(this.csosPluggedInPercentage, i_2.c(this.csosOnBatteryDuration, i_2.c(this.csosPluggedInDuration, i_2.c(this.mainScreenTotalDuration, i_2.c(this.csosTotalDuration, i_2.c(this.totalDuration, (this.batteryData.hashCode() + ((this.mainScreenData.hashCode() + (this.coverScreenData.hashCode() * 31)) * 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The labels for the breakdown fields differ from the field names; for example,
        // csosPluggedInDuration prints as csos_totalPluggedInDuration. Anything parsing this text
        // must use these labels.
        StringBuilder sb = new StringBuilder("GraphData(coverScreenData=");
        sb.append(this.coverScreenData);
        sb.append(", mainScreenData=");
        sb.append(this.mainScreenData);
        sb.append(", batteryData=");
        sb.append(this.batteryData);
        sb.append(", totalDuration=");
        sb.append(this.totalDuration);
        sb.append(", csos_TotalDuration=");
        sb.append(this.csosTotalDuration);
        sb.append(", mainScreenTotalDuration=");
        sb.append(this.mainScreenTotalDuration);
        sb.append(", csos_totalPluggedInDuration=");
        sb.append(this.csosPluggedInDuration);
        sb.append(", csos_totalOnBatteryDuration=");
        sb.append(this.csosOnBatteryDuration);
        sb.append(", csos_PluggedInPercentage=");
        sb.append(this.csosPluggedInPercentage);
        sb.append(", csos_OnBatteryPercentage=");
        sb.append(this.csosOnBatteryPercentage);
        sb.append(", mainScreen_totalPluggedInDuration=");
        sb.append(this.mainScreenPluggedInDuration);
        sb.append(", mainScreen_totalOnBatteryDuration=");
        sb.append(this.mainScreenOnBatteryDuration);
        sb.append(", mainScreen_PluggedInPercentage=");
        sb.append(this.mainScreenPluggedInPercentage);
        sb.append(", mainScreen_OnBatteryPercentage=");
        // The last percentage and the closing parenthesis are handed to o_2.h, whose return value
        // becomes the string.
        return o_2.h(sb, this.mainScreenOnBatteryPercentage, ')');
    }
}
