/*
 * Suspending wrapper around the repository DAO's clearMusicApps; call it from a coroutine.
 */
package app.garbenor.ui

import apps.garbenor.GarbeNorViewModel

suspend fun deleteAllMusicAppData(model: GarbeNorViewModel)  {
    model.repository.dao.clearMusicApps()
}
