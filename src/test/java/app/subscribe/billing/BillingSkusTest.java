package app.subscribe.billing;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * The paywall's SKU ids end with the device family's suffix; the first matching check wins,
 * so an Oppo device gets "_n2" whatever model list it might also be in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingSkusTest {

    @Test
    public void theSuffixFollowsTheDeviceFamily() {
        ShadowBuild.setDevice("b4q");
        assertEquals("_z4", BillingSkus.suffixFor(false, false, 3));
        ShadowBuild.setDevice("b5q");
        assertEquals("_z5", BillingSkus.suffixFor(false, false, 3));
        ShadowBuild.setDevice("OP5607L1");
        assertEquals("_n2", BillingSkus.suffixFor(false, false, 3));
        ShadowBuild.setDevice("unlisted");
        assertEquals("_z6", BillingSkus.suffixFor(false, false, 3));
    }
}
