package formatters

import com.google.android.material.slider.LabelFormatter

/**
 * Slider label for the edge light width: the value with a percent sign. The settings page passes
 * 1, the step the value is shown in.
 */
class PercentLabelFormatter(private val step: Int) : LabelFormatter {
    override fun getFormattedValue(value: Float): String = "${(value.toInt() / step) * step}%"
}
