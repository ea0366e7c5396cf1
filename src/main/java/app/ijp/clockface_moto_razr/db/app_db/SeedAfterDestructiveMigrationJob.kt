/*
 * Restores starting data by storing the default clock face's wallpaper combo under its activation
 * time, then the clock face itself. Both inserts are skipped when no database instance exists.
 */
package app.ijp.clockface_moto_razr.db.app_db

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo
import util.DrawableUtils

class SeedAfterDestructiveMigrationJob {

    suspend operator fun invoke() {

        val clockFace = DrawableUtils.getDefaultClockFace()

        ModuleDatabase.instance?.comboDao()?.insert(
            CoverScreenWallPaperCombo(clockFace.activationTime, clockFace.wallpaperCombo!!, 0)
        )
        ModuleDatabase.instance?.clockFaceDao()?.insert(clockFace)
    }
}
