/*
 * Shows a bottom-sheet dialog whose list is built from four fields the caller sets before showing
 * it. onCreateDialog picks a full-height show listener on listed devices, and a half-height one
 * only on display id 1. onCreateView inflates the list under the force-dark theme and hands those
 * fields to an AppListAdapter.
 */
package app.garbenor.ui

import android.app.Dialog
import android.appwidget.AppWidgetProviderInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w
import app.subscribe.billing.BillingSkus
import apps.garbenor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WidgetSelectionSheet : BottomSheetDialogFragment() {

    /**
     * All four must be set before onCreateView runs; if any is null, or there is no context, the
     * list gets no adapter and shows nothing.
     */
    var appSource: WidgetListCallback? = null
    var packageManager: PackageManager? = null
    var packageNames: ArrayList<String>? = null
    var widgetProviders: ArrayList<List<AppWidgetProviderInfo>>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val showListener = if (BillingSkus.isListedDevice()) {
            FullHeightOnShowListener()
        } else {
            // With no context or display, the dialog is returned without either show listener, so
            // the sheet opens with its default behavior.
            val display = context?.display ?: return dialog
            // only applied on display id 1
            if (display.displayId != 1) return dialog
            HalfHeightOnShowListener()
        }

        dialog.setOnShowListener(showListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = context
        // Cloning the inflater with the force-dark wrapper applies that theme to this layout,
        // whatever the host's theme is.
        val forceClonedInflater: LayoutInflater = inflater.cloneInContext(
            ContextThemeWrapper(context, R.style.Theme_GarbeNor_ForceDark)
        )
        val view = forceClonedInflater
            .inflate(
                R.layout.widget_selection_bottom_sheet_layout_legacy,
                container,
                false
            )
        val recyclerView = view.findViewById<RecyclerView>(R.id.appsRView)

        val adapter: AppListAdapter? =
            if (context != null) {
                val source = appSource
                val pm = packageManager
                val names = packageNames
                val providers = widgetProviders

                if (source != null && pm != null && names != null && providers != null) {
                    AppListAdapter(context, source, pm, names, providers)
                } else {
                    null
                }
            } else {
                null
            }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Uses the same display-id-1 condition as onCreateDialog to gate the call below.
        context?.display?.let { display ->
            if (display.displayId == 1) {
                w().a(recyclerView)
            }
        }

        return view
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
