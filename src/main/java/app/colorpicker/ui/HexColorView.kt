/*
 * Shows a colour as six hex digits in a text field and turns text typed there back into an ARGB
 * int when the save button is pressed. The constructor inflates the layout and fills the field
 * through setColor. The click handler parses the text, stores the result in color and passes it to
 * colorListener, or shows a toast when parsing fails.
 */
package app.colorpicker.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import apps.garbenor.R

internal class HexColorView(
    context: Context,
    startColor: Int,
    defaultColor: Int
) : LinearLayout(context) {
    /**
     * Receives each colour parsed by the save button; while null, parsed colours are only stored
     * in color.
     */
    var colorListener: OnColorChangedListener? = null
    private lateinit var hexEdit: EditText
    /**
     * Starts at 0, so setColor(0) is stopped by the equality check and leaves the field as
     * inflated.
     */
    private var color = 0

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.color_hexview, null)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        hexEdit = view.findViewById(R.id.color_hex_edit)
        // NO_COLOR is 0, so a zero startColor falls back to defaultColor.
        if (startColor == HsvPickerFragment.NO_COLOR) {
            setColor(defaultColor)
        } else {
            setColor(startColor)
        }
        val apply = view.findViewById<Button>(R.id.color_hex_btnSave)
        apply.setOnClickListener {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden before parsing, whether the input turns out valid or not.
            imm.hideSoftInputFromWindow(hexEdit.windowToken, 0)
            try {
                var hex: String = hexEdit.text.toString()
                if (hex.startsWith("#")) {
                    hex = hex.substring(1)
                }

                // fix hex
                if (hex.length == 6) {
                    // Six digits are read as RGB and made fully opaque: "#00FF00" becomes
                    // "FF00FF00".
                    hex = "FF$hex"
                }
                if (hex.length != 8) {
                    throw Exception()
                }
                // parseLong accepts eight digits up to FFFFFFFF, above Int.MAX_VALUE; toInt keeps
                // the low 32 bits, so "FF00FF00" gives -16711936. Non-hex characters throw
                // NumberFormatException here.
                color = java.lang.Long.parseLong(hex, 16).toInt()
                if (colorListener != null) {
                    colorListener!!.onColorChanged(color)
                }
            } catch (e: Exception) {
                // Reached on a wrong length or bad digits, both thrown before color is assigned,
                // so color keeps its old value and the listener is not called.
                Toast.makeText(
                    context,
                    context.getString(R.string.hex_code_picker),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun getColor(): Int {
        return color
    }

    private fun setColor(color: Int) {
        if (color == this.color) {
            return
        }
        this.color = color

        // Padded to eight digits, so a colour whose alpha is below 0x10 also loses just its alpha.
        try {
            // substring(2) drops the two alpha digits, so 0x80FF0000 is shown as "FF0000".
            hexEdit.setText(String.format("%08X", color).substring(2))
        } catch (ignored: StringIndexOutOfBoundsException) {
        }
    }

    fun setOnColorChangedListener(listener: OnColorChangedListener?) {
        colorListener = listener
    }
}
