package apps.premium.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.google.firebase.auth.TestAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.subscribe.billing.BillingState;

/**
 * J23: a free user sent to the paywall by the billing helper sees the plan list ("shokulis"),
 * picks the weekly plan and subscribes; the purchase flow starts and ends cancelled, so no licence
 * reaches the calling screen and no user record is written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JetcomTest {

    @After
    public void signOut() {
        TestAuth.signIn(null);
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The first node (merged with its texts) that shows the given text and, if asked, is clickable.
    private static SemanticsNode find(ViewRootForTest root, String text, boolean clickable) {
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, false)) {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && (!clickable || node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()))) {
                for (AnnotatedString t : texts) {
                    if (t.getText().equals(text)) {
                        return node;
                    }
                }
            }
        }
        return null;
    }

    private static void click(ViewRootForTest root, String text) {
        SemanticsNode node = find(root, text, true);
        assertNotNull(text, node);
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void freeUserSeesThePlansAndASubscriptionEndsUnpaid() {
        TestAuth.signIn("free@mail.example");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SupportHelperTest.Screen screen = new SupportHelperTest.Screen();
        SupportHelper helper = new SupportHelper(host, "free@mail.example", screen, 0);
        shadowOf(Looper.getMainLooper()).idle();
        helper.startSubscription(true, false);
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(jetcom.class.getName(), opened.getComponent().getClassName());
        jetcom paywall = Robolectric.buildActivity(jetcom.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewRootForTest dialog = composeRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull(find(dialog, paywall.getString(apps.garbenor.R.string.weekly_sub_title), false));
        click(dialog, BillingState.selectedSkus.get(5).getPrice());
        click(dialog, "SUBSCRIBE");

        assertTrue(paywall.isFinishing());
        assertTrue(screen.calls.contains("purchase"));
        assertFalse(screen.calls.contains("licence"));
        assertFalse(FirebaseFirestore.getInstance().collection("users").document("free@mail.example").get().getResult().exists());
    }
}
