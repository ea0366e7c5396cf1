package app.ui.listeners

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.colorpicker.ui.ColorHistoryFragment
import app.colorpicker.ui.ColorPickerFragment
import app.colorpicker.ui.ColorSliderFragment
import app.colorpicker.ui.HsvPickerFragment
import app.colorpicker.ui.OnColorChangedListener
import apps.garbenor.R
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import kotlin.math.abs

/**
 * Missing from the tree (its callers set color, defaultColor and listener): a dialog holding the
 * app's colour pages (app/colorpicker/ui) as tabs: hex, RGB sliders, HSV and the recent colours.
 * Each page opens on the colour picked so far; OK hands that colour to the listener, keeps it
 * among the recent colours and closes the dialog.
 */
class ColorPickerDialog : DialogFragment() {
    // The colour the pages open on; NO_COLOR opens them on defaultColor.
    var color = HsvPickerFragment.NO_COLOR
    var defaultColor = HsvPickerFragment.NO_COLOR
    var listener: OnColorChangedListener? = null
    private var picked = HsvPickerFragment.NO_COLOR

    fun setColorPickerDialogListener(listener: OnColorChangedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        picked = if (color == HsvPickerFragment.NO_COLOR) defaultColor else color
        val view = inflater.inflate(R.layout.color_picker_dialog, container, false)
        val tabs = view.findViewById<TabLayout>(R.id.color_dialog_tabs)
        for (label in intArrayOf(R.string.color_page_hex, R.string.color_page_rgb, R.string.color_page_hsv, R.string.color_page_recent)) {
            tabs.addTab(tabs.newTab().setText(label))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // ToolbarClickListener kind 1 (a shared dispatcher, left out), written in place.
        view.findViewById<View>(R.id.color_dialog_ok).setOnClickListener { onPositive(this) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = showPage(0)

    // The tabs and the hex field need the screen's width; a dialog's window would wrap them.
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showPage(position: Int) {
        val pick = OnColorChangedListener { picked = it }
        val page: Fragment = when (position) {
            // The pages' "alpha" is the colour they fall back to when opened on NO_COLOR.
            0 -> ColorPickerFragment().also { it.color = picked; it.alpha = defaultColor; it.listener = pick }
            1 -> ColorSliderFragment().also { it.color = picked; it.alpha = defaultColor; it.listener = pick }
            2 -> HsvPickerFragment().also { it.selectedColor = picked; it.defaultColor = defaultColor; it.colorListener = pick }
            else -> ColorHistoryFragment().also { it.colorListSupplier = { recentHex().map(Color::parseColor) }; it.listener = pick }
        }
        childFragmentManager.beginTransaction().replace(R.id.color_dialog_page, page).commit()
    }

    // The recent colours as the colour dialog's OK handler (RecentColorClickListener) keeps them:
    // "#RRGGBB" strings, newest first, in the colour picker library's preferences.
    private fun recentPrefs() = requireContext().getSharedPreferences("com.github.dhaval2404.colorpicker", Context.MODE_PRIVATE)

    private fun recentHex(): MutableList<String> =
        JSONArray(recentPrefs().getString("recent_colors", "[]")).let { kept -> MutableList(kept.length()) { kept.getString(it) } }

    /**
     * RecentColorClickListener (left out: it is written against the colour picker library's view
     * and preferences, which no registry serves), written here: a kept colour within 50 of the new
     * one on every channel gives way, the oldest goes once ten are kept, and the new one goes first.
     */
    private fun keepRecent(color: Int) {
        val kept = recentHex()
        val near = kept.indexOfFirst { hex ->
            val c = Color.parseColor(hex)
            abs(Color.red(c) - Color.red(color)) <= 50 && abs(Color.green(c) - Color.green(color)) <= 50 && abs(Color.blue(c) - Color.blue(color)) <= 50
        }
        if (near >= 0) kept.removeAt(near)
        if (kept.size >= 10) kept.removeAt(kept.size - 1)
        kept.add(0, String.format("#%06X", 0xFFFFFF and color))
        recentPrefs().edit().putString("recent_colors", JSONArray(kept).toString()).apply()
    }

    class Builder {
        var initialColor = Color.BLACK
        var showColorShades = false
        fun build() = ColorPickerDialog().also { it.color = initialColor }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()

        /** OK: the colour picked goes to the listener and the recent colours, and the dialog closes. */
        @JvmStatic
        fun onPositive(dialog: ColorPickerDialog) {
            dialog.listener?.onColorChanged(dialog.picked)
            dialog.keepRecent(dialog.picked)
            dialog.dismiss()
        }
    }
}
