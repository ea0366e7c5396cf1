package app.playback

import com.google.android.material.slider.LabelFormatter

/** Slider label for the edge light duration, stored in milliseconds and shown in seconds. */
class MetadataAdapter : LabelFormatter {
    override fun getFormattedValue(value: Float): String = String.format("%.1f s", value / 1000f)
}
