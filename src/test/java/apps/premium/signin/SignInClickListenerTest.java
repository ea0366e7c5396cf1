package apps.premium.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.garbenor.ui.SignInClickListener;
import apps.garbenor.GarbeNorSettings;

/** J24: the sign-in button signs any earlier account out, then opens Google's sign-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInClickListenerTest {

    @Test
    public void clickOpensTheSignInScreenForItsResult() {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).create().get();
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

        new SignInClickListener(settings, options).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", started.intent.getAction());
        assertEquals(settings.requestCodeGoogleSignIn, started.requestCode);
    }
}
