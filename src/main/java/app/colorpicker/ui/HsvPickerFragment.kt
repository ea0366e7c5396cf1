/*
 * Hosts a ColorPicker widget in a fragment, giving it a starting colour and the listener. The
 * three properties are read only in onCreateView, so they must be set before the view is created
 * to take effect.
 */
package app.colorpicker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import apps.garbenor.R

/**
 * The onCreateView of this class is final.
 *
 */
class HsvPickerFragment : Fragment() {
    /**
     * A selectedColor of NO_COLOR (0) counts as unset, and onCreateView falls back to
     * defaultColor.
     */
    var selectedColor: Int = NO_COLOR
    var defaultColor: Int = NO_COLOR
    var colorListener: OnColorChangedListener? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.hsv_color_picker_fragment, container, false)
        val colorPicker: app.ijp.colorpickerdialog.ColorPicker = view.findViewById(R.id.colorPicker)
        colorPicker.setNewColor( if (selectedColor == NO_COLOR) defaultColor else selectedColor )
        colorPicker.setOnColorChangeListener(colorListener)
        return view
    }

    companion object {
        const val NO_COLOR = 0
    }
}
