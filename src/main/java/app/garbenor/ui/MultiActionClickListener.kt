/*
 * Handles one of two click actions chosen by an integer code. Action 0 saves the picker's current
 * selection. For the selected type it launches one coroutine that clears the matching stored list
 * and another that inserts the adapter's selected apps, then pops the back stack. Any other action
 * opens a helper app by package name if it is installed, and otherwise opens its store page.
 */
package app.garbenor.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import databinding.AppGridItem
import app.ui.home.HomePageFragment
import app.widget.data.FavApps
import app.widget.data.HiddenApps
import app.widget.data.LandscapeApps
import app.widget.data.PortraitApps
import kotlinx.coroutines.launch

/**
 * Action 0 expects an AttributionSelectionFragment host and an AppGridItem target; any other action expects a
 * HomePageFragment host and ignores target.
 */
class MultiActionClickListener(
    private val host: Fragment,
    private val target: Any?,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val picker = host as AttributionSelectionFragment
                val listView = (target as AppGridItem).hideAppsGrid

                // Types -1, 0, 1 and 2 map to the hidden, favourite, landscape and portrait lists;
                // any other value saves nothing and only pops the back stack.
                when (picker.selectedType) {
                    -1 -> {
                        // The clear and the insert run as separate launches, and neither is
                        // awaited here, so popBackStack below does not wait for them.
                        picker.viewModel.viewModelScope.launch {
                            picker.viewModel.repository.dao.clearHiddenApps()
                        }
                        // selectedApps is cast to the list type of the chosen table, so the
                        // adapter must hold entries of that type for this selection.
                        val updatedSelections =
                            ((listView as RecyclerView).adapter as InstalledAppAdapter).selectedApps as List<HiddenApps>
                        picker.viewModel.viewModelScope.launch {
                            picker.viewModel.insertNewHiddenAppsList(updatedSelections)
                        }
                    }
                    0 -> {
                        picker.viewModel.viewModelScope.launch {
                            picker.viewModel.repository.dao.deleteAllFavApps()
                        }
                        val updatedSelections =
                            ((listView as RecyclerView).adapter as InstalledAppAdapter).selectedApps as List<FavApps>
                        picker.viewModel.viewModelScope.launch {
                            picker.viewModel.insertNewFavAppsList(updatedSelections)
                        }
                    }
                    1 -> {
                        picker.viewModel.viewModelScope.launch {
                            picker.viewModel.repository.dao.deleteAllLandApps()
                        }
                        val updatedSelections =
                            ((listView as RecyclerView).adapter as InstalledAppAdapter).selectedApps as List<LandscapeApps>
                        picker.viewModel.viewModelScope.launch {
                            picker.viewModel.insertNewLandAppsList(updatedSelections)
                        }
                    }
                    2 -> {
                        picker.viewModel.viewModelScope.launch {
                            picker.viewModel.repository.dao.deleteAllPorApps()
                        }
                        val updatedSelections =
                            ((listView as RecyclerView).adapter as InstalledAppAdapter).selectedApps as List<PortraitApps>
                        picker.viewModel.viewModelScope.launch {
                            picker.viewModel.insertNewPorAppsList(updatedSelections)
                        }
                    }
                }

                // Closes the picker once the save has started; the ViewModel scope, not the
                // fragment, owns the launched work.
                picker.requireActivity().supportFragmentManager.popBackStack()
            }

            else -> {
                val homePageFragment = host as HomePageFragment
                // A null launch intent means the package is not installed or has no launcher
                // activity, so the fallback opens its store listing instead.
                val shizukuLaunchIntent = homePageFragment.requireContext().packageManager.getLaunchIntentForPackage(
                    "moe.shizuku.privileged.api"
                )
                if (shizukuLaunchIntent != null) {
                    homePageFragment.startActivity(shizukuLaunchIntent)
                } else {
                    val url = "https://play.google.com/store/apps/details?id=moe.shizuku.privileged.api"
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                        // The intent is started from requireContext() with FLAG_ACTIVITY_NEW_TASK,
                        // so the target opens in its own task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    homePageFragment.requireContext().startActivity(intent)
                }
            }
        }
    }
}
