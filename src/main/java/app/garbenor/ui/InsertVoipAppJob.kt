/*
 * Adds a view-model extension that can first delete every stored VoIP app and then stores the
 * given one. Both steps run in order inside one coroutine, so the new row is never deleted.
 */
package app.garbenor.ui

import app.widget.data.VoipApps
import apps.garbenor.GarbeNorViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun GarbeNorViewModel.insertVoipApp(deleteOldApps: Boolean, voipApp: VoipApps) = viewModelScope.launch {
    if (deleteOldApps) repository.dao.deleteAllVoipApps()
    repository.dao.insertTaskBarSetting(voipApp)
}
