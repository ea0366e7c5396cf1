/*
 * Stores a whole AppData list in one DAO call; insert must run in a coroutine.
 */
package app.garbenor.ui

import apps.garbenor.GarbeNorViewModel
import app.widget.data.AppData

class InsertAppsJob(private val model: GarbeNorViewModel, private val appList: List<AppData>) {
    suspend fun insert() {
        model.repository.appDataDao.insertAppDataList(appList)
    }
}
