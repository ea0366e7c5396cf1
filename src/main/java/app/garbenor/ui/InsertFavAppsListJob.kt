/*
 * Adds a view-model extension that saves a list of favourite apps through the repository DAO,
 * using viewModelScope.
 */
package app.garbenor.ui

import app.widget.data.FavApps
import apps.garbenor.GarbeNorViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun GarbeNorViewModel.insertNewFavAppsList(apps: List<FavApps>) = viewModelScope.launch { repository.dao.insertFavApps(apps) }
