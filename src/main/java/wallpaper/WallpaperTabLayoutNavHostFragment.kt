package wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.clockface.ClockFaceHost
import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list.WallpaperListFragment
import app.viewmodel.jobs.MainViewModel
import apps.garbenor.R

/**
 * The clock-face editors' wallpaper tab: a nav host whose start screen is the combo list
 * (WallpaperListFragment) and whose second screen edits one combo (DordeNiaFragment). Both read
 * viewModel and settings from this fragment.
 */
class WallpaperTabLayoutNavHostFragment : Fragment() {
    var viewModel: MainViewModel? = null
    var settings: ClockFaceHost? = null
    var screenType = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.wallpaper_nav_host }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A nav host restored from saved state keeps its back stack but not its graph, which is
        // set again below.
        val host = childFragmentManager.findFragmentById(R.id.wallpaper_nav_host) as? NavHostFragment ?: NavHostFragment().also {
            childFragmentManager.beginTransaction().replace(R.id.wallpaper_nav_host, it)
                .setPrimaryNavigationFragment(it).commitNow()
        }
        host.navController.graph = host.navController.createGraph(startDestination = R.id.wallpaperListFragment) {
            fragment<WallpaperListFragment>(R.id.wallpaperListFragment) {
                action(R.id.action_wallpaperListFragment_to_dordeNiaFragment) { destinationId = R.id.dordeNiaFragment }
            }
            fragment<DordeNiaFragment>(R.id.dordeNiaFragment) {
                argument("currentWallPaperCombo") { type = NavType.SerializableType(CoverScreenWallPaperCombo::class.java) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(clockFaceViewModel: MainViewModel, clockFaceHost: ClockFaceHost, layoutId: Int) =
            WallpaperTabLayoutNavHostFragment().apply {
                viewModel = clockFaceViewModel
                settings = clockFaceHost
                screenType = layoutId
            }

        /** The tab a screen of this nav host belongs to (the nav host fragment's parent). */
        @JvmStatic
        fun of(screen: Fragment) = screen.requireParentFragment().parentFragment as? WallpaperTabLayoutNavHostFragment
    }
}
