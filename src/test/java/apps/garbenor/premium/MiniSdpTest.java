package apps.garbenor.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.TestAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.subscribe.billing.BillingState;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.MiniSdp;
import apps.garbenor.R;
import apps.premium.subscribe.SupportHelper;

/**
 * J23 on the cover screen: MiniSdp opens for a signed-in free user and builds its billing helper
 * through the natives; when the plans are loaded (the ";;wen" broadcast of a restoring helper) its
 * buttons show their prices; a tap on the yearly plan starts the purchase, which ends unpaid, so
 * the stored licence is still the free user's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiniSdpTest {

    @After
    public void signOut() {
        TestAuth.signIn(null);
    }

    @Test
    public void showsThePlansAndAPurchaseEndsUnpaid() throws Exception {
        // The Application loads libcsos at start; this test runs on a plain Application.
        System.loadLibrary("csos");
        TestAuth.signIn("free@mail.example");
        MiniSdp sdp = Robolectric.buildActivity(MiniSdp.class).setup().get();
        for (int i = 0; i < 200 && sdp.getSupportHelper() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(sdp.getSupportHelper());

        new SupportHelper(sdp, "free@mail.example", sdp, 0, true).startSubscription(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sdp.getBinding().sdpMiniEmbed.getVisibility());
        assertEquals(BillingState.selectedSkus.get(0).getPrice(), sdp.getBinding().ySub.getText().toString());
        assertEquals(BillingState.skuList.get(0).getPrice(), sdp.getBinding().l1.getText().toString());

        sdp.getBinding().ySub.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sdp.getString(R.string.sdp_in_progress), sdp.getBinding().sdpProgDesc.getText().toString());
        assertEquals(CoverScreenOSApplicationKt.absabpark(), sdp.getOsProperties().getValer());
        assertFalse(FirebaseFirestore.getInstance().collection("users").document("free@mail.example").get().getResult().exists());
    }
}
