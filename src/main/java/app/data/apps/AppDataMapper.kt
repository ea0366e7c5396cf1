package app.data.apps

import android.graphics.Bitmap
import android.util.Base64
import androidx.core.graphics.drawable.toBitmap
import widgetapps.AppEntry
import java.io.ByteArrayOutputStream

/** Turns an installed app into the stored row: the icon becomes Base64 PNG text. */
object AppDataMapper {
    @JvmStatic
    fun toSerializable(entry: AppEntry): SerializableAppData {
        val icon = entry.icon?.let {
            val out = ByteArrayOutputStream()
            it.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, out)
            Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }
        return SerializableAppData(entry.label, entry.packageName, icon)
    }
}
