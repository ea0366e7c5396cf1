/*
 * Updates the given launcher item through the view model's appLauncherDao when invoked.
 */
package app.viewmodel.jobs

import launcher.AppLauncherItem

class UpdateAppLauncherItemJob(
    private val viewModel: MainViewModel,
    private val item: AppLauncherItem
) {
    suspend operator fun invoke() {
        viewModel.appLauncherDao.update(item)
    }
}
