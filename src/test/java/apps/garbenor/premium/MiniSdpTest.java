package apps.garbenor.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityOptions;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.TestAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.subscribe.billing.BillingSkus;
import app.subscribe.billing.BillingState;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.GarbeNorEngine;
import apps.garbenor.MiniSdp;
import apps.garbenor.R;
import com.android.billingclient.api.SkuDetails;

/**
 * On the cover screen: a free user's tap on a pro option makes the engine open MiniSdp on the
 * cover (LaunchMiniRunnable). Signed out, it shows no purchase in progress and loads no plans.
 * Signed in, the restoring billing helper its natives build loads the plans (the ";;wen"
 * broadcast), in the fixed plan order, and the buttons show their prices; a tap on the yearly plan
 * starts the purchase, which ends unpaid, so the stored licence is still the free user's.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniSdpTest {

    @After
    public void signOut() {
        TestAuth.signIn(null);
    }

    /** MiniSdp as the engine opens it for a free user's tap on a pro option, with its helper built. */
    private static MiniSdp openFromTheEngine() throws Exception {
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.scheduleUpdate(false);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(engine.getApplication()).getNextStartedActivityForResult();
        } while (started != null && !MiniSdp.class.getName().equals(started.intent.getComponent().getClassName()));
        assertNotNull(started);
        assertEquals(1, ActivityOptions.fromBundle(started.options).getLaunchDisplayId());
        MiniSdp sdp = Robolectric.buildActivity(MiniSdp.class, started.intent).setup().get();
        await(() -> sdp.getSupportHelper() != null);
        return sdp;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsThePlansAndAPurchaseEndsUnpaid() throws Exception {
        MiniSdp signedOut = openFromTheEngine();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(View.VISIBLE, signedOut.getBinding().sdpMiniEmbed.getVisibility());
        assertEquals("", signedOut.getBinding().sdpProgDesc.getText().toString());

        TestAuth.signIn("free@mail.example");
        MiniSdp sdp = openFromTheEngine();
        await(() -> sdp.getBinding().sdpMiniEmbed.getVisibility() == View.VISIBLE);
        List<String> plans = new ArrayList<>();
        for (SkuDetails sku : BillingState.selectedSkus) plans.add(sku.getSku());
        assertEquals(Arrays.asList(BillingSkus.yearlySku, BillingSkus.halfYearlySku, BillingSkus.monthlySupportSku,
                BillingSkus.halfYearOneMonthSku, BillingSkus.oneMonthOf12Sku, BillingSkus.weeklySku), plans);
        assertEquals(BillingState.selectedSkus.get(0).getPrice(), sdp.getBinding().ySub.getText().toString());
        assertEquals(BillingState.skuList.get(0).getPrice(), sdp.getBinding().l1.getText().toString());

        sdp.getBinding().ySub.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sdp.getString(R.string.sdp_in_progress), sdp.getBinding().sdpProgDesc.getText().toString());
        assertEquals(CoverScreenOSApplicationKt.absabpark(), sdp.getOsProperties().getValer());
        assertFalse(FirebaseFirestore.getInstance().collection("users").document("free@mail.example").get().getResult().exists());
    }
}
