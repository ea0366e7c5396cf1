package apps.premium.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.subscribe.billing.ValSnPurchaseAction;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * When the name dialog of the paywall is offered follows the DataStore prefs_manage values
 * (SubscriptionDialogHelper.decideToShowSubscriptionDialog), and answering it in ValSN stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionDialogTest {

    private final AtomicInteger messages = new AtomicInteger();
    private final AtomicReference<String> name = new AtomicReference<>();
    private final MessageListener listener = new MessageListener() {
        @Override
        public void onMessage() {
            messages.incrementAndGet();
        }

        @Override
        public void onResult(String result) {
            name.set(result);
        }
    };

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The values stored in the dialog's DataStore (prefs_manage) now. A read that does not get the
     * store's lock can meet the helper's first write mid-rename (FileNotFoundException): it is read
     * again.
     */
    private static Preferences stored(Context context) {
        for (int attempt = 0; ; attempt++) {
            try {
                return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> FlowKt.first(SubscriptionDialogHelper.getDataStore(context).getData(), continuation));
            } catch (Exception e) {
                if (attempt == 2) throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theDialogWaitsOneSessionThenOpensUntilAnswered() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // First session: nothing stored, so only the message is sent and the session is marked.
        SubscriptionDialogHelper.decideToShowSubscriptionDialog(host, 7, listener, false);
        await(() -> messages.get() == 1 && Boolean.TRUE.equals(stored(host).get(ValSN.sessionBoolKey)));
        assertNull(shadowOf(host).getNextStartedActivity());

        // Next session: marked, and no answer stored yet, so the dialog opens with the icon.
        Intent opened = null;
        SubscriptionDialogHelper.decideToShowSubscriptionDialog(host, 7, listener, false);
        for (int i = 0; i < 200 && opened == null; i++) {
            Thread.sleep(10);
            opened = shadowOf(host).getNextStartedActivity();
        }
        assertEquals(ValSN.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("app_icon_resource_id", 0));
        assertEquals(1, messages.get());

        // The dialog, opened from a purchase, is answered: the name goes to the callback and the
        // session count is stored as 0.
        ValSN dialog = Robolectric.buildActivity(ValSN.class, new Intent(opened).putExtra("p_trigger", true)).setup().get();
        new ValSnPurchaseAction(dialog, "", SnapshotStateKt.mutableStateOf("Ada", SnapshotStateKt.structuralEqualityPolicy())).invoke();
        assertEquals("Ada", name.get());
        assertTrue(dialog.isFinishing());

        // Answered: a later session neither opens it nor sends the message; a trigger sends it.
        await(() -> Integer.valueOf(0).equals(stored(dialog).get(ValSN.sessionIntKey)));
        SubscriptionDialogHelper.decideToShowSubscriptionDialog(host, 7, listener, false);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(1, messages.get());
        SubscriptionDialogHelper.decideToShowSubscriptionDialog(host, 7, listener, true);
        await(() -> messages.get() == 2);
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
