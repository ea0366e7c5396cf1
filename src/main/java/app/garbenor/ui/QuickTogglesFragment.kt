package app.garbenor.ui

import android.appwidget.AppWidgetProviderInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.data.QuickToggles
import app.widget.data.ThirdPartyWidgets
import apps.garbenor.AppWidgetAdapter
import apps.garbenor.CoverScreenOSApplicationKt.absabpark
import apps.garbenor.GarbeNorSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The quick-toggle list, opened from the launcher activity's menu: the stored toggles in
 * quickToggleSequence order, dragged by their handle to reorder, switched, removed, and added as
 * routines from the footer. The page is the list's GarbeNorCallback and writes every change back
 * to the quick-toggle rows.
 */
class QuickTogglesFragment : Fragment(), GarbeNorCallback {
    val settings get() = requireActivity() as GarbeNorSettings
    lateinit var adapter: QuickTogglesPreferenceAdapter
    lateinit var touchHelper: ItemTouchHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // A touch on a row's handle starts its drag (HolderTouchListener).
        adapter = QuickTogglesPreferenceAdapter(requireContext(), ArrayList(), this, { touchHelper.startDrag(it) }, false)
        touchHelper = ItemTouchHelper(ReorderTouchCallback(adapter, this))
        touchHelper.attachToRecyclerView(list)
        list.adapter = adapter
        settings.garbeNorViewModel.optionList.observe(viewLifecycleOwner) { onAppsLoaded(ArrayList(it)) }
        return list
    }

    /** Runs a write of the quick-toggle rows; it outlives this page. */
    private fun save(write: suspend () -> Unit) = settings.garbeNorViewModel.viewModelScope.launch(Dispatchers.IO) { write() }

    /** The stored toggles, in quickToggleSequence order. */
    override fun onAppsLoaded(shortcuts: ArrayList<QuickToggles>) {
        // A free user may enable six toggles at most (QuickToggleListener).
        adapter.isEditable = settings.osProperties?.valer.equals(absabpark(), false)
        adapter.quickToggles = ArrayList(shortcuts.sortedWith(GarbeNorSettings.PriorityComparator()))
        adapter.notifyDataSetChanged()
    }

    /** After a drag, each toggle's place in the list is its sequence. */
    override fun onOrderChanged(quickToggles: ArrayList<QuickToggles>) {
        val rows = ArrayList(quickToggles)
        rows.forEachIndexed { i, toggle -> toggle.quickToggleSequence = i }
        val dao = settings.garbeNorViewModel.repository.dao
        save { rows.forEach { dao.upsertQuiverTable(it) } }
    }

    /** A switched toggle keeps its state. */
    override fun onItemSelected(item: QuickToggles) {
        val dao = settings.garbeNorViewModel.repository.dao
        save { dao.upsertQuiverTable(item) }
    }

    /** A routine's delete button: its row goes (by its widget id). */
    override fun onItemRemoved(item: QuickToggles) {
        val job = DeleteBixbyRoutineWidgetJob(settings.garbeNorViewModel, item.bixbyWidgetID)
        save { job.run() }
    }

    /** The six-toggle limit's message. */
    override fun onPackageSelected(entry: String) = settings.showMessage(Toast.LENGTH_SHORT, entry)

    /**
     * The widget dialog of the launcher activity: its providers (AppWidgetAdapter), the tapped one
     * bound by WidgetClickListener; GarbeNorSettings hands the bound widget to addRoutine.
     */
    override fun onAddRoutineClicked() {
        val widgets = RecyclerView(requireContext())
        widgets.layoutManager = LinearLayoutManager(requireContext())
        widgets.adapter = AppWidgetAdapter(settings, settings.sortedWidgets, GarbeNorSettings.WidgetClickListener(settings))
        settings.routineList = this
        settings.dialog = MaterialAlertDialogBuilder(settings).setView(widgets)
            .setOnCancelListener { settings.routineList = null }.show()
    }

    /**
     * Saves a bound widget as a routine toggle after the others. It starts switched off: switching
     * it on in the list is where the six-toggle limit applies.
     */
    fun addRoutine(appWidgetId: Int, info: AppWidgetProviderInfo) {
        val sequence = (adapter.quickToggles.maxOfOrNull { it.quickToggleSequence } ?: -1) + 1
        val routine = QuickToggles(0, -1, appWidgetId, sequence, info.provider.packageName, info.provider.className,
            info.loadLabel(requireContext().packageManager), false)
        val model = settings.garbeNorViewModel
        save { insertBixbyRoutineWidget(model, routine) }
    }

    // The routines app that the footer's routine-settings button opens is named in no file
    // (README), and what a tap on a routine's label (onPositionChanged, its row id) opens is in
    // none either.
    override fun onRoutineSettingsClicked() {}
    override fun onPositionChanged(dx: Int) {}

    // The widget list's events; this list raises none of them.
    override fun onWidgetsLoaded(widgets: ArrayList<ThirdPartyWidgets>) {}
    override fun onShortcutConfigured(metadata: String, packageName: String, className: String, pinned: Boolean) {}
    override fun onWidgetAdded(widget: ThirdPartyWidgets) {}
    override fun onWidgetRemoved(widget: ThirdPartyWidgets) {}
    override fun onRefresh() {}
}
