package util

import androidx.room.RoomDatabase
import app.ijp.clockface_moto_razr.db.model.ClockFace
import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The clock-face and Room helper parts of co.DrawableUtils that the Kotlin callers name as
 * util.DrawableUtils (co.DrawableUtils itself is a merge with ads/media internals that stays out).
 */
object DrawableUtils {
    /** The face seeded on a fresh install: layout 6, the "welcome" Lottie wallpaper, enabled. */
    @JvmStatic
    fun getDefaultClockFace(): ClockFace = ClockFace(
        0, 6, listOf(WallPaperItem(4, "welcome.json", null, null, 1.0f, null, null, null, null, null, null, null, null, null)),
        System.currentTimeMillis(), true, -16777216, true, false, true, 1, -1, 0, emptyList(), true, true, "SNAPGRID"
    )

    @JvmStatic
    fun getQueryDispatcher(db: RoomDatabase): CoroutineDispatcher =
        db.backingFieldMap.getOrPut("QueryDispatcher") { db.queryExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

    @JvmStatic
    fun getTransactionDispatcher(db: RoomDatabase): CoroutineDispatcher =
        db.backingFieldMap.getOrPut("TransactionDispatcher") { db.transactionExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

    /**
     * Whether the preview can keep showing [old] for [new]: every field the renderer draws is
     * equal. (co.DrawableUtils.isSameClockFace compared showSignalMeter twice and left out the
     * timeout, notification, enabled and remove-wallpaper flags, so changing those did not redraw.)
     */
    @JvmStatic
    fun isSameFace(old: ClockFace, new: ClockFace): Boolean =
        old.layoutID == new.layoutID && old.wallpaperCombo == new.wallpaperCombo &&
            old.showSignalMeter == new.showSignalMeter && old.showBatteryPercentage == new.showBatteryPercentage &&
            old.timeFormat == new.timeFormat && old.textColor == new.textColor &&
            old.statusBarVisibility == new.statusBarVisibility && old.widgetMode == new.widgetMode &&
            old.clockFaceTimeout == new.clockFaceTimeout && old.notificationEnabled == new.notificationEnabled &&
            old.isEnabled == new.isEnabled && old.isRemoveWallpaperAfterTimeoutEnabled == new.isRemoveWallpaperAfterTimeoutEnabled
}
