package apps.premium.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.auth.TestAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.subscribe.billing.BillingSkus;
import app.subscribe.billing.BillingState;

/**
 * J23: for a signed-in free user the billing helper connects, finds no purchases, loads the plans
 * for this device and hands them to the paywall; a purchase started from them ends unpaid, so no
 * licence reaches the calling screen and no user record is written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportHelperTest {

    /** The calling screen's side of CallingAppInterface, as MiniSdp implements it; records the calls. */
    static final class Screen implements CallingAppInterface {
        final List<String> calls = new ArrayList<>();

        public void notifyError(String s) { calls.add("error"); }
        public void notifyPackage(String who) { calls.add("package"); }
        public void notifyAppInfo(String account, String mte, String uKs) { calls.add("licence"); }
        public void notifyStatus(String s) { calls.add("status"); }
        public void notifyDismissed() { calls.add("dismissed"); }
        public void onPurchaseFlowStarted() { calls.add("purchase"); }
    }

    @After
    public void signOut() {
        TestAuth.signIn(null);
    }

    @Test
    public void freeUserSeesThePlansAndAPurchaseEndsUnpaid() {
        TestAuth.signIn("free@mail.example");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Screen screen = new Screen();

        SupportHelper helper = new SupportHelper(activity, "free@mail.example", screen, 0, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.getBillingClient().isReady());
        assertTrue(screen.calls.contains("package"));

        helper.startSubscription(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> plans = new ArrayList<>();
        for (SkuDetails sku : BillingState.selectedSkus) plans.add(sku.getSku());
        assertEquals(Arrays.asList(BillingSkus.yearlySku, BillingSkus.halfYearlySku, BillingSkus.monthlySupportSku,
                BillingSkus.halfYearOneMonthSku, BillingSkus.oneMonthOf12Sku, BillingSkus.weeklySku), plans);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(";;wen", broadcasts.get(broadcasts.size() - 1).getAction());

        helper.launchPurchaseFlow(BillingState.selectedSkus.get(0), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.calls.contains("purchase"));
        assertFalse(screen.calls.contains("licence"));
        assertFalse(FirebaseFirestore.getInstance().collection("users").document("free@mail.example").get().getResult().exists());
    }
}
