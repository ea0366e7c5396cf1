/*
 * Contract for saving one battery reading and loading every reading stored under a given date,
 * each finished through a Kotlin continuation.
 */
package dao2;

import app.ijp.screen_on_time.data_layer.model.BatteryLevel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BatteryLevelDao {
    Object insert(BatteryLevel batteryLevel, Continuation<? super Long> continuation);

    Object loadByDate(String str, Continuation<? super List<BatteryLevel>> continuation);
}
