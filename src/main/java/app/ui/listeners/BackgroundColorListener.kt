/*
 * Passes each color picked in the color dialog to the view model as the clock face's background
 * color.
 */
package app.ui.listeners

import app.colorpicker.ui.OnColorChangedListener

class BackgroundColorListener(
    private val fragment: SettingsTabFragment
) : OnColorChangedListener {

    override fun onColorChanged(newColor: Int) {
        fragment.viewModel?.updateBackgroundInClockFace(newColor)
    }
}
