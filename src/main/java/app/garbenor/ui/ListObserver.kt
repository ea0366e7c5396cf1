/*
 * An observer shared by three screens, where flag chooses how a new LiveData value is applied to
 * from. Flag 0 copies the first widget's ledSwitch into the engine's editMode. Flag 1 refills the
 * settings widgetList and, while the widget fragment is attached, updates its WidgetAdapter. Any
 * other flag replaces SettingsFragment's appList. The generic list casts are unchecked, so a list
 * of the wrong element type only fails later, when an element is read.
 */
package app.garbenor.ui

import androidx.lifecycle.Observer
import apps.garbenor.GarbeNorEngine
import apps.garbenor.GarbeNorSettings
import apps.garbenor.CoverScreenOSApplicationKt.absabpark
import app.widget.data.AppData
import app.widget.data.GarbeNorWidgets
import app.widget.data.ThirdPartyWidgets

class ListObserver(val flag: Int, val from: Any) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (flag) {
            0 -> (from as GarbeNorEngine).run {
                (t as List<GarbeNorWidgets>).run {
                    // An empty list leaves editMode at its previous value.
                    if (isNotEmpty()) editMode = get(0).ledSwitch
                }
            }
            1 -> (from as GarbeNorSettings).run {
                widgetList.run {
                    // Clearing and refilling keeps the same list object, so the adapter's widgets
                    // reference sees the new contents.
                    clear()
                    addAll(t as List<ThirdPartyWidgets>)
                    widgetFragment?.run {
                        // A null host means the fragment is not attached, so its adapter is not
                        // touched.
                        if (host != null)
                            container?.recyclerView?.run {
                                (adapter as WidgetAdapter).run {
                                    editable = osProperties?.valer.equals(
                                        absabpark(),
                                        false
                                    )
                                    widgets = widgetList
                                    loadConfigureComponents()
                                    f()
                                }
                            }
                    }
                }
            }
            else -> (from as SettingsFragment).run {
                (t as List<AppData>).run {
                    // An empty list keeps the earlier appList instead of replacing it.
                    if (isNotEmpty()) appList = this
                }
            }
        }
    }
}
