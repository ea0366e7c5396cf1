/*
 * Groups a list of cover-screen wallpapers with an id and an activation time as a serializable
 * value. Instances come from the full constructor, the list-only constructor or copy$default.
 * setId is the only mutator, and equals and hashCode cover id, list and time, so changing the id
 * changes both.
 */
package app.ijp.clockface_moto_razr.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoverScreenWallPaperCombo implements Serializable {

    @Keep
    private int id;

    @Keep
    private final List<WallPaperItem> wallpaperList;

    @Keep
    private long activationTime;

    /**
     * Arguments arrive in the order time, list, id, unlike the field order. A null list throws
     * before any field is set.
     */
    public CoverScreenWallPaperCombo(long activationTime, List wallpaperList, int id) {
        Intrinsics.checkNotNullParameter(wallpaperList, "wallpaperList");
        this.id = id;
        this.wallpaperList = wallpaperList;
        this.activationTime = activationTime;
    }

    /**
     * Starts with activation time 0 and id -1 until setId assigns another value.
     */
    public CoverScreenWallPaperCombo(ArrayList arrayList) {
        this(0L, arrayList, -1);
    }

    // Copies the combo; each set bit in mask keeps the combo's own value. The id is either kept or reset to 0.
    public static CoverScreenWallPaperCombo copy$default(CoverScreenWallPaperCombo coverScreenWallPaperCombo, ArrayList list, long activationTime, int mask) {
        // Bit 1 keeps the id, 2 the list and 4 the time. For example, mask 6 keeps the list and
        // time but gives id 0, while a cleared bit 2 with a null list argument throws at the
        // check.
        int id = 0;
        List wallpaperList = list;
        if ((mask & 1) != 0) {
            id = coverScreenWallPaperCombo.id;
        }
        if ((mask & 2) != 0) {
            wallpaperList = coverScreenWallPaperCombo.wallpaperList;
        }
        if ((mask & 4) != 0) {
            activationTime = coverScreenWallPaperCombo.activationTime;
        }
        Intrinsics.checkNotNullParameter(wallpaperList, "wallpaperList");
        return new CoverScreenWallPaperCombo(activationTime, wallpaperList, id);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoverScreenWallPaperCombo)) {
            return false;
        }
        CoverScreenWallPaperCombo coverScreenWallPaperCombo = (CoverScreenWallPaperCombo) other;
        if (this.id != coverScreenWallPaperCombo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaperList, coverScreenWallPaperCombo.wallpaperList)) {
            return false;
        }
        if (this.activationTime != coverScreenWallPaperCombo.activationTime) {
            return false;
        }
        return true;
    }

    public final long getActivationTime() {
        return this.activationTime;
    }

    public final int getId() {
        return this.id;
    }

    public final List<WallPaperItem> getWallpaperList() {
        return this.wallpaperList;
    }

    @Override
    public final int hashCode() {
        // Equals ((id*31) + listHash)*31 + timeHash, which follows the same field order that
        // equals checks.
        return Long.hashCode(this.activationTime) + ((this.wallpaperList.hashCode() + (Integer.hashCode(this.id) * 31)) * 31);
    }

    /**
     * Because id feeds equals and hashCode, changing it while the combo sits in a hash-based
     * collection leaves it under its old hash.
     */
    public final void setId(int id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "CoverScreenWallPaperCombo(id=" + this.id + ", wallpaperList=" + this.wallpaperList + ", activationTime=" + this.activationTime + ")";
    }
}
