/*
 * Adds a view-model extension that passes portrait-app rows to the DAO's insertThirdPartyWidgets,
 * using viewModelScope.
 */
package app.garbenor.ui

import app.widget.data.PortraitApps
import apps.garbenor.GarbeNorViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun GarbeNorViewModel.insertNewPorAppsList(apps: List<PortraitApps>) = viewModelScope.launch { repository.dao.insertThirdPartyWidgets(apps) }
