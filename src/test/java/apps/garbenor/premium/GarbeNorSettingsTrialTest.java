package apps.garbenor.premium;

import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.google.firebase.auth.TestAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import apps.garbenor.GarbeNorSettings;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;

/**
 * A signed-in user's first start of the settings screen makes the trial document, a later
 * start reads the same end back, and a start after the end finds the trial over (not renewed).
 */
@RunWith(RobolectricTestRunner.class)
public class GarbeNorSettingsTrialTest {

    @After
    public void signOutAndCloseDatabase() {
        TestAuth.signIn(null);
        GarbeNorDatabaseTest.closeAppDatabase();
    }

    private static GarbeNorSettings start() throws Exception {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        idleUntil(() -> settings.trialDate != null);
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void trialIsMadeOnAFreshInstallReadBackLaterAndRefusedOnceEnded() throws Exception {
        TestAuth.signIn("trial@mail.example");
        DocumentReference doc = FirebaseFirestore.getInstance().collection("trials").document("trial@mail.example");

        Date end = start().trialDate;
        assertTrue(end.after(new Date()));
        assertEquals(end.getTime(), ((Number) ((Map<?, ?>) doc.get().getResult().getData().get(Build.DEVICE)).get("clockface")).longValue());

        assertEquals(end, start().trialDate);

        long past = System.currentTimeMillis() - 1000;
        doc.set(Collections.singletonMap(Build.DEVICE, new HashMap<>(Collections.singletonMap("clockface", past))));
        ShadowDialog.reset();
        assertEquals(new Date(past), start().trialDate);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(past, ((Number) ((Map<?, ?>) doc.get().getResult().getData().get(Build.DEVICE)).get("clockface")).longValue());
    }
}
