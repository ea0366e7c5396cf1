package app.charging;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.Room;

import app.ijp.screen_on_time.data_layer.model.BatteryLevel;
import app.ijp.screen_on_time.data_layer.model.ScreenSession;
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;
import apps.garbenor.R;

import battery.ScreenTimeRecordingTest;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import timeformat.TimeFormatter;

/** The screen-on-time card and its chart dialog, computed from the recorded rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenOnTimeCardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final OnScreenTimeDatabase db = Room.inMemoryDatabaseBuilder(app, OnScreenTimeDatabase.class).build();

    @After
    public void close() {
        db.close();
    }

    private void record(long base) throws InterruptedException {
        String day = TimeFormatter.format(base);
        ScreenSession cover = new ScreenSession(0, day, base, base + 60_000, 60_000, false, "CSOS_SCREEN_SESSION", 80, 70);
        ScreenSession main = new ScreenSession(0, day, base + 120_000, base + 240_000, 120_000, true, "MAIN_SCREEN_SESSION", 70, 74);
        for (ScreenSession s : new ScreenSession[]{cover, main}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.getScreenSessionDao().insert(s, c));
        }
        BatteryLevel[] levels = {new BatteryLevel(0, day, base, 80, "ON_BATTERY"), new BatteryLevel(0, day, base + 60_000, 70, "ON_BATTERY"),
                new BatteryLevel(0, day, base + 120_000, 70, "CHARGING"), new BatteryLevel(0, day, base + 300_000, 75, "CHARGING")};
        for (BatteryLevel l : levels) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.getBatteryLevelDao().insert(l, c));
        }
    }

    @Test
    public void cardShowsTodaysTotalAndTheChartShowsATappedSession() throws Exception {
        record(ScreenTimeRecordingTest.anHourAgoToday());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        activity.setTheme(R.style.Theme_GarbeNor);
        ScreenOnTimeCardViewProvider card = new ScreenOnTimeCardViewProvider(activity, LifecycleOwnerKt.getLifecycleScope(activity), activity,
                db.getScreenSessionDao(), db.getBatteryLevelDao());
        card.initialize();
        ScreenTimeRecordingTest.await(() -> "3".equals(card.binding.minutesText.getText().toString()));
        assertEquals("0", card.binding.hoursText.getText().toString());

        card.binding.root.performClick();
        TextView total = card.dialog.findViewById(R.id.txt_total_duration);
        BarChart chart = card.dialog.findViewById(R.id.chart);
        ScreenTimeRecordingTest.await(() -> chart.getData() != null && chart.getData().getDataSets().get(0).getEntryCount() == 2);
        assertEquals("3m 0s", total.getText().toString());
        // One bar per battery session: on battery 80-70 for 60 s (the cover session inside it),
        // then charging from 70.
        assertEquals(60f, chart.getData().getDataSets().get(0).getValues().get(0).getY(), 0f);
        assertEquals(60f, chart.getData().getDataSets().get(2).getValues().get(0).getY(), 0f);

        chart.highlightValue(0f, 0);
        TextView label = card.dialog.findViewById(R.id.txt_label_total_duration);
        assertEquals("Battery Session(80-70)", label.getText().toString());
        assertEquals("1m 0s", total.getText().toString());
    }

    @Test
    public void aScreenSessionSpanningAChargeCountsTheWholeCharge() {
        ScreenSession spanning = new ScreenSession(0, "2026-01-01", 0, 10_000, 10_000, true, "MAIN_SCREEN_SESSION", 70, 75);
        ChargingSession charge = new ChargingSession(2_000, 5_000, 70, 75, "CHARGING");
        assertEquals(3_000L, ScreenOnTimeCardViewProvider.durationWithinSession(null, java.util.List.of(spanning), charge));
    }

    @Test
    public void aScreenWithNoTimeTodayGetsZeroSharesNotNaN() throws Exception {
        String day = TimeFormatter.format(System.currentTimeMillis());
        ScreenSession cover = new ScreenSession(0, day, 1_000, 31_000, 30_000, true, "CSOS_SCREEN_SESSION", 50, 51);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.getScreenSessionDao().insert(cover, c));
        OnScreenCardViewProviderViewModel vm = new OnScreenCardViewProviderViewModel(db.getScreenSessionDao(), db.getBatteryLevelDao());
        vm.getCardStateLive().observeForever(data -> { });
        ScreenTimeRecordingTest.await(() -> vm.getCardStateLive().getValue() != null && vm.getCardStateLive().getValue().csosTotalDuration == 30_000);
        // Only the cover screen has time: its share is all plugged in, the main screen's stays 0.
        OnScreenCardViewProviderViewModel.GraphData data = vm.getCardStateLive().getValue();
        assertEquals(100f, data.csosPluggedInPercentage, 0f);
        assertEquals(0f, data.mainScreenPluggedInPercentage, 0f);
        assertEquals(100f, data.mainScreenOnBatteryPercentage, 0f);
    }
}
