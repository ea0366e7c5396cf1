/*
 * Stores one AppData through the view model's DAO; insert must run in a coroutine.
 */
package app.garbenor.ui

import apps.garbenor.GarbeNorViewModel
import app.widget.data.AppData

class InsertAppDataJob(private val model: GarbeNorViewModel, private val appData: AppData) {
    suspend fun insert() {
        model.repository.appDataDao.insertAppData(appData)
    }
}
