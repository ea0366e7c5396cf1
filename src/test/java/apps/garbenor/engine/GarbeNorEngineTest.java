package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;
import android.content.Intent;
import androidx.compose.ui.platform.ComposeView;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.MeOrdS;
import android.app.ActivityOptions;
import android.view.Display;
import org.robolectric.shadows.ShadowActivity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import battery.ScreenTimeRecordingTest;

// The engine, connected as a notification listener, draws its overlay on the cover display
@RunWith(RobolectricTestRunner.class)
public class GarbeNorEngineTest {
    @Test
    public void connectedEngineDrawsOverlayOnCoverAndGroupsNotifications() {
        int cover = ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(true);
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        Notification notification = new Notification.Builder(engine, "chat")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Hello").build();
        shadowOf(engine).addActiveNotification("com.chat", 7, notification);

        engine.onListenerConnected();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(cover, engine.display.getDisplayId());
        assertNotNull(engine.overlayView);
        assertEquals(cover, engine.overlayView.getContext().getDisplay().getDisplayId());
        assertTrue(((ComposeView) engine.frameContainer.getChildAt(0)).getHasComposition());
        assertEquals(Lifecycle.State.RESUMED, engine.getLifecycle().getCurrentState());
        assertEquals("com.chat", engine.groupedItems.get(0).getFirst());
        assertEquals(Boolean.FALSE, engine.isLoading.getValue());
    }

    // Without the overlay permission the engine waits, and draws once it is granted
    @Test
    public void overlayWaitsForPermission() {
        ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(false);
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.onListenerConnected();
        assertNull(engine.overlayView);

        ShadowSettings.setCanDrawOverlays(true);
        engine.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(engine.overlayView);
        assertNull(engine.iconModel);
    }

    // The cover going off stops the overlay's pages; on again they resume and follow the app list
    @Test
    public void coverOffAndOnResumesTheOverlay() throws Exception {
        ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(true);
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.onListenerConnected();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(engine.display).setState(Display.STATE_OFF);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.CREATED, engine.getLifecycle().getCurrentState());
        shadowOf(engine.display).setState(Display.STATE_ON);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.RESUMED, engine.getLifecycle().getCurrentState());
        assertNotNull(engine.overlayView);

        // An app installed now reaches the drawer page
        PackageInfo info = new PackageInfo();
        info.packageName = "com.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.game";
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(engine.getPackageManager()).installPackage(info);
        engine.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.game")));
        ScreenTimeRecordingTest.await(() -> engine.drawerAdapter.apps.stream().anyMatch(a -> a.appData.appPackage.equals("com.game")));
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    // Notification changes reach the clock face's dots, and the dozing cover opens it on display 1
    @Test
    public void dozingCoverOpensTheClockFaceWithTheNotificationDots() {
        int cover = ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(true);
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        Notification notification = new Notification.Builder(engine, "chat").setColor(0xFF00FF00)
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Hello").build();
        shadowOf(engine).addActiveNotification("com.chat", 7, notification);
        engine.onListenerConnected();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dots = shadowOf(engine.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "doterabhiadhde".equals(i.getStringExtra("suepbzazhwsi"))).findFirst().get();
        assertEquals(0xFF00FF00, (int) dots.getIntegerArrayListExtra("sabudTacolrse").get(0));

        shadowOf(engine.display).setState(Display.STATE_DOZE_SUSPEND);
        engine.displayStateListener.onDisplayChanged(cover);

        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(engine.getApplication()).getNextStartedActivityForResult();
        } while (started != null && !MeOrdS.class.getName().equals(started.intent.getComponent().getClassName()));
        assertNotNull(started);
        assertEquals(0xFF00FF00, (int) started.intent.getIntegerArrayListExtra("sabudTacolrse").get(0));
        assertEquals(cover, ActivityOptions.fromBundle(started.options).getLaunchDisplayId());
    }
}
