/*
 * Resets the engine's app drawer and refills its adapter according to the stored drawer mode. It
 * is a Runnable so it can be posted. It hides the clock label and left panel, shows the bottom
 * container, switches the favourites icon to the outlined star and clears the adapter's selection
 * flag. Only the favourites mode turns selection back on and shows the filled star. The layout
 * manager call with 0 runs only when scrollToTop is set.
 */
package app.garbenor.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.data.FavApps
import apps.garbenor.GarbeNorEngine
import apps.garbenor.R

class EngineViewRefreshRunnable(
    val engine: GarbeNorEngine,
    val recycler: RecyclerView,
    val scrollToTop: Boolean
) : Runnable {
    override fun run() {
        val g2 = engine
        val rv = recycler
        g2.clockLabel?.visibility = View.GONE
        g2.leftPanel?.visibility = View.GONE
        g2.bottomContainer?.visibility = View.VISIBLE
        engine.favAppsIcon?.setImageDrawable(engine.getDrawable(R.drawable.ic_baseline_star_border_24))
        val adapter = rv.adapter as AppDrawerAdapter
        adapter.isSelecting = false
        adapter.showCounts = g2.osProperties.notaDena
        // 1 shows only favourite apps, 2 sorts with ScoreComparator, anything else shows all apps
        val finalItems = when (g2.osProperties.defoGri) {
            1 -> {
                adapter.isSelecting = true
                engine.favAppsIcon?.setImageDrawable(engine.getDrawable(R.drawable.ic_baseline_star_24))
                // Every item must be a ScoredItem, or the cast throws; an item is kept when
                // appList contains a FavApps built from its package name.
                val filtered = g2.appItems2.filter { item ->
                    val scoredItem = item as ScoredItem
                    val packageName = scoredItem.appInfo.packageName
                    g2.appList.contains(FavApps(packageName))
                }
                filtered.toMutableList()
            }
            2 -> {
                val sorted = g2.appItems2.sortedWith(ScoreComparator())
                sorted.toMutableList()
            }
            else -> {
                // The engine's list itself is passed here, while the other modes pass a new copy.
                g2.appItems2
            }
        }
        adapter.updateItems(finalItems, false)
        if (scrollToTop) {
            rv.layoutManager?.x0(0)
        }
    }
}
