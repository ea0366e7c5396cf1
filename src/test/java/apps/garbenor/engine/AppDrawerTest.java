package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import app.garbenor.ui.AppDataWithIconDrawable;
import app.garbenor.ui.AppGridAdapter;
import apps.garbenor.GarbeNorEngine;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import battery.ScreenTimeRecordingTest;

// The cover drawer launches an app on display 1, which then comes first in its recent-first
// order, also after a restart; the overlay the launch took away is back once the cover is on again
@RunWith(RobolectricTestRunner.class)
public class AppDrawerTest {
    @After
    public void closeDatabase() {
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    @Test
    public void launchedAppComesFirstAndTheOverlayComesBack() throws Exception {
        ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(true);
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        for (String pkg : new String[] {"com.game", "com.mail"}) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(packageManager).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(packageManager).addIntentFilterForActivity(main, launcher);
        }
        ServiceController<GarbeNorEngine> service = Robolectric.buildService(GarbeNorEngine.class).create();
        GarbeNorEngine engine = service.get();
        engine.onListenerConnected();
        ScreenTimeRecordingTest.await(() -> shown(engine).size() == 2);
        String last = shown(engine).get(1);

        RecyclerView grid = drawerGrid(engine.frameContainer, engine.drawerAdapter);
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 400);
        int position = 0;
        while (!engine.drawerAdapter.apps.get(position).appData.appPackage.equals(last)) position++;
        ((AppGridAdapter.AppViewHolder) grid.findViewHolderForAdapterPosition(position)).container.performClick();
        ShadowActivity.IntentForResult started = shadowOf(engine).getNextStartedActivityForResult();
        assertEquals(new ComponentName(last, last + ".Main"), started.intent.getComponent());
        assertEquals(1, started.options.getInt("android.activity.launchDisplayId"));
        assertNull(engine.overlayView);
        ScreenTimeRecordingTest.await(() -> shown(engine).get(0).equals(last));

        shadowOf(engine.display).setState(Display.STATE_OFF);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(engine.display).setState(Display.STATE_ON);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(engine.overlayView);

        service.destroy();
        GarbeNorEngine restarted = Robolectric.buildService(GarbeNorEngine.class).create().get();
        restarted.onListenerConnected();
        ScreenTimeRecordingTest.await(() -> shown(restarted).size() == 2 && shown(restarted).get(0).equals(last));
    }

    // The drawer's two installed apps in its order (the scan also finds this app itself)
    private static List<String> shown(GarbeNorEngine engine) {
        List<String> packages = new ArrayList<>();
        if (engine.drawerAdapter == null) return packages;
        for (AppDataWithIconDrawable app : engine.drawerAdapter.apps) {
            if (app.appData.appPackage.startsWith("com.")) packages.add(app.appData.appPackage);
        }
        return packages;
    }

    private static RecyclerView drawerGrid(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = drawerGrid(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }
}
