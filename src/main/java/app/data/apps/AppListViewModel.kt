package app.data.apps

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The packages that offer widgets, set by the widget-adding screen before the picker opens.
 * Written from its callers.
 */
class AppListViewModel : ViewModel() {
    private val _packages = MutableStateFlow<List<String>>(emptyList())
    val packages: StateFlow<List<String>> = _packages

    fun setPackages(packages: List<String>) {
        _packages.value = packages
    }
}
