package app.garbenor.ui

import apps.garbenor.GarbeNorViewModel

/**
 * Deletes the Bixby routine widget with the given id through the repository DAO, suspending the
 * calling coroutine.
 */
class DeleteBixbyRoutineWidgetJob(val viewModel: GarbeNorViewModel, val widgetId: Int) {
    suspend fun run() {
        viewModel.repository.dao.deleteBixbyRoutineWidget(widgetId)
    }
}
