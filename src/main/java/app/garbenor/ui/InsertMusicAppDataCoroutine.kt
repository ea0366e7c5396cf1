/*
 * Inserts a list of music app rows through the repository DAO.
 */
package app.garbenor.ui

import app.widget.data.MusicApps
import apps.garbenor.GarbeNorViewModel

suspend fun insertMusicAppDatas(model: GarbeNorViewModel, appDatas: List<MusicApps>) {
    model.repository.dao.insertMusicApps(appDatas)
}
