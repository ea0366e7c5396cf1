/*
 * Adds a view-model extension that saves a list of hidden apps through the repository DAO, using
 * viewModelScope.
 */
package app.garbenor.ui

import app.widget.data.HiddenApps
import apps.garbenor.GarbeNorViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun GarbeNorViewModel.insertNewHiddenAppsList(apps: List<HiddenApps>) = viewModelScope.launch { repository.dao.insertHiddenApps(apps) }
