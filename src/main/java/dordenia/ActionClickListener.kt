/*
 * Routes a view click to one of several unrelated screens or adapters, chosen by the integer type
 * given at construction. The target is cast to the class that its type expects, so a mismatched
 * pair fails with a ClassCastException only when the view is clicked. The listener keeps no state
 * beyond these two fields, and each branch just calls into its target.
 */
package dordenia

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apps.garbenor.WidgetAdapter
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment
import app.ui.home.HomePageFragment
import apps.garbenor.CoverOverride
import colorpalette.ColorAdapter

class ActionClickListener(
    private val type: Int, private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> with(target as DordeNiaFragment) {
                openGalleryPicker()
            }

            1 -> with(target as CoverOverride) {
                // Sends a DEL key-down and then a key-up to the edit text, the pair that makes up
                // one key press, so the field handles it as a single backspace.
                binding?.editText?.dispatchKeyEvent(
                    KeyEvent(
                        0, 0, KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL, 0
                    )
                )
                binding?.editText?.dispatchKeyEvent(
                    KeyEvent(
                        0, 0, KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL, 0
                    )
                )
            }

            2 -> with(target as WidgetAdapter) {
                // The clicked view's tag must hold the ViewHolder, or this cast throws; the
                // NO_POSITION check below keeps widgets from being indexed with that value.
                val widgetHolder = v.tag as WidgetAdapter.ViewHolder
                val pos = widgetHolder.d()
                if (pos != RecyclerView.NO_POSITION) {
                    garbeNorCallback.onWidgetClicked(widgets[pos].widgetId)
                }
            }

            3 -> with(target as HomePageFragment) {
                presenter?.onStart()
            }

            else -> with(target as ColorAdapter) {
                // The view's tag holds the color index, and Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                val position = v.tag as Int
                if (position < colors.size) {
                    val color =
                        if (position < colors.size) colors[position] else defaultColor
                    listener?.onColorPicked(Color.parseColor(color), color)
                }
            }
        }
    }

}
