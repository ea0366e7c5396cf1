package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.clockface.ClockFaceHost
import app.viewmodel.jobs.MainViewModel

/**
 * Missing from the tree: the Razr editor's settings tab. In its plainest form it holds what the
 * editor hands it and shows an empty page.
 */
class ClockFaceSettingsFragment : Fragment() {
    var viewModel: MainViewModel? = null
    var clockFaceHost: ClockFaceHost? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        @JvmStatic
        fun newInstance(viewModel: MainViewModel, clockFaceHost: ClockFaceHost) =
            ClockFaceSettingsFragment().also {
                it.viewModel = viewModel
                it.clockFaceHost = clockFaceHost
            }
    }
}
