package apps.premium.ads;

import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.TestAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.garbenor.ui.RevealViewCallback;
import app.garbenor.ui.SettingsFragment;
import apps.garbenor.CoverScreenOSApplication;
import apps.garbenor.GarbeNorSettings;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;
import apps.garbenor.R;

/**
 * For a signed-in free user the settings screen asks for an interstitial at start and the
 * settings page for a banner; with no fill neither shows, and both screens stay up.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAdsTest {

    @After
    public void signOutAndCloseDatabase() {
        TestAuth.signIn(null);
        GarbeNorDatabaseTest.closeAppDatabase();
    }

    @Test
    public void interstitialAndBannerEndInNoFill() throws Exception {
        TestAuth.signIn("free@mail.example");
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        idleUntil(() -> settings.getBatteryFragment() != null);
        CoverScreenOSApplication.InterstitialAdManager ads = ((CoverScreenOSApplication) settings.getApplication()).interstitialAdManager;
        assertFalse(((CoverScreenOSApplication) settings.getApplication()).initialLaunch);
        assertFalse(ads.isLoading);
        assertFalse(ads.isShown);
        assertNull(ads.interstitialAd);

        settings.onOptionsItemSelected(new RoboMenuItem(R.id.settingsPage));
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment page = settings.getBatteryFragment();
        assertTrue(page.isResumed());
        AdView banner = (AdView) page.fullBinding.ticker.getChildAt(0);
        assertTrue(banner.getAdListener() instanceof RevealViewCallback);
        assertEquals(View.GONE, page.fullBinding.tickerHost.getVisibility());
    }
}
