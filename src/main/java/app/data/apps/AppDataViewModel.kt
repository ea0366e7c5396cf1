package app.data.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.appdata.AppDataDao
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The stored app list (ModuleAppListDatabase) that the widget picker shows, one entry per app.
 * Written from its callers (WidgetPickerSheet, Z5PlusCoverScreenAddNewWidgetActivity, the app-list
 * sync coroutines).
 */
class AppDataViewModel(@JvmField val appDao: AppDataDao) : ViewModel() {
    @JvmField
    val appsState: StateFlow<List<SerializableAppData>> =
        appDao.observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
