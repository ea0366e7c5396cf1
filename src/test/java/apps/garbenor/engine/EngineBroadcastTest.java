package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.VsDeprecate;

// The internal broadcasts reach EngineBroadcastReceiver: lock flags change, and a notification's
// intent sent while the keyguard is up goes through the unlock trampoline on the cover
@RunWith(RobolectricTestRunner.class)
public class EngineBroadcastTest {
    private static final String INTERNAL = "apps.ijp.garbenor.INTERNAL";

    @Test
    public void internalBroadcastsReachTheEngine() {
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.sendBroadcast(new Intent("apeechekodiyalaj"), INTERNAL);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.isScreenLocked);
        assertTrue(engine.isInternalMode);
        engine.sendBroadcast(new Intent("afunkajpdiyalaj"), INTERNAL);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(engine.isScreenLocked);

        shadowOf(engine.keyguardManager).setKeyguardLocked(true);
        PendingIntent pending = PendingIntent.getActivity(engine, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
        engine.sendBroadcast(new Intent("avgujguj").putExtra("pendwchdsdbaddklelo", pending), INTERNAL);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(engine).getNextStartedActivityForResult();
        assertEquals(VsDeprecate.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(pending, started.intent.getParcelableExtra("pendwchdsdbaddklelo"));
        assertEquals(1, started.options.getInt("android.activity.launchDisplayId"));
        assertEquals(5, engine.launchState);
    }
}
