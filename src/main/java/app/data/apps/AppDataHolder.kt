package app.data.apps

import androidx.lifecycle.MutableLiveData
import widgetapps.AppEntry

/**
 * The installed apps as last listed, shared by the screens that store them for the widget picker
 * (Z5PlusCoverScreenAddNewWidgetActivity observes it). Written from its caller.
 */
class AppDataHolder {
    val apps = MutableLiveData<List<AppEntry>>()

    companion object {
        @JvmField
        val instance = AppDataHolder()
    }
}
