/*
 * Opens the app search menu, filtered to apps whose names start with the tapped view's tag letter.
 */
package app.garbenor.ui

import android.view.View
import android.widget.FrameLayout
import apps.garbenor.GarbeNorEngine

class AppSearchClickListener(
    private val engine: GarbeNorEngine,
    private val searchAppsMenu: FrameLayout,
    private val presenter: AppGridAdapter,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val sectionValue = v?.tag
        engine.alphaGridView?.visibility = View.GONE
        searchAppsMenu.visibility = View.VISIBLE
        // Case-insensitive prefix match: tag "C" keeps both "Camera" and "calendar"; the tag must
        // be a String.
        val appNamesWithValue =
            engine.appItems2.filter { it.appData.appName.startsWith(sectionValue as String, true) }
        presenter.updateApps(appNamesWithValue.toList(), false)
    }
}
