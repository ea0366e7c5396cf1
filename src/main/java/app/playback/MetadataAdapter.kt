package app.playback

import com.google.android.material.slider.LabelFormatter

/** Slider label for the edge light duration (OSProperties.rangdur, whole seconds). */
class MetadataAdapter : LabelFormatter {
    override fun getFormattedValue(value: Float): String = "${value.toInt()} s"
}
