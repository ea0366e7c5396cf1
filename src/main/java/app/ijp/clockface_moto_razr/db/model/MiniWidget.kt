/*
 * Holds one widget's type, app widget id, package and position, and is Serializable for Java
 * serialization.
 */
package app.ijp.clockface_moto_razr.db.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MiniWidget(
    val startIndex: String,
    val type: String,
    val appWidgetId: Int,
    val packageName: String,
    val positionX: Float,
    val positionY: Float,
    val flagFreeFormWidget: Boolean
) : Serializable
