package ui

import android.content.res.Resources
import kotlin.math.roundToInt

/** Pixels of a size in dp at the density of [resources] (the cover's widget pages). */
fun dpToPx(resources: Resources, dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
