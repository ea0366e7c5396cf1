/*
 * Handles a tap on an app card by flipping its checked state and keeping a saved-app list in step
 * with it. The holder's adapter position indexes installedApps. Unchecking removes the first entry
 * in appList whose package matches that app. Checking appends a new entry of the kind picked by
 * listType. appList is the same list object the caller passed in, so the caller sees every change.
 */
package app.garbenor.ui

import app.garbenor.ui.InstalledAppAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import app.widget.data.AppData
import app.widget.data.FavApps
import app.widget.data.HiddenApps
import app.widget.data.LandscapeApps
import app.widget.data.PortraitApps

class AppToggleListener(holder: InstalledAppAdapter.AppViewHolder, type: Int, list: MutableList<Any>, apps: List<AppData>) :
    View.OnClickListener {
    val appList: MutableList<Any> = list
    val holder: InstalledAppAdapter.AppViewHolder = holder
    val installedApps: List<AppData> = apps
    /**
     * Selects the entry type added on check: 0 FavApps, 1 LandscapeApps, -1 HiddenApps, 2
     * PortraitApps; any other value adds nothing.
     */
    val listType: Int = type

    override fun onClick(v: View) {
        val cardView = v as MaterialCardView
        val position = holder.adapterPosition
        // While the holder has no position, for example during layout or removal, the tap is
        // ignored and the card keeps its state.
        if (position != RecyclerView.NO_POSITION) {
            cardView.isChecked = !cardView.isChecked
            if (!cardView.isChecked) {
                // Drop the saved entry that belongs to the tapped app
                val toBeRemoved = appList.firstOrNull { app ->
                    val packageName = when (app) {
                        is HiddenApps -> app.appPackage
                        is FavApps -> app.appPackage
                        is LandscapeApps -> app.appPackage
                        is PortraitApps -> app.appPackage
                        else -> ""
                    }
                    installedApps[position].appPackage == packageName
                }
                // With no matching entry, toBeRemoved is null and the list is left as it was.
                appList.remove(toBeRemoved)
                // Returning here keeps an uncheck from also reaching the add branch below.
                return
            }
            when (listType) {
                0 -> appList.add(FavApps(installedApps[position].appPackage))
                1 -> appList.add(LandscapeApps(installedApps[position].appPackage))
                -1 -> appList.add(HiddenApps(installedApps[position].appPackage))
                2 -> appList.add(PortraitApps(installedApps[position].appPackage))
            }
        }
    }
}
