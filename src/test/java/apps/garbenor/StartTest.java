package apps.garbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The program starts and the launcher activity shows its main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationStartsAndLauncherActivityShowsItsLayout() {
        CoverScreenOSApplication app = (CoverScreenOSApplication) RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (String channel : new String[] {"alesuperal", "channval", "ernoal", "pernoal"}) {
            assertNotNull(channel, notifications.getNotificationChannel(channel));
        }
        assertEquals(app.getString(R.string.channel_os_display_name),
                notifications.getNotificationChannel("channval").getName());
        // Main process: the ad manager exists; no ad was loaded (the ad stand-in has no fill).
        assertNotNull(app.interstitialAdManager);
        assertTrue(!app.interstitialAdManager.isAdValid());

        try (ActivityController<GarbeNorSettings> controller = Robolectric.buildActivity(GarbeNorSettings.class).setup()) {
            GarbeNorSettings settings = controller.get();
            assertEquals(Lifecycle.State.RESUMED, settings.getLifecycle().getCurrentState());
            assertNotNull(settings.findViewById(R.id.mainLayout));
            assertNotNull(settings.findViewById(R.id.wHolder));
            assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.mainLayout) instanceof app.ui.home.HomePageFragment);
        }
    }
}
