package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.garbenor.ui.EngineActionListener;
import app.widget.data.QuickToggles;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.GarbeNorEngine;
import apps.garbenor.HorizontalRecyclerView;
import apps.garbenor.R;
import apps.garbenor.ToggleAdapter;
import apps.ijp.garbenor.db.OSProperties;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import battery.ScreenTimeRecordingTest;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

// A tap on a cover quick toggle changes its system state; a free user's seventh is refused
@RunWith(RobolectricTestRunner.class)
public class QuickTogglesOnCoverTest {
    private static final String[] LABELS = {"Bluetooth", "Flashlight", "DND", "Caffeinate", "Enable Lock screen",
            "Power Dialog", "Bluetooth"};

    @Test
    public void togglesChangeSystemStateAndFreeUserIsLimited() {
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        shadowOf((Application) engine.getApplicationContext()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        shadowOf(engine.bluetoothAdapter).setEnabled(false);
        shadowOf(engine.cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(engine.notificationManager).setNotificationPolicyAccessGranted(true);
        engine.notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        engine.osProperties = new OSProperties("paid");

        List<QuickToggles> toggles = new ArrayList<>();
        for (int i = 0; i < LABELS.length; i++) {
            toggles.add(new QuickToggles(i + 1, 0, 0, i, engine.getPackageName(), "", LABELS[i], true));
        }
        engine.favoriteList = toggles;
        HorizontalRecyclerView grid = new HorizontalRecyclerView(engine, null);
        grid.setLayoutManager(new LinearLayoutManager(engine));
        grid.setAdapter(new ToggleAdapter(new ContextThemeWrapper(engine, R.style.Theme_GarbeNor), engine, toggles,
                new HashMap<>(), 0, true, new EngineActionListener(engine, 1, grid)));
        layOut(grid);

        for (int i = 0; i < 5; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.bluetoothAdapter.isEnabled());
        assertTrue(shadowOf(engine.cameraManager).getTorchMode("0"));
        // Priority mode counts as on, so the tap turns DND off
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, engine.notificationManager.getCurrentInterruptionFilter());
        assertTrue(engine.isCaffeinateOn());
        assertTrue(engine.osProperties.getKoloTala());
        // Each tile shows its own icon, and a toggle now on (Bluetooth) looks unlike one now off (DND)
        layOut(grid);
        assertNotEquals(colour(holder(grid, 0).getToggleIcon()), colour(holder(grid, 1).getToggleIcon()));
        assertNotEquals(colour(holder(grid, 0).getToggleBackground()), colour(holder(grid, 2).getToggleBackground()));

        // A free user: the seventh toggle (Bluetooth again) is refused, the fourth still acts
        engine.osProperties = new OSProperties(CoverScreenOSApplicationKt.absabpark());
        layOut(grid);
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(engine.bluetoothAdapter.isEnabled());
        assertFalse(engine.isCaffeinateOn());
    }

    // The toggles stored by the first start fill the cover's grid on the next start, whose list
    // arrives before the grid is created
    @Test
    public void storedTogglesFillTheGridOnTheNextStart() throws Exception {
        ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<GarbeNorEngine> first = Robolectric.buildService(GarbeNorEngine.class).create();
        first.get().onListenerConnected();
        ScreenTimeRecordingTest.await(() -> !first.get().favoriteList.isEmpty());
        first.destroy();

        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.onListenerConnected();
        ScreenTimeRecordingTest.await(() -> !engine.favoriteList.isEmpty() && engine.toggleGrid != null);
        assertEquals(engine.favoriteList.size(), engine.toggleGrid.getAdapter().getItemCount());
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    private static ToggleAdapter.ToggleViewHolder holder(RecyclerView grid, int position) {
        return (ToggleAdapter.ToggleViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    private static int colour(ImageView view) {
        return ((GradientDrawable) view.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    // The taps rebind the grid, so it is laid out again before the holders are looked up
    private static void layOut(View grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 4000);
    }
}
