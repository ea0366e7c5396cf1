/*
 * Lets the user pick an ARGB colour with four sliders, one per channel, with a text label showing
 * each channel's number. The constructor inflates the layout, sets the sliders and labels from the
 * starting colour, and only afterwards attaches one shared RgbSliderListener, so that initial
 * setup reaches no listener. notifyColorChanged rebuilds the colour from the slider values and
 * passes it to colorListener.
 */
package app.colorpicker.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.slider.Slider

import apps.garbenor.R

/**
 * A LinearLayout container for a color picker for ARGB via four sliders.
 */
internal class RgbColorView(context: Context, startColor: Int, defaultColor: Int) :
    LinearLayout(context) {
    var colorListener: OnColorChangedListener? = null
    private lateinit var redSlider: Slider
    private lateinit var greenSlider: Slider
    private lateinit var blueSlider: Slider
    private lateinit var alphaSlider: Slider
    /**
     * Within this class only setColor, called once from init, writes these labels.
     */
    lateinit var redValue: TextView
    lateinit var greenValue: TextView
    lateinit var blueValue: TextView
    lateinit var alphaValue: TextView

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.color_rgbview, null)
        redValue = view.findViewById(R.id.rValue)
        greenValue = view.findViewById(R.id.gValue)
        blueValue = view.findViewById(R.id.bValue)
        alphaValue = view.findViewById(R.id.aValue)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // One listener instance, given this view, is shared by all four sliders.
        val rgbListener = RgbSliderListener(this)

        redSlider = view.findViewById(R.id.color_rgb_seekRed)
        greenSlider = view.findViewById(R.id.color_rgb_seekGreen)
        blueSlider = view.findViewById(R.id.color_rgb_seekBlue)
        alphaSlider = view.findViewById(R.id.color_rgb_seekAlpha)

        // A zero startColor falls back to defaultColor. This runs before the listeners are added
        // below, so setting the slider values here notifies none of them.
        setColor(if (startColor == 0) defaultColor else startColor)

        redSlider.addOnChangeListener(rgbListener)
        blueSlider.addOnChangeListener(rgbListener)
        greenSlider.addOnChangeListener(rgbListener)
        alphaSlider.addOnChangeListener(rgbListener)
    }

    companion object {
        @JvmStatic
        fun notifyColorChanged(rgbView: RgbColorView) {
            if (rgbView.colorListener != null) {
                rgbView.colorListener!!.onColorChanged(rgbView.getColor())
            }
        }
    }

    private fun getColor() : Int {
            // Slider floats are truncated, so 127.9 gives 127; alpha 255, red 255, green 0, blue 0
            // packs to 0xFFFF0000.
            return android.graphics.Color.argb(alphaSlider.value.toInt(), redSlider.value.toInt(), greenSlider.value.toInt(), blueSlider.value.toInt())
    }

    private fun setColor( color: Int) {
        // Each channel comes out as 0 to 255; 0x80FF0000 sets red 255, green 0, blue 0 and alpha
        // 128.
        redSlider.value = android.graphics.Color.red(color).toFloat()
        greenSlider.value = android.graphics.Color.green(color).toFloat()
        blueSlider.value = android.graphics.Color.blue(color).toFloat()
        alphaSlider.value = android.graphics.Color.alpha(color).toFloat()

        // Concatenating with an empty string turns each channel int into its decimal text, so red
        // 255 shows as "255".
        redValue.text = "" + android.graphics.Color.red(color)
        greenValue.text = "" + android.graphics.Color.green(color)
        blueValue.text = "" + android.graphics.Color.blue(color)
        alphaValue.text = "" + android.graphics.Color.alpha(color)
    }

    fun setOnColorChangedListener(listener: OnColorChangedListener?) {
        colorListener = listener
    }
}
