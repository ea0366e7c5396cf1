package app.garbenor.ui

import apps.garbenor.GarbeNorViewModel

/**
 * Deletes the widget with the given id through the repository DAO, from a coroutine.
 */
class DeleteWidgetJob(val viewModel: GarbeNorViewModel, val widgetId: Int) {
    suspend fun run() {
        viewModel.repository.dao.deleteWidget(widgetId)
    }
}
