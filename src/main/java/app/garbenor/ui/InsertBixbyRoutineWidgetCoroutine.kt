/*
 * Inserts one quick toggle row through the view model's repository DAO.
 */
package app.garbenor.ui

import app.widget.data.QuickToggles
import apps.garbenor.GarbeNorViewModel

suspend fun insertBixbyRoutineWidget(model: GarbeNorViewModel, widget: QuickToggles) {
    model.repository.dao.insertQuiverTable(widget)
}
