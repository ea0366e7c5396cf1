package app.ijp.screen_on_time.data_layer.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One battery reading in `battery_level` (OnScreenTimeDatabase): time in ms, level in percent,
 * mode the charging state.
 */
@Entity(tableName = "battery_level")
data class BatteryLevel(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0,
    @ColumnInfo(defaultValue = "null") @JvmField var date: String? = null,
    @ColumnInfo(name = "time_of_register", defaultValue = "0") @JvmField var timeOfRegister: Long = 0,
    @ColumnInfo(defaultValue = "0") @JvmField var level: Int = 0,
    @ColumnInfo(defaultValue = "'CHARGING'") @JvmField var mode: String? = "CHARGING"
)
