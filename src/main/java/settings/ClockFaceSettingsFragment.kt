package settings

import app.clockface.ClockFaceHost
import app.ui.listeners.SettingsTabFragment
import app.viewmodel.jobs.MainViewModel

/**
 * The Razr editor's settings tab under the name its caller uses: it is SettingsTabFragment, which
 * the Z Flip 3/4 preview shows as its third tab the same way (the host is not used there either).
 */
object ClockFaceSettingsFragment {
    @JvmStatic
    fun newInstance(viewModel: MainViewModel, clockFaceHost: ClockFaceHost) =
        SettingsTabFragment().also { it.viewModel = viewModel }
}
