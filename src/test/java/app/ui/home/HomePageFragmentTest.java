package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import app.ijp.screen_on_time.data_layer.model.ScreenSession;
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;
import apps.garbenor.CoverScreenOSApplication;
import apps.garbenor.R;

import battery.ScreenTimeRecordingTest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import timeformat.TimeFormatter;

/** The home page shows the screen-on-time card read from the app's screen-time database. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    @Test
    public void homePageShowsTodaysScreenOnTimeCard() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        activity.setTheme(R.style.Theme_GarbeNor);
        OnScreenTimeDatabase db = (OnScreenTimeDatabase) ((CoverScreenOSApplication) activity.getApplication()).screenTimeDatabaseLazy.getValue();
        long start = ScreenTimeRecordingTest.anHourAgoToday();
        ScreenSession cover = new ScreenSession(0, TimeFormatter.format(start), start, start + 125_000, 125_000, false, "CSOS_SCREEN_SESSION", 60, 59);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.getScreenSessionDao().insert(cover, c));

        HomePageFragment home = new HomePageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        assertSame(home.getCardController().binding.root, home.getBinding().sotContainer.getChildAt(0));
        ScreenTimeRecordingTest.await(() -> "5".equals(home.getCardController().binding.secondsText.getText().toString()));
        assertEquals("2", home.getCardController().binding.minutesText.getText().toString());
    }
}
