package wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.clockface.ClockFaceHost
import app.viewmodel.jobs.MainViewModel

/**
 * Missing from the tree: the wallpaper tab of the clock-face editors (its wallpaper list and nav
 * graph are not in the tree either). In its plainest form it holds what the editors hand it and
 * shows an empty page.
 */
class WallpaperTabLayoutNavHostFragment : Fragment() {
    var viewModel: MainViewModel? = null
    var settings: ClockFaceHost? = null
    var screenType = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        @JvmStatic
        fun newInstance(clockFaceViewModel: MainViewModel, clockFaceHost: ClockFaceHost, layoutId: Int) =
            WallpaperTabLayoutNavHostFragment().apply {
                viewModel = clockFaceViewModel
                settings = clockFaceHost
                screenType = layoutId
            }
    }
}
