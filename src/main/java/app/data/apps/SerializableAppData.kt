package app.data.apps

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An installed app as the widget picker lists it (`app_data_recycler` in ModuleAppListDatabase):
 * label, package and the icon as Base64 PNG text.
 */
@Entity(tableName = "app_data_recycler")
data class SerializableAppData(
    @JvmField val label: String?,
    @PrimaryKey @JvmField val packageName: String,
    @JvmField val iconBase64: String?
)
