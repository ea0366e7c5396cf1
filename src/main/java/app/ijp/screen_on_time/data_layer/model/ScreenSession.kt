package app.ijp.screen_on_time.data_layer.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cover- or main-screen session in `screen_sessions` (OnScreenTimeDatabase); times in ms,
 * duration = end - start, battery levels in percent.
 */
@Entity(tableName = "screen_sessions")
data class ScreenSession(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long = 0,
    @ColumnInfo(defaultValue = "null") @JvmField var date: String? = null,
    @ColumnInfo(name = "screen_session_start_time", defaultValue = "0") @JvmField var screenSessionStartTime: Long = 0,
    @ColumnInfo(name = "screen_session_end_time", defaultValue = "0") @JvmField var screenSessionEndTime: Long = 0,
    @ColumnInfo(name = "screen_duration", defaultValue = "0") @JvmField var screenDuration: Long = 0,
    @ColumnInfo(name = "is_charging_session", defaultValue = "false") @JvmField var isChargingSession: Boolean = false,
    @ColumnInfo(name = "session_type", defaultValue = "null") @JvmField var sessionType: String? = null,
    @ColumnInfo(name = "battery_level_start", defaultValue = "0") @JvmField var batteryLevelStart: Int = 0,
    @ColumnInfo(name = "battery_level_end", defaultValue = "0") @JvmField var batteryLevelEnd: Int = 0
)
