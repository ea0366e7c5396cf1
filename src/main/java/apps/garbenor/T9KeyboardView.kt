/*
 * Keyboard view that draws every key itself instead of calling the base onDraw. For each key it
 * paints a background from a shared state-list drawable, a centred main label and, below it, a
 * smaller line made from the key's character codes. Keys without a label draw a bitmap icon nudged
 * by their edge flags. The shift key swaps to a filled icon while shifted and also draws a
 * language icon. A long press on shift switches mode, and a long press on a labelled key with a
 * non-negative code commits that label as text.
 */
package apps.garbenor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.util.TypedValue

class T9KeyboardView(context: Context?, attrs: AttributeSet?) : KeyboardView(context, attrs) {
    /**
     * One Paint is shared by every key, and its text size is set again on each pass because the
     * secondary label changes it.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    lateinit var npd: StateListDrawable
    /**
     * Reused for every key and every frame, and cleared before each use.
     */
    val labelBuilder = StringBuilder()
    val languageIcon: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_language)
    val shiftIcon: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_shift_filled)

    init {
        paint.textAlign = Paint.Align.CENTER
        val typedValue = TypedValue()
        // The resolved colorOnSurface value becomes the text colour for all labels.
        this.context.theme.resolveAttribute(R.attr.colorOnSurface, typedValue, true)
        paint.color = typedValue.data
        paint.strokeWidth = 1f
        val drawable: Drawable? = if (context != null && context.resources != null) {
            context.resources.getDrawable(
                R.drawable.key_selector,
                context.theme
            )
        } else {
            null
        }
        npd = drawable as StateListDrawable
    }

    override fun onDraw(canvas: Canvas) {
        keyboard?.keys?.forEach { key ->
            // Draw the background
            npd.setBounds(key.x, key.y, key.x + key.width, key.y + key.height)
            val state = key.currentDrawableState
            // Setting the key's pressed or checked state makes the shared drawable show the
            // matching layer. Bounds are reset for each key because a single instance paints them
            // all.
            npd.state = state
            npd.draw(canvas)

            // Draw the key label
            paint.textSize = 32f
            // Integer division: a key at x 10 with width 101 centres at 10 + 50 = 60.
            val labelX = key.x + (key.width / 2).toFloat()
            if (key.label != null) {
                val labelY = key.y + (key.height / 2).toFloat()
                canvas.drawText(key.label.toString(), labelX, labelY, paint)

                labelBuilder.setLength(0) // Reset the StringBuilder
                for (code in key.codes) {
                    // Skips non-positive codes, ASCII digits 48..57 and space 32. For example,
                    // codes [50, 97, 98, 99] give "abc", which is drawn as "ABC" while shifted.
                    if (code > 0 && !(code in 48..57 || code == 32)) { // Filter numbers and spaces
                        labelBuilder.append(code.toChar())
                    }
                }
                var label = labelBuilder.toString()
                if (label.isNotEmpty()) {
                    label = if (isShifted) label.uppercase() else label // Apply text capitalization
                    paint.textSize = 20f
                    // The secondary line sits on a baseline 10 px above the key's bottom edge.
                    val labelYBelow = key.y + key.height - 10
                    canvas.drawText(label, labelX, labelYBelow.toFloat(), paint)
                }
            } else {

                // Draw the key icon
                val drawable = key.icon
                if (drawable is BitmapDrawable) {
                    // Code -1 is Keyboard.KEYCODE_SHIFT, so only the shift key changes its icon
                    // with the shift state.
                    val bitmapDrawable = if (key.codes[0] == -1) {
                        // If it's the shift key, choose the appropriate icon
                        if (isShifted) shiftIcon else drawable.bitmap
                    } else {
                        drawable.bitmap // Use the icon from the key's drawable
                    }
                    // Centres the bitmap: a key at x 0 with width 100 and a 40 px bitmap draws at
                    // 50 - 20 = 30.
                    var iconX = (key.x + (key.width / 2) - bitmapDrawable.width / 2).toFloat()
                    var iconY = (key.y + (key.height / 2) - bitmapDrawable.height / 2).toFloat()


                    // Check the edge flags and adjust alignment
                    val flags = key.edgeFlags
                    // A key with both edge flags gets both offsets, ending 10 px left and 10 px up
                    // overall.
                    if ((flags and Keyboard.EDGE_LEFT) == Keyboard.EDGE_LEFT) {
                        iconX += 25 // Adjust to the right for left-aligned keys
                    }

                    if ((flags and Keyboard.EDGE_RIGHT) == Keyboard.EDGE_RIGHT) {
                        iconX -= 35 // Adjust to the left for right-aligned keys
                        iconY -= 10
                    }

                    canvas.drawBitmap(bitmapDrawable, iconX, iconY, null)
                    if (key.codes[0] == -1) {
                        // The language icon uses the centred position without the edge offsets,
                        // moved 15 px left, at the same top as the unadjusted icon.
                        val hints = (key.x + (key.width / 2) - bitmapDrawable.width / 2 - 15).toFloat()
                        val vints =
                            (key.y + (key.height / 2) - bitmapDrawable.height / 2).toFloat()

                        canvas.drawBitmap(languageIcon, hints, vints, null)
                    }
                }
            }
        }
    }

    override fun onLongPress(popupKey: Keyboard.Key?): Boolean {
        if ((popupKey?.codes?.get(0) ?: -1) == Keyboard.KEYCODE_SHIFT) {
            // Consumes the long press and sends a mode change instead of showing a popup.
            onKeyboardActionListener.onKey(Keyboard.KEYCODE_MODE_CHANGE, null)
            return true
        } else {
            // A null key or null codes becomes -1. Negative codes, which are special keys, keep
            // the default long-press behaviour.
            val i = if (popupKey != null) {
                if (popupKey.codes == null) -1 else popupKey.codes[0]
            } else {
                -1
            }
            return if (i >= 0) {
                // An unlabelled key keeps the default popup. Any other key with a
                // non-negative code commits its label as text.
                if (popupKey?.label == null) {
                    super.onLongPress(popupKey)
                } else {
                    onKeyboardActionListener.onText(popupKey?.label)
                    true
                }
            } else {
                super.onLongPress(popupKey)
            }
        }
    }

}
