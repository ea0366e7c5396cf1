/*
 * A click listener shared by several screens, where flag picks the action and from is cast to the
 * type that action expects. Flag 0 hides the settings drawer. Flag 1 sends a broadcast that only
 * holders of a permission can receive. Flag 2 passes the tapped quick toggle's id to the adapter's
 * callback. Any other flag either shows a message or opens the selection fragment from
 * SettingsFragment, depending on a property check. A from of the wrong type for its flag throws
 * ClassCastException.
 */
package app.garbenor.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import apps.garbenor.GarbeNorSettings
import apps.garbenor.GarbeNorSupportEngine
import apps.garbenor.R
import apps.garbenor.CoverScreenOSApplicationKt.absabpark

class ClickListenerD(val flag: Int, val from: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                (from as GarbeNorSettings).hideDrawer()
            }
            1 -> {
                (from as GarbeNorSupportEngine).run {
                    val apsIntent = Intent("lkcxwekzc")
                    apsIntent.putExtra("sueprzxhwsi", "OLEYaniWtloadhde")
                    // The second argument is a receiver permission, so only receivers holding it
                    // get this broadcast.
                    sendBroadcast(apsIntent, "apps.ijp.garbenor.INTERNAL")
                }
            }
            2 -> with((from as QuickTogglesPreferenceAdapter)) {
                // The tapped view's tag must be the ToggleViewHolder; its adapter position indexes
                // quickToggles.
                val position = (v.tag as QuickTogglesPreferenceAdapter.ToggleViewHolder).adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The app's own toggle cannot be picked
                    if (quickToggles[position].packageName != context.packageName) {
                        callback.onPositionChanged(quickToggles[position].id)
                    }
                }
            }
            else -> with((from as SettingsFragment)) {
                // The comparison is case-sensitive because ignoreCase is false.
                if (settingsStore?.properties?.valer.equals(absabpark(), false)) {
                    settingsStore?.showMessage(
                        0,
                        getString(R.string.sdp_led)
                    )
                } else requireActivity().supportFragmentManager.beginTransaction().run {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // With no viewModel the transaction is never committed, so the click opens
                    // nothing.
                    viewModel?.let { model ->
                        add(android.R.id.content, AttributionSelectionFragment.Factory.newInstance(model,
                            appList,
                            hiddenAppsList,
                            -1), null)
                        // Putting the transaction on the back stack lets Back remove the added
                        // fragment.
                        addToBackStack(null)
                        commit()
                    }
                }
            }
        }
    }
}
