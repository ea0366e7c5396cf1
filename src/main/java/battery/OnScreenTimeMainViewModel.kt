/*
 * Records screen sessions and battery readings through two DAOs. Each create call first ends any
 * open session of either kind (CSOS or main), then on the IO dispatcher inserts a new row, stores
 * its id and raises screenOnFlow. Each end call clears its id at once, then in a coroutine writes
 * a reading and closes the row. The batteryLevel field is shared: readings and closing rows take
 * whatever value it holds when the coroutine runs.
 */
package battery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ijp.screen_on_time.data_layer.model.BatteryLevel
import app.ijp.screen_on_time.data_layer.model.ScreenSession
import dao2.BatteryLevelDao
import dao2.ScreenSessionDao
import timeformat.TimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OnScreenTimeMainViewModel
    (
    private val screenSessionDao: ScreenSessionDao,
    private val batteryLevelDao: BatteryLevelDao
) : ViewModel() {

    // Ids of the open CSOS and main session rows, null when that kind is not open. They are set
    // only after the insert returns, so they stay null until then.
    var csosSessionId: Long? = null
        private set
    var mainSessionId: Long? = null
        private set
    var charging: Boolean = false


    // True while a session is open: set after a session row is inserted, cleared when no session
    // is left open.
    private val _screenOnFlow = MutableStateFlow(false)
    val screenOnFlow = _screenOnFlow.asStateFlow()
    // The last battery level seen (-1 before any); each new session sets it from its start level.
    var batteryLevel = -1

    fun endCurrentCSOSScreenSession(isCharging: Boolean) {
        csosSessionId?.let {
            // Cleared before launching, so a second end call does nothing. The captured it still
            // names the row to close.
            csosSessionId = null
            viewModelScope.launch(Dispatchers.IO) {
                val endTime = System.currentTimeMillis()
                insertBatteryLevel(batteryLevel, endTime, isCharging)
                // Uses the batteryLevel field as it stands when this line runs, which is not
                // necessarily its value when end was called.
                screenSessionDao.updateSession(it, endTime, batteryLevel)
                // Checked after the update. If a new session id is already stored, the flow is
                // left true.
                if (csosSessionId == null && mainSessionId == null) _screenOnFlow.value = false
            }
        }
    }

    fun endCurrentMainScreenSession(isCharging: Boolean) {
        mainSessionId?.let {
            mainSessionId = null
            viewModelScope.launch(Dispatchers.IO) {
                val endTime = System.currentTimeMillis()
                insertBatteryLevel(batteryLevel, endTime, isCharging)
                screenSessionDao.updateSession(it, endTime, batteryLevel)
                if (csosSessionId == null && mainSessionId == null) _screenOnFlow.value = false
            }
        }
    }

    // Builds a reading dated by TimeFormatter, with id 0 and mode CHARGING or ON_BATTERY. The
    // insert runs in its own Main-dispatcher coroutine that the caller does not wait for, so it
    // may land after later steps.
    fun insertBatteryLevel(batteryLevel: Int, currentTime: Long, isCharging: Boolean) {
        val date = TimeFormatter.format(currentTime)
        val batteryLevelEntity = BatteryLevel(
            id = 0,
            date = date,
            timeOfRegister = currentTime,
            level = batteryLevel,
            mode = if (isCharging) "CHARGING" else "ON_BATTERY"
        )
        viewModelScope.launch(Dispatchers.Main) {
            batteryLevelDao.insert(batteryLevelEntity)
        }
    }

    fun createAndInsertNewCSOSScreenSession(batteryLevel: Int, isCharging: Boolean) {
        // The end calls launch their coroutines before this one, but nothing waits for them to
        // finish.
        endCurrentMainScreenSession(isCharging)
        endCurrentCSOSScreenSession(isCharging)
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val date = TimeFormatter.format(startTime)
            val csosSession = ScreenSession(
                date = date,
                screenSessionStartTime = startTime,
                isChargingSession = isCharging,
                sessionType = "CSOS_SCREEN_SESSION",
                batteryLevelStart = batteryLevel
            )
            // The start level is the parameter; the field was passed here before and, never set,
            // wrote -1 into every row.
            this@OnScreenTimeMainViewModel.batteryLevel = batteryLevel
            insertBatteryLevel(batteryLevel = batteryLevel, currentTime = startTime, isCharging)
            // The id returned by insert is kept so that the matching end call can update this row.
            csosSessionId = screenSessionDao.insert(csosSession)
            _screenOnFlow.value = true
        }
    }

    fun createAndInsertMainScreenSession(batteryLevel: Int, isCharging: Boolean) {
        // Same steps as the CSOS create, but the row is tagged MAIN_SCREEN_SESSION and its id goes
        // to mainSessionId.
        endCurrentCSOSScreenSession(isCharging)
        endCurrentMainScreenSession(isCharging)
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val date = TimeFormatter.format(startTime)
            val mainSession = ScreenSession(
                date = date,
                screenSessionStartTime = startTime,
                isChargingSession = isCharging,
                sessionType = "MAIN_SCREEN_SESSION",
                batteryLevelStart = batteryLevel
            )
            // Setting the shared level here is what lets the later end call close the row with a
            // real reading instead of -1.
            this@OnScreenTimeMainViewModel.batteryLevel = batteryLevel
            insertBatteryLevel(batteryLevel = batteryLevel, currentTime = startTime, isCharging)
            mainSessionId = screenSessionDao.insert(mainSession)
            _screenOnFlow.value = true
        }
    }

}
