package launcher

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of `app_launcher` in ModuleDatabase: an app the cover launcher lists (id 0 lets the
 * table assign one).
 */
@Entity(tableName = "app_launcher")
data class AppLauncherItem(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @JvmField val packageName: String
)
