/*
 * Contract for screen sessions: insert one, load all sessions for a date string, or close one by
 * id with its end time and end battery level.
 */
package dao2;

import app.ijp.screen_on_time.data_layer.model.ScreenSession;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ScreenSessionDao {
    Object insert(ScreenSession screenSession, Continuation<? super Long> continuation);

    Object loadByDate(String str, Continuation<? super List<ScreenSession>> continuation);

    Object updateSession(long id, long sessionEndTime, int batteryLevelEnd, Continuation<? super Unit> continuation);
}
