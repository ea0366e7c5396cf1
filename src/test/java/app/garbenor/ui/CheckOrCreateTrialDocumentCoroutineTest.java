package app.garbenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import apps.garbenor.GarbeNorSettings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

/**
 * The trial document {Build.DEVICE: {clockface: end}} is created with a seven-day trial for a
 * new user; an existing one is read back, and an ended trial is not shown as running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckOrCreateTrialDocumentCoroutineTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Runs the check off the main thread (Tasks.await refuses it), then the posted callbacks. */
    private static void check(GarbeNorSettings settings, DocumentReference doc) throws Exception {
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        Thread worker = new Thread(() -> CheckOrCreateTrialDocumentCoroutine.INSTANCE.checkOrCreateTrialDocument(
                new Ref.ObjectRef<>(), doc.get(), new Ref.ObjectRef<>(), settings, doc, done));
        worker.start();
        worker.join(10_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createsTheTrialForANewUserAndReadsAnEndedOne() throws Exception {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).create().get();
        DocumentReference doc = FirebaseFirestore.getInstance().collection("trials").document("new@mail.example");

        check(settings, doc);
        Map<?, ?> entry = (Map<?, ?>) doc.get().getResult().getData().get(Build.DEVICE);
        long end = ((Number) entry.get("clockface")).longValue();
        assertTrue(Math.abs(end - System.currentTimeMillis() - 7 * DAY) < DAY);
        assertEquals(new Date(end), settings.trialDate);
        assertNotNull(ShadowDialog.getLatestDialog());

        DocumentReference ended = FirebaseFirestore.getInstance().collection("trials").document("old@mail.example");
        long past = System.currentTimeMillis() - DAY;
        Map<String, Object> devices = new HashMap<>();
        devices.put(Build.DEVICE, new HashMap<>(Collections.singletonMap("clockface", past)));
        ended.set(devices);
        ShadowDialog.reset();

        check(settings, ended);
        assertEquals(new Date(past), settings.trialDate);
        assertNull(ShadowDialog.getLatestDialog());
        DocumentSnapshot kept = ended.get().getResult();
        assertEquals(past, ((Number) ((Map<?, ?>) kept.getData().get(Build.DEVICE)).get("clockface")).longValue());
    }
}
