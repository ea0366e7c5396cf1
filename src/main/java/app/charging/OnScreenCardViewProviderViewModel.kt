/*
 * Computes today's screen-on statistics and battery readings for a card and exposes them as
 * LiveData. Construction calls loadData, which launches two independent IO coroutines. One reads
 * today's screen sessions, splits them by session type and charging flag, and writes totals and
 * percentages. The other reads today's battery levels. Both write into the same GraphData flow
 * through update with copy, so each changes only its own fields, and the screen-on total is also
 * published separately through UiState.
 */
package app.charging

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ijp.screen_on_time.data_layer.model.BatteryLevel
import app.ijp.screen_on_time.data_layer.model.ScreenSession
import dao2.BatteryLevelDao
import dao2.ScreenSessionDao
import timeformat.TimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnScreenCardViewProviderViewModel(
	private val screenSessionDao: ScreenSessionDao,
	private val batteryLevelDao: BatteryLevelDao
) : ViewModel() {

	private val _screenOnTimeState: MutableStateFlow<UiState> = MutableStateFlow(UiState.getDefault());
	val screenOnTimeStateLive: LiveData<UiState> = _screenOnTimeState.asLiveData();

	private val _cardState: MutableStateFlow<GraphData> = MutableStateFlow(GraphData.getDefault());
	val cardStateLive: LiveData<GraphData> = _cardState.asLiveData();

	/**
	 * These hold the lists from the latest loadData call, and each call overwrites them with
	 * whatever the DAO returned.
	 */
	private var screenSessions: List<ScreenSession>? = null
	private var batteryLevels: List<BatteryLevel>? = null

	init {
		// Loading begins as soon as the ViewModel is created. Calling loadData again launches a
		// fresh pair of coroutines that refresh both flows.
		loadData(); // initial load
	}

	fun loadData() {
		viewModelScope.launch(Dispatchers.IO) {
			screenSessions = screenSessionDao.loadByDate(TimeFormatter.format(System.currentTimeMillis()));
			// With no sessions, both flows keep their previous values and nothing below runs.
			if (screenSessions.isNullOrEmpty()) return@launch;
			// This sums every session, including any whose type matches neither string below, so
			// totalDuration can exceed csosTotalDuration plus mainScreenTotalDuration.
			val totalDuration = screenSessions!!.sumOf { it.screenDuration }
			val coverScreenData = screenSessions!!.filter { it.sessionType == "CSOS_SCREEN_SESSION" }
			val mainScreenData = screenSessions!!.filter { it.sessionType == "MAIN_SCREEN_SESSION" }

			val csosTotalDuration = coverScreenData.sumOf { it.screenDuration }
			val mainScreenTotalDuration = mainScreenData.sumOf { it.screenDuration }

			val csosPluggedInDuration = coverScreenData.filter { it.isChargingSession }.sumOf { it.screenDuration }
			val csosOnBatteryDuration = coverScreenData.filter { !it.isChargingSession }.sumOf { it.screenDuration }
			// The zero check avoids division by zero. For example, cover sessions of 30 charging
			// and 90 on battery give 30 / 120 * 100 = 25f.
			val csosPluggedInPercentage = if (csosTotalDuration > 0) (csosPluggedInDuration.toDouble() / csosTotalDuration * 100).toFloat() else 0f

			val mainScreenPluggedInDuration = mainScreenData.filter { it.isChargingSession }.sumOf { it.screenDuration }
			val mainScreenOnBatteryDuration = mainScreenData.filter { !it.isChargingSession }.sumOf { it.screenDuration }
			val mainScreenPluggedInPercentage = if (mainScreenTotalDuration > 0) (mainScreenPluggedInDuration.toDouble() / mainScreenTotalDuration * 100).toFloat() else 0f

			// Update card state
			_screenOnTimeState.update { it.copy(totalScreenOnTime = totalDuration) }

			// copy keeps batteryData written by the other coroutine. On-battery percentages are
			// 100 minus plugged-in, so a screen type with no sessions shows 0f plugged in and 100f
			// on battery.
			_cardState.update {
				it.copy(
					coverScreenData = coverScreenData,
					mainScreenData = mainScreenData,
					totalDuration = totalDuration,
					csosTotalDuration = csosTotalDuration,
					mainScreenTotalDuration = mainScreenTotalDuration,
					// Cover screen -> pluggedIn / onBattery
					csosPluggedInDuration = csosPluggedInDuration,
					csosOnBatteryDuration = csosOnBatteryDuration,
					csosPluggedInPercentage = csosPluggedInPercentage,
					csosOnBatteryPercentage = 100f - csosPluggedInPercentage,

					// Main screen -> pluggedIn / onBattery
					mainScreenPluggedInDuration = mainScreenPluggedInDuration,
					mainScreenOnBatteryDuration = mainScreenOnBatteryDuration,
					mainScreenPluggedInPercentage = mainScreenPluggedInPercentage,
					mainScreenOnBatteryPercentage = 100f - mainScreenPluggedInPercentage
				)
			}
		}

		// This runs concurrently with the session load, with no ordering between them. An empty
		// result leaves the previous battery data in place.
		viewModelScope.launch(Dispatchers.IO) {
			batteryLevels = batteryLevelDao.loadByDate(TimeFormatter.format(System.currentTimeMillis()));
			if (batteryLevels.isNullOrEmpty()) { return@launch }
			_cardState.update { it.copy(batteryData = batteryLevels) }
		}
	}

	data class UiState(val totalScreenOnTime: Long) {
		companion object {
			fun getDefault(): UiState {
				return UiState(0);
			}
		}
	}

	data class GraphData(
		@JvmField val coverScreenData: List<ScreenSession>?, // First (cover) screen raw data
		@JvmField val mainScreenData: List<ScreenSession>?, // Second (main) screen raw data
		@JvmField val batteryData: List<BatteryLevel>?, // battery level raw data

		@JvmField val totalDuration: Long, // total tracked session duration
		@JvmField val csosTotalDuration: Long, // cover screen's total tracked session duration
		@JvmField val mainScreenTotalDuration: Long, // mainScreen's total tracked session duration

		// 1st screen duration details
		@JvmField val csosPluggedInDuration: Long,
		@JvmField val csosOnBatteryDuration: Long,
		@JvmField val csosPluggedInPercentage: Float,
		@JvmField val csosOnBatteryPercentage: Float,

		// 2nd screen duration details
		@JvmField val mainScreenPluggedInDuration: Long,
		@JvmField val mainScreenOnBatteryDuration: Long,
		@JvmField val mainScreenPluggedInPercentage: Float,
		@JvmField val mainScreenOnBatteryPercentage: Float,
	) {
		companion object {
			fun getDefault(): GraphData {
				return GraphData(emptyList(), emptyList(), emptyList(), 0L, 0L, 0L, 0L, 0L, 0f, 0f, 0L, 0L, 0f, 0f);
			}
		}
	}

}
