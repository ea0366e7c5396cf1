package app.ui.listeners

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.colorpicker.ui.HexColorView
import app.colorpicker.ui.OnColorChangedListener

/**
 * Missing from the tree (SettingsTabFragment builds it): a dialog with the app's hex colour picker,
 * opened on initialColor; the saved colour goes to the listener and closes the dialog.
 */
class ColorPickerDialog : DialogFragment() {
    var initialColor = Color.BLACK
    private var listener: OnColorChangedListener? = null

    fun setColorPickerDialogListener(listener: OnColorChangedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        HexColorView(requireContext(), initialColor, initialColor).apply {
            colorListener = OnColorChangedListener { color -> listener?.onColorChanged(color); dismiss() }
        }

    class Builder {
        var initialColor = Color.BLACK
        var showColorShades = false
        fun build() = ColorPickerDialog().also { it.initialColor = initialColor }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
