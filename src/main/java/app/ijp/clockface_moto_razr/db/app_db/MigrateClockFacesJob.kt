package app.ijp.clockface_moto_razr.db.app_db

import app.ijp.clockface_moto_razr.db.model.copy
import kotlinx.coroutines.flow.take

class MigrateClockFacesJob {
    suspend operator fun invoke() {
        // take(1) makes collect finish after the first emitted list instead of observing it
        // forever.
        ModuleDatabase.instance?.clockFaceDao()?.getAll()?.take(1)?.collect {
            if (it.isNotEmpty()) {
                // Only the first clock face is rewritten, with its one timeout flag forced on.
                it.firstOrNull()?.let { clockFace ->
                    ModuleDatabase.instance?.clockFaceDao()?.update(
                        clockFace.copy(
                            isRemoveWallpaperAfterTimeoutEnabled = true
                        )
                    )
                }
            }
        }
    }
}
