package app.garbenor.ui

import apps.garbenor.GarbeNorViewModel
import app.widget.data.VoipApps

/**
 * Deletes the stored VoIP app entry whose package matches app.appPackage, through the repository
 * DAO, from a coroutine.
 */
class DeleteVoipAppJob(val viewModel: GarbeNorViewModel, val app: VoipApps) {
    suspend fun run() {
        viewModel.repository.dao.deleteVoipApp(app.appPackage)
    }
}
