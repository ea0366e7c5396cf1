/*
 * Seeds the default clock face, storing its wallpaper combo under its activation time before the
 * clock face itself. Both inserts are skipped when no database instance exists.
 */
package app.ijp.clockface_moto_razr.db.app_db

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo
import app.ijp.clockface_moto_razr.db.model.copy
import util.DrawableUtils

class SeedDefaultFaceJob(private val useDefaultFace: Boolean) {

    suspend operator fun invoke() {

        // Both branches start from the same default face; only layoutID differs, set to 2 when
        // useDefaultFace is true.
        val clockFace = if (useDefaultFace) {
            DrawableUtils.getDefaultClockFace()
                .copy(layoutID = 2)
        } else {
            DrawableUtils.getDefaultClockFace()
        }

        ModuleDatabase.instance?.comboDao()?.insert(
            CoverScreenWallPaperCombo(clockFace.activationTime, clockFace.wallpaperCombo!!, 0)
        )
        ModuleDatabase.instance?.clockFaceDao()?.insert(clockFace)
    }
}
