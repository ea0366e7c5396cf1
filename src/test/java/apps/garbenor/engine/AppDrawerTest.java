package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.garbenor.ui.AppDataWithIconDrawable;
import app.widget.data.AppData;
import apps.garbenor.GarbeNorEngine;

// J12: the cover drawer lists the apps most recently launched first and launches one on display 1
@RunWith(RobolectricTestRunner.class)
public class AppDrawerTest {
    @Test
    public void drawerSortsRecentFirstAndLaunchesOnCover() {
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        ComponentName main = new ComponentName("com.game", "com.game.Main");
        shadowOf(engine.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(engine.getPackageManager()).addIntentFilterForActivity(main, launcher);

        AppDataWithIconDrawable game = new AppDataWithIconDrawable(
                new AppData(1, "Game", "com.game", "#000000", 10L, null, false), new ColorDrawable());
        AppDataWithIconDrawable mail = new AppDataWithIconDrawable(
                new AppData(2, "Mail", "com.mail", "#000000", 20L, null, false), new ColorDrawable());
        engine.setApps(Arrays.asList(game, mail));
        assertEquals("com.mail", engine.appItems2.get(0).appData.appPackage);

        new GarbeNorEngine.AppLaunchLambda(engine).invoke(game, false);
        ShadowActivity.IntentForResult started = shadowOf(engine).getNextStartedActivityForResult();
        assertEquals(main, started.intent.getComponent());
        assertEquals(1, started.options.getInt("android.activity.launchDisplayId"));
        assertTrue(game.appData.appLastAccessedTime > 20L);
    }
}
