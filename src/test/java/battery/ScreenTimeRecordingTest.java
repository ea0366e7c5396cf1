package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

import app.charging.OnScreenCardViewProviderViewModel;
import app.ijp.screen_on_time.data_layer.model.ScreenSession;
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;
import app.ui.home.HomePageFragment;
import apps.garbenor.CoverScreenOSApplication;
import apps.garbenor.GarbeNorSupportEngine;
import apps.garbenor.R;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;

import timeformat.TimeFormatter;

/**
 * From the accessibility engine's start, the screen and the cover going on and off record a
 * main-screen and a cover session with the battery levels the battery broadcasts gave, and the
 * home page's screen-on-time card shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTimeRecordingTest {
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            // Advances the main looper's clock a frame, so posted and frame work runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.call());
    }

    /** An hour ago, or today's local midnight when that hour began yesterday: rows stay in today's date. */
    public static long anHourAgoToday() {
        long now = System.currentTimeMillis();
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(now);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return Math.max(now - 3_600_000, midnight.getTimeInMillis());
    }

    @Test
    public void screenAndCoverSessionsAreRecordedAndShownOnTheHomePage() throws Exception {
        int coverId = ShadowDisplayManager.addDisplay("w260dp-h200dp");
        GarbeNorSupportEngine engine = Robolectric.buildService(GarbeNorSupportEngine.class).create().get();
        engine.onServiceConnected();
        Display cover = engine.getSystemService(DisplayManager.class).getDisplay(coverId);
        OnScreenTimeDatabase db = (OnScreenTimeDatabase) ((CoverScreenOSApplication) engine.getApplication()).screenTimeDatabaseLazy.getValue();
        String today = TimeFormatter.format(System.currentTimeMillis());
        Callable<List<ScreenSession>> sessions = () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> db.getScreenSessionDao().loadByDate(today, c));

        engine.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100).putExtra("status", 3));
        engine.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await(() -> sessions.call().size() == 1);
        engine.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 78).putExtra("scale", 100).putExtra("status", 3));
        engine.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        await(() -> sessions.call().get(0).screenSessionEndTime != 0);
        shadowOf(cover).setState(Display.STATE_OFF);
        shadowOf(cover).setState(Display.STATE_ON);
        await(() -> sessions.call().size() == 2);
        shadowOf(cover).setState(Display.STATE_OFF);
        await(() -> sessions.call().get(1).screenSessionEndTime != 0);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        activity.setTheme(R.style.Theme_GarbeNor);
        HomePageFragment home = new HomePageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        OnScreenCardViewProviderViewModel card = home.getCardController().viewModel;
        card.getCardStateLive().observeForever(data -> { });
        // A battery row at each session's start and end
        await(() -> card.getCardStateLive().getValue().batteryData.size() == 4);
        OnScreenCardViewProviderViewModel.GraphData shown = card.getCardStateLive().getValue();
        ScreenSession main = shown.mainScreenData.get(0);
        ScreenSession coverSession = shown.coverScreenData.get(0);
        assertEquals(80, main.batteryLevelStart);
        assertEquals(78, main.batteryLevelEnd);
        assertEquals(78, coverSession.batteryLevelStart);
        assertEquals(78, coverSession.batteryLevelEnd);
        assertEquals(main.screenDuration + coverSession.screenDuration, shown.totalDuration);
    }
}
