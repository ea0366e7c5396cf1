package widgetapps

import android.graphics.drawable.Drawable

/** An installed app as the widget-adding screen receives it: label, package and icon. */
data class AppEntry(
    @JvmField val label: String,
    @JvmField val packageName: String,
    @JvmField val icon: Drawable?
)
