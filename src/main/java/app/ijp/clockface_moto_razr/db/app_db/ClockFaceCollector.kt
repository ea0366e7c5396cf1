/*
 * Receives emitted clock face lists and passes the first face's id to the DAO's updateLId; an
 * empty list or a missing database changes nothing.
 */
package app.ijp.clockface_moto_razr.db.app_db

import app.ijp.clockface_moto_razr.db.model.ClockFace
import kotlinx.coroutines.flow.FlowCollector

object ClockFaceCollector :
    FlowCollector<List<ClockFace>> {
    override suspend fun emit(value: List<ClockFace>) {
        collectFaces(value)
    }

    suspend fun collectFaces(list: List<ClockFace>) {
        if (list.isNotEmpty()) {
            list.firstOrNull()?.let { ModuleDatabase.getInstance()?.getClockFaceDao()?.updateLId(it.getId()) }
        }
    }
}
