/*
 * Handles observed list updates in two ways chosen by switchKind. Kind 0 treats target as a
 * GarbeNorEngine: it keeps enabled quick toggles, builds widget host views for those from other
 * packages, caches them, then posts EngineTask(0). Any other kind treats target as a
 * SettingsFragment and pushes the VoIP app list to both of its adapters.
 */
package app.garbenor.ui

import app.widget.data.VoipApps

import android.appwidget.AppWidgetProviderInfo
import androidx.lifecycle.Observer
import apps.garbenor.GarbeNorEngine
import app.widget.data.QuickToggles

class AppListObserver2(private val switchKind: Int, private val target: Any) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (switchKind) {
            0 -> {
                val engine = target as GarbeNorEngine
                val toggles = value as List<QuickToggles>
                // An empty update keeps the previous favoriteList, so the view building below
                // still runs over the old favorites.
                if (toggles.isNotEmpty()) {
                    val list = ArrayList<QuickToggles>()
                    for (i in toggles) {
                        if (i.quickToggleSwitch) {
                            list.add(i)
                        }
                    }
                    engine.favoriteList = list
                    // The list is sorted after filtering, so QuickToggleComparator only ever
                    // orders enabled toggles.
                    engine.favoriteList = engine.favoriteList.sortedWith(QuickToggleComparator())
                }

                if (engine.favoriteList.isNotEmpty()) {
                    val favoriteList =
                        engine.favoriteList.filter { it.packageName == engine.packageName }
                    // Only toggles from packages other than the engine's own get host views.
                    engine.appList3 = engine.favoriteList.filter { it.packageName != engine.packageName }
                    // A fresh map on each update drops views cached for toggles that have since
                    // been removed.
                    engine.cacheMap = HashMap()
                    for (i in engine.appList3) {
                        // A provider is used only when its class name equals bixbyWidgetClassName;
                        // a missing manager or no match skips the entry.
                        val appWidgetInfo: AppWidgetProviderInfo? =
                            engine.appWidgetManager?.getInstalledProvidersForPackage(i.packageName, null)
                                ?.firstOrNull { it.provider.className == i.bixbyWidgetClassName }
                        if (appWidgetInfo != null) {
                            val hostView: GarbeNorEngine.AppWidgetHostViewCompat =
                                engine.widgetHost?.createView(engine.applicationContext, i.bixbyWidgetID, appWidgetInfo) as GarbeNorEngine.AppWidgetHostViewCompat
                            hostView.setPadding(0, 0, 0, 0)
                            // The same fixed value is reported as both the minimum and the maximum
                            // width and height.
                            hostView.updateAppWidgetSize(null, 60, 60, 60, 60)
                            // Views are keyed by bixbyWidgetID, so a duplicate ID keeps only the
                            // last view built.
                            engine.cacheMap.put(i.bixbyWidgetID, hostView)
                        }
                    }
                }

                // The task is posted even when no views were built, so the engine reacts to every
                // update.
                engine.mainHandler2?.post(EngineTask(0, engine))
            }

            else -> {
                val fragment = target as SettingsFragment
                val list = value as List<*>
                if (list.isEmpty()) {
                    fragment.choiceList = ArrayList()
                }
                // A new ArrayList copy keeps later changes to the observed list out of choiceList.
                fragment.choiceList = ArrayList(list as List<VoipApps>)
                // Both lists share choiceList; if the binding or an adapter is missing, that list
                // is skipped.
                fragment.fullBinding?.voipCompList?.adapter?.also { adapter ->
                    adapter as VoipAppsAdapter
                    adapter.updateApps(fragment.choiceList)
                    adapter.notifyDataSetChanged()
                }

                fragment.fullBinding?.voipWipList?.adapter?.also { adapter ->
                    adapter as VoipAppsAdapter
                    adapter.updateApps(fragment.choiceList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
