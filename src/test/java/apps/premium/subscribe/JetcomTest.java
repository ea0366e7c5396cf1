package apps.premium.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowDialog;

import app.subscribe.billing.BillingState;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;

/**
 * From the launcher: for a signed-in free user the settings screen builds its billing helper
 * once the remote config is applied ("resfiaaglag"); the home page's SDP card then opens the
 * paywall with the plan list ("shokulis"); the user picks the weekly plan and subscribes; the
 * purchase flow ends cancelled, so the user is still free and no user record is written.
 */
@RunWith(RobolectricTestRunner.class)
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
    public void sdpCardOpensThePlansAndASubscriptionEndsUnpaid() throws Exception {
        TestAuth.signIn("free@mail.example");
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        for (int i = 0; i < 200 && settings.getInitReceiver() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settings.sendBroadcast(new Intent("resfiaaglag"), "apps.ijp.garbenor.INTERNAL");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(settings.getSupportHelper());

        settings.findViewById(R.id.sdpCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened;
        do {
            opened = shadowOf(settings).getNextStartedActivity();
        } while (opened != null && !jetcom.class.getName().equals(opened.getComponent() == null ? null : opened.getComponent().getClassName()));
        assertNotNull(opened);
        jetcom paywall = Robolectric.buildActivity(jetcom.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewRootForTest dialog = composeRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull(find(dialog, paywall.getString(R.string.weekly_sub_title), false));
        click(dialog, BillingState.selectedSkus.get(5).getPrice());
        click(dialog, "SUBSCRIBE");

        assertTrue(paywall.isFinishing());
        assertEquals(CoverScreenOSApplicationKt.absabpark(),
                GarbeNorDatabaseTest.firstRows(GarbeNorDatabase.Companion.getInstance(settings.getApplication()).dao().observeOSProperties()).get(0).getValer());
        assertFalse(FirebaseFirestore.getInstance().collection("users").document("free@mail.example").get().getResult().exists());
    }
}
