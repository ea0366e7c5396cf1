package apps.garbenor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.widget.data.AppData
import app.widget.data.FavApps
import app.widget.data.HiddenApps
import app.widget.data.LandscapeApps
import app.widget.data.PortraitApps
import app.widget.data.QuickToggles
import app.widget.data.ThirdPartyWidgets
import app.widget.data.VoipApps
import app.widget.data.WidgetLiveData
import apps.ijp.garbenor.db.OSProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view model the settings screens, the widget pickers and the premium screen share. It reads
 * GarbeNorDatabase through [repository] (its WidgetDao and the LiveData lists it opened once) and
 * writes on the IO dispatcher.
 */
class GarbeNorViewModel(val repository: WidgetLiveData, application: Application) : AndroidViewModel(application) {
    /** The saved third-party widgets (the cover widget grid), in their sequence order. */
    val entryList: LiveData<List<ThirdPartyWidgets>> = repository.widgetPositions

    /** The one os_properties row: the settings and the licence fields. */
    val osPropertiesList: LiveData<List<OSProperties>> = repository.osProperties

    // The saved lists the settings page's app pickers open with ticked, each from its own table.
    val hiddenAppsList: LiveData<List<HiddenApps>> = repository.hiddenApps
    val favAppsList: LiveData<List<FavApps>> = repository.favApps
    val landscapeAppsList: LiveData<List<LandscapeApps>> = repository.landscapeApps
    val portraitAppsList: LiveData<List<PortraitApps>> = repository.thirdPartyWidgets
    // The installed apps (app_data), which the pickers offer.
    val albumList: LiveData<List<AppData>> = repository.appData
    val profileList: LiveData<List<VoipApps>> = repository.taskBarSettings
    val optionList: LiveData<List<QuickToggles>> = repository.quiverTables

    /** Saves a widget the user added to the cover screen. */
    fun addEntry(entry: ThirdPartyWidgets) = viewModelScope.launch(Dispatchers.IO) {
        repository.dao.insertWidgetPosition(entry)
    }

    fun updateOSProperties(osProperties: OSProperties) = viewModelScope.launch(Dispatchers.IO) {
        repository.dao.updateOSProperties(osProperties)
    }

    // --- Added for app/garbenor/ui/PackageChangeReceiver (engine): an installed package joins the
    // app list and a removed one leaves it.
    suspend fun insertApp(appData: AppData) = repository.dao.insertAppData(appData)

    suspend fun deleteApp(packageName: String) = repository.dao.deleteByPackage(packageName)

    // --- Added for app/garbenor/settings/SettingsPropertiesObserver (settings): once a pending
    // purchase is cleared, the stored app list is emptied and filled again from the installed apps.
    // One worker at a time, so the clear runs before the import that follows it.
    private val listWriter = Dispatchers.IO.limitedParallelism(1)

    fun refresh() = viewModelScope.launch(listWriter) {
        repository.dao.clearAppData()
    }

    fun importList(list: List<AppData>) = viewModelScope.launch(listWriter) {
        repository.dao.insertAppDataList(list)
    }
}
