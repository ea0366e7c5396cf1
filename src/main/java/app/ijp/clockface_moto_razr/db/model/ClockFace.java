/*
 * Holds one clock-face configuration: a layout id, the wallpapers and mini widgets shown with it,
 * colours, time format, timeout and several display switches. Within this class fields are
 * assigned only in the constructor, and copy$default builds a new instance from an existing face
 * plus replacement arguments chosen by a bit mask. equals, hashCode and toString all walk the same
 * sixteen fields in declaration order, so two faces are equal exactly when every field matches and
 * equal faces hash alike. Implementing Serializable lets a face go through Java serialization
 * along with its wallpaper items.
 */
package app.ijp.clockface_moto_razr.db.model;


import androidx.annotation.Keep;


import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClockFace implements Serializable {

    @Keep
    private final int id;

    @Keep
    private final int layoutID;

    /**
     * May be null: the constructor does not check it, and equals and hashCode both treat a null
     * list as a valid value.
     */
    @Keep
    private final List<WallPaperItem> wallpaperCombo;

    /**
     * activationTime through clockFaceTimeout are not final, yet within this class only the
     * constructor writes them.
     */
    @Keep
    private long activationTime;

    @Keep
    private boolean isEnabled;

    @Keep
    private int backgroundColor;

    @Keep
    private boolean isRemoveWallpaperAfterTimeoutEnabled;

    @Keep
    private boolean showBatteryPercentage;

    @Keep
    private boolean showSignalMeter;

    @Keep
    private int timeFormat;

    @Keep
    private int textColor;

    @Keep
    private int clockFaceTimeout;


    /**
     * Like wallpaperCombo, this list may be null and is compared and hashed null-safely.
     */
    @Keep
    private final List<MiniWidget> complications;

    @Keep
    private final boolean statusBarVisibility;

    @Keep
    private final boolean notificationEnabled;

    /**
     * Must not be null: hashCode dereferences it without a check, and copy$default rejects a null
     * value before constructing.
     */
    @Keep
    private final String widgetMode;


    /**
     * Stores each argument as given, with no validation or defensive copy, so the face shares the
     * caller's lists and later changes to those lists show through the getters, equals and
     * hashCode.
     */
    public ClockFace(int id, int layoutID, List<WallPaperItem> wallpaperCombo, long activationTime, boolean isEnabled, int backgroundColor, boolean isRemoveWallpaperAfterTimeoutEnabled, boolean showBatteryPercentage, boolean showSignalMeter, int timeFormat, int textColor, int clockFaceTimeout, List<MiniWidget> complications, boolean statusBarVisibility, boolean notificationEnabled, String widgetMode) {
        this.id = id;
        this.layoutID = layoutID;
        this.wallpaperCombo = wallpaperCombo;
        this.activationTime = activationTime;
        this.isEnabled = isEnabled;
        this.backgroundColor = backgroundColor;
        this.isRemoveWallpaperAfterTimeoutEnabled = isRemoveWallpaperAfterTimeoutEnabled;
        this.showBatteryPercentage = showBatteryPercentage;
        this.showSignalMeter = showSignalMeter;
        this.timeFormat = timeFormat;
        this.textColor = textColor;
        this.clockFaceTimeout = clockFaceTimeout;
        this.complications = complications;
        this.statusBarVisibility = statusBarVisibility;
        this.notificationEnabled = notificationEnabled;
        this.widgetMode = widgetMode;
    }

    // Copies the face; each set bit in mask keeps the face's own value. The id is either kept or reset to 0.
    public static ClockFace copy$default(ClockFace clockFace, int layoutID, List wallpaperCombo, long activationTime, boolean isEnabled, int backgroundColor, boolean isRemoveWallpaperAfterTimeoutEnabled, boolean showBatteryPercentage, boolean showSignalMeter, int timeFormat, int textColor, int clockFaceTimeout, List complications, boolean statusBarVisibility, boolean notificationEnabled, String widgetMode, int mask) {
        // widgetMode is resolved before the null check so the check applies to the value actually
        // used; with bit 32768 set, the argument is ignored and may be null. Bits run in
        // constructor order from 1 for id to 32768 for widgetMode, so mask 65519 (65535 minus 16)
        // keeps every field except isEnabled, which comes from the argument.
        String mode = (mask & 32768) != 0 ? clockFace.widgetMode : widgetMode;
        Intrinsics.checkNotNullParameter(mode, "widgetMode");
        return new ClockFace((mask & 1) != 0 ? clockFace.id : 0, (mask & 2) != 0 ? clockFace.layoutID : layoutID, (mask & 4) != 0 ? clockFace.wallpaperCombo : wallpaperCombo, (mask & 8) != 0 ? clockFace.activationTime : activationTime, (mask & 16) != 0 ? clockFace.isEnabled : isEnabled, (mask & 32) != 0 ? clockFace.backgroundColor : backgroundColor, (mask & 64) != 0 ? clockFace.isRemoveWallpaperAfterTimeoutEnabled : isRemoveWallpaperAfterTimeoutEnabled, (mask & 128) != 0 ? clockFace.showBatteryPercentage : showBatteryPercentage, (mask & 256) != 0 ? clockFace.showSignalMeter : showSignalMeter, (mask & 512) != 0 ? clockFace.timeFormat : timeFormat, (mask & 1024) != 0 ? clockFace.textColor : textColor, (mask & 2048) != 0 ? clockFace.clockFaceTimeout : clockFaceTimeout, (mask & 4096) != 0 ? clockFace.complications : complications, (mask & 8192) != 0 ? clockFace.statusBarVisibility : statusBarVisibility, (mask & 16384) != 0 ? clockFace.notificationEnabled : notificationEnabled, mode);
    }

    public final long getActivationTime() {
        return this.activationTime;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getClockFaceTimeout() {
        return this.clockFaceTimeout;
    }

    /**
     * Getters hand back the stored list references, not copies, so callers see and can change the
     * face's own lists.
     */
    public final List<MiniWidget> getComplications() {
        return this.complications;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLayoutID() {
        return this.layoutID;
    }

    public final boolean getNotificationEnabled() {
        return this.notificationEnabled;
    }

    public final boolean getShowBatteryPercentage() {
        return this.showBatteryPercentage;
    }

    public final boolean getShowSignalMeter() {
        return this.showSignalMeter;
    }

    public final boolean getStatusBarVisibility() {
        return this.statusBarVisibility;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getTimeFormat() {
        return this.timeFormat;
    }

    public final List<WallPaperItem> getWallpaperCombo() {
        return this.wallpaperCombo;
    }

    public final String getWidgetMode() {
        return this.widgetMode;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isRemoveWallpaperAfterTimeoutEnabled() {
        return this.isRemoveWallpaperAfterTimeoutEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits first; id and layoutID are then tested alone, so faces with
        // different ids fail before any list comparison runs.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClockFace)) {
            return false;
        }
        ClockFace clockFace = (ClockFace) other;
        if (this.id != clockFace.id) {
            return false;
        }
        if (this.layoutID != clockFace.layoutID) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and otherwise defers to List.equals, which compares
        // elements in order using their own equals; the primitive fields compare by value.
        if (!Intrinsics.areEqual(this.wallpaperCombo, clockFace.wallpaperCombo) || this.activationTime != clockFace.activationTime || this.isEnabled != clockFace.isEnabled || this.backgroundColor != clockFace.backgroundColor || this.isRemoveWallpaperAfterTimeoutEnabled != clockFace.isRemoveWallpaperAfterTimeoutEnabled || this.showBatteryPercentage != clockFace.showBatteryPercentage || this.showSignalMeter != clockFace.showSignalMeter || this.timeFormat != clockFace.timeFormat || this.textColor != clockFace.textColor || this.clockFaceTimeout != clockFace.clockFaceTimeout || !Intrinsics.areEqual(this.complications, clockFace.complications) || this.statusBarVisibility != clockFace.statusBarVisibility || this.notificationEnabled != clockFace.notificationEnabled || !Intrinsics.areEqual(this.widgetMode, clockFace.widgetMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial over the same fields, in the same order that equals uses.
        // Booleans count as 1 or 0 and null lists as 0, and int overflow simply wraps. For id 1
        // and layoutID 2, the running value after the layoutHash step is (1*31 + 2)*31 = 1023.
        int hashCode = Integer.hashCode(this.id) * 31;
        int layoutHash = (hashCode + Integer.hashCode(this.layoutID)) * 31;
        List<WallPaperItem> list = this.wallpaperCombo;
        int listHash = (layoutHash + (list == null ? 0 : list.hashCode())) * 31;
        int timeHash = (listHash + Long.hashCode(this.activationTime)) * 31;
        int enabledHash = (timeHash + (this.isEnabled ? 1 : 0)) * 31;
        int backgroundHash = (enabledHash + Integer.hashCode(this.backgroundColor)) * 31;
        int removeHash = (backgroundHash + (this.isRemoveWallpaperAfterTimeoutEnabled ? 1 : 0)) * 31;
        int batteryHash = (removeHash + (this.showBatteryPercentage ? 1 : 0)) * 31;
        int signalHash = (batteryHash + (this.showSignalMeter ? 1 : 0)) * 31;
        int timeFormatHash = (signalHash + Integer.hashCode(this.timeFormat)) * 31;
        int textColorHash = (timeFormatHash + Integer.hashCode(this.textColor)) * 31;
        int timeoutHash = (textColorHash + Integer.hashCode(this.clockFaceTimeout)) * 31;
        List<MiniWidget> list2 = this.complications;
        int complicationsHash = (timeoutHash + (list2 == null ? 0 : list2.hashCode())) * 31;
        int statusBarHash = (complicationsHash + (this.statusBarVisibility ? 1 : 0)) * 31;
        int notificationHash = (statusBarHash + (this.notificationEnabled ? 1 : 0)) * 31;
        // The last term is added without a final multiply, and a null widgetMode would throw here.
        return this.widgetMode.hashCode() + notificationHash;
    }

    @Override
    public final String toString() {
        // Reads the fields into locals and appends them in declaration order, giving text such as
        // ClockFace(id=1, layoutID=2, ...). The lists print through their own toString, so each
        // wallpaper item appears in full.
        int id = this.id;
        int layoutID = this.layoutID;
        List<WallPaperItem> list = this.wallpaperCombo;
        long activationTime = this.activationTime;
        boolean isEnabled = this.isEnabled;
        int backgroundColor = this.backgroundColor;
        boolean isRemoveWallpaperAfterTimeoutEnabled = this.isRemoveWallpaperAfterTimeoutEnabled;
        boolean showBatteryPercentage = this.showBatteryPercentage;
        boolean showSignalMeter = this.showSignalMeter;
        int timeFormat = this.timeFormat;
        int textColor = this.textColor;
        int clockFaceTimeout = this.clockFaceTimeout;
        List<MiniWidget> list2 = this.complications;
        boolean statusBarVisibility = this.statusBarVisibility;
        boolean notificationEnabled = this.notificationEnabled;
        String str = this.widgetMode;
        StringBuilder sb2 = new StringBuilder("ClockFace(id=");
        sb2.append(id);
        sb2.append(", layoutID=");
        sb2.append(layoutID);
        sb2.append(", wallpaperCombo=");
        sb2.append(list);
        sb2.append(", activationTime=");
        sb2.append(activationTime);
        sb2.append(", isEnabled=");
        sb2.append(isEnabled);
        sb2.append(", backgroundColor=");
        sb2.append(backgroundColor);
        sb2.append(", isRemoveWallpaperAfterTimeoutEnabled=");
        sb2.append(isRemoveWallpaperAfterTimeoutEnabled);
        sb2.append(", showBatteryPercentage=");
        sb2.append(showBatteryPercentage);
        sb2.append(", showSignalMeter=");
        sb2.append(showSignalMeter);
        sb2.append(", timeFormat=");
        sb2.append(timeFormat);
        sb2.append(", textColor=");
        sb2.append(textColor);
        sb2.append(", clockFaceTimeout=");
        sb2.append(clockFaceTimeout);
        sb2.append(", complications=");
        sb2.append(list2);
        sb2.append(", statusBarVisibility=");
        sb2.append(statusBarVisibility);
        sb2.append(", notificationEnabled=");
        sb2.append(notificationEnabled);
        sb2.append(", widgetMode=");
        return sb2.append(str).append(')').toString();
    }
}
