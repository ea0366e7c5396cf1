/*
 * Collects the fragment's selected wallpaper flow and posts each value, together with the
 * fragment, to the UI thread through m_2; a value is dropped while the fragment has no activity.
 */
package dordenia

import androidx.lifecycle.m_2
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment
import kotlinx.coroutines.flow.collectLatest

class ItemSubscriptionCoroutine(private val fragment: DordeNiaFragment) {
    suspend fun subscribe() {
        fragment.viewModel?.selectedWallPaper?.collectLatest {
            fragment.activity?.runOnUiThread(
                m_2(
                    it,
                    1,
                    fragment
                )
            )
        }
    }
}
