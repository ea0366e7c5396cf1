package apps.premium.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import apps.garbenor.R;
import apps.garbenor.VigratorAct;

/**
 * Before an app opens on the cover screen, VigratorAct asks Meta's audience network for a
 * native ad; with none served here the ad area stays hidden, and continuing opens the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VigratorActTest {

    @Test
    public void withoutAnAdTheScreenStillOpensTheChosenApp() {
        ShadowBuild.setBrand("samsung");
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("vleeeasE", "apps.garbenor");
        VigratorAct screen = Robolectric.buildActivity(VigratorAct.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.INVISIBLE, screen.findViewById(R.id.native_sup).getVisibility());

        screen.findViewById(R.id.continueButton).performClick();
        Intent launched = shadowOf(screen).getNextStartedActivity();
        assertEquals("apps.garbenor", launched.getPackage() != null ? launched.getPackage() : launched.getComponent().getPackageName());
        assertTrue(screen.isFinishing());
    }
}
