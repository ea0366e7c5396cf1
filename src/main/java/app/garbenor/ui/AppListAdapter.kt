/*
 * A RecyclerView adapter with one row per package, where each row shows the app's label and icon
 * above a horizontal list of that package's widget providers. The list snaps one page at a time
 * and has a page indicator. packageNames and widgetList are parallel lists read at the same
 * position. The item count comes from packageNames, so widgetList needs at least as many entries.
 * On each bind the row gets a new WidgetListAdapter2 built from that row's providers and the
 * shared host callback.
 */
package app.garbenor.ui

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import apps.garbenor.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

internal class AppListAdapter constructor(private val context: Context,
                                          private val host: WidgetListCallback,
                                          private val packageManager: android.content.pm.PackageManager,
                                          private val packageNames: ArrayList<String>,
                                          private val widgetList: ArrayList<List<AppWidgetProviderInfo>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: AppViewHolder = holder as AppViewHolder
        val iconView: ImageView = vh.iconView

        // A package that cannot be found gets the label "(unknown)", and its icon is cleared.
        val ai: ApplicationInfo? = try { packageManager.getApplicationInfo(packageNames[position], 0) } catch (e: PackageManager.NameNotFoundException) { null }
        val appName: String = (if (ai != null) packageManager.getApplicationLabel(ai) else "(unknown)").toString()

        if (ai != null) {
            try {
                val icn: Drawable = packageManager.getApplicationIcon(ai)
                // newDrawable().mutate() gives this row its own drawable state. If constantState
                // is null, the image is set to null.
                iconView.setImageDrawable(icn.constantState?.newDrawable()?.mutate())
            } catch (e: PackageManager.NameNotFoundException) {
                // If the icon lookup fails, the generic Android icon is used instead, copied the
                // same way.
                context.getDrawable(R.drawable.ic_baseline_android_24)?.let {
                    iconView.setImageDrawable(it.constantState?.newDrawable()?.mutate())
                }
            }
        } else {
            // Clearing the image stops a recycled holder from keeping the icon of the package it
            // showed before.
            iconView.setImageDrawable(null)
        }
        vh.titleView.text = appName
        val widgets: List<AppWidgetProviderInfo> = widgetList[position]
        // Each bind replaces the holder's adapter and layout manager with new ones, including the
        // layout manager set when the holder was created.
        val widgetListAdapter = WidgetListAdapter2(context, host, packageManager, widgets)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vh.widgetsView.layoutManager = layoutManager
        vh.widgetsView.adapter = widgetListAdapter
        // The indicator is re-attached so it follows the page count of the adapter that was just
        // set.
        vh.indicator.attachToRecyclerView(vh.widgetsView)
    }

    override fun getItemCount(): Int {
        // The number of rows is set by packageNames alone.
        return packageNames.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val appView = LayoutInflater.from(parent.context).inflate(R.layout.each_app_legacy, parent, false)
        return AppViewHolder(appView)
    }

    /**
     * Looks up the row's views once so that rebinding only updates their contents.
     */
    internal inner class AppViewHolder(listItemView: View) : RecyclerView.ViewHolder(listItemView) {

        val titleView: TextView = listItemView.findViewById(R.id.appNotificationTitle)
        val iconView: ImageView = listItemView.findViewById(R.id.appIcon)

        /**
         * The snap helper is attached here and not in onBindViewHolder, so each RecyclerView gets
         * it exactly once even though holders are bound many times.
         */
        val widgetsView: RecyclerView = listItemView.findViewById<RecyclerView>(R.id.appWidgetsRView).apply {
            setLayoutManager(LinearLayoutManager(this@AppListAdapter.context, LinearLayoutManager.HORIZONTAL, false))
            PagerSnapHelper().attachToRecyclerView(this)
        }

        val indicator: ScrollingPagerIndicator = listItemView.findViewById(R.id.appWidgetIndicator)

    }

}
