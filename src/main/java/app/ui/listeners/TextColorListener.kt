/*
 * Passes each color picked in the color dialog to the view model as the clock face's text color.
 */
package app.ui.listeners

import app.colorpicker.ui.OnColorChangedListener

class TextColorListener(
    private val fragment: SettingsTabFragment
) : OnColorChangedListener {

    override fun onColorChanged(newColor: Int) {
        fragment.viewModel?.updateTextColorInClockFace(newColor)
    }
}
