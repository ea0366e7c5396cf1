package apps.premium.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;

/**
 * From the launcher: a signed-out user is sent to Google's sign-in screen; its answer goes on to
 * the Firebase sign-in, and the stand-ins sign nobody in, so the user stays signed out with no
 * billing helper. The home page's SDP card is then the sign-in button: it signs any earlier
 * account out and opens the sign-in screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static ShadowActivity.IntentForResult awaitSignIn(ShadowActivity shadow) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started;
            while ((started = shadow.getNextStartedActivityForResult()) != null) {
                if ("com.google.android.gms.auth.GOOGLE_SIGN_IN".equals(started.intent.getAction())) {
                    return started;
                }
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void signedOutUserIsSentToTheSignInAndStaysSignedOut() throws Exception {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        ShadowActivity shadow = shadowOf(settings);
        ShadowActivity.IntentForResult signIn = awaitSignIn(shadow);
        assertNotNull(signIn);
        assertEquals(settings.requestCodeGoogleSignIn, signIn.requestCode);

        shadow.receiveResult(signIn.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(settings.getSupportHelper());

        settings.findViewById(R.id.sdpCard).performClick();
        assertEquals(settings.requestCodeGoogleSignIn, awaitSignIn(shadow).requestCode);
    }
}
