package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;

import app.ijp.screen_on_time.data_layer.model.BatteryLevel;
import app.ijp.screen_on_time.data_layer.model.ScreenSession;
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import timeformat.TimeFormatter;

/** J26: a cover-screen session and its battery rows are recorded into OnScreenTimeDatabase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenTimeRecordingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final OnScreenTimeDatabase db = Room.inMemoryDatabaseBuilder(app, OnScreenTimeDatabase.class).build();

    @After
    public void close() {
        db.close();
    }

    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            // Advances the main looper's clock a frame, so posted and frame work runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.call());
    }

    private List<ScreenSession> sessions() throws InterruptedException {
        String date = TimeFormatter.format(System.currentTimeMillis());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getScreenSessionDao().loadByDate(date, c));
    }

    private List<BatteryLevel> levels() throws InterruptedException {
        String date = TimeFormatter.format(System.currentTimeMillis());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getBatteryLevelDao().loadByDate(date, c));
    }

    @Test
    public void coverSessionIsRecordedWithTheBatteryLevelItStartedAt() throws Exception {
        OnScreenTimeMainViewModel vm = new OnScreenTimeMainViewModel(db.getScreenSessionDao(), db.getBatteryLevelDao());
        // The level arrives from the battery broadcast, as the engine's receiver delivers it.
        Intent changed = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40).putExtra("scale", 50).putExtra("status", 2);
        new BatteryReceiver((percentage, isCharging) -> vm.createAndInsertNewCSOSScreenSession(percentage, isCharging)).onReceive(app, changed);
        await(() -> vm.getCsosSessionId() != null);
        vm.endCurrentCSOSScreenSession(true);
        await(() -> vm.getCsosSessionId() == null && levels().size() == 2);

        List<ScreenSession> sessions = sessions();
        assertEquals(1, sessions.size());
        ScreenSession session = sessions.get(0);
        assertEquals("CSOS_SCREEN_SESSION", session.sessionType);
        assertTrue(session.isChargingSession);
        assertEquals(80, session.batteryLevelStart);
        assertEquals(80, session.batteryLevelEnd);
        assertEquals(session.screenSessionEndTime - session.screenSessionStartTime, session.screenDuration);
        for (BatteryLevel level : levels()) {
            assertEquals(80, level.level);
            assertEquals("CHARGING", level.mode);
        }
    }
}
