/*
 * Suspending wrapper that passes appPackage to the repository DAO's deleteByPackage.
 */
package app.garbenor.ui

import apps.garbenor.GarbeNorViewModel

suspend fun deleteApp(model: GarbeNorViewModel, appPackage: String) {
    model.repository.dao.deleteByPackage(appPackage)
}
