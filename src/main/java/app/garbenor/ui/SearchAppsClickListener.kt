/*
 * Filters the engine's app list by the clicked view's tag. It hides the alpha grid, shows the
 * search menu, and keeps every app whose name contains the tag, ignoring case. Then it gives that
 * list to the grid adapter and refreshes the grid.
 */
package app.garbenor.ui

import android.view.View
import android.widget.FrameLayout
import apps.garbenor.GarbeNorEngine

class SearchAppsClickListener(
    private val engine: GarbeNorEngine,
    private val reSearchAppsMenu: FrameLayout,
    private val appsPanel: AppGridAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val tag = view?.tag

        engine.alphaGridView?.visibility = View.GONE

        reSearchAppsMenu.visibility = View.VISIBLE

        val updatedList: MutableList<AppDataWithIconDrawable> = mutableListOf()

        // Keep only the apps whose name contains the clicked tag, ignoring case
        for (item in engine.appItems2) {
            // The clicked view's tag has to be a String for this cast to succeed.
            if (item.appData.appName.contains(tag as String, true)) {
                updatedList.add(item)
            }
        }

        appsPanel.updateApps(
            updatedList.toList(),
            false
        )

        engine.refreshAppGrid()
    }
}
