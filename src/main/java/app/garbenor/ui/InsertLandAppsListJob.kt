/*
 * Adds a view-model extension that saves a list of landscape apps through the repository DAO,
 * using viewModelScope.
 */
package app.garbenor.ui

import app.widget.data.LandscapeApps
import apps.garbenor.GarbeNorViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun GarbeNorViewModel.insertNewLandAppsList(apps: List<LandscapeApps>) = viewModelScope.launch { repository.dao.insertLandscapeApps(apps) }
