package apps.garbenor.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import apps.garbenor.GarbeNorEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

// The music page of the cover overlay shows the active media session (title, artist,
// play/pause, seek bar) and follows the player's own pause
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPageTest {
    @Test
    public void musicPageShowsTheSessionAndFollowsThePlayer() {
        ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(true);
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        MediaSession session = new MediaSession(engine, "player");
        android.media.session.MediaController controller = new android.media.session.MediaController(engine, session.getSessionToken());
        Bitmap art = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.RED);
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 200000).putBitmap(MediaMetadata.METADATA_KEY_ART, art).build());
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 5000, 1f).build());
        shadowOf(engine.getSystemService(MediaSessionManager.class)).addController(controller);

        engine.onListenerConnected();
        idle();

        assertEquals(1, engine.mediaControllers.getValue().size());
        View view = engine.frameContainer.getChildAt(0);
        List<SemanticsNode> nodes = nodes(view);
        assertNotNull(find(nodes, "Song"));
        assertNotNull(find(nodes, "Singer"));
        // Playing: the button offers Pause; the seek bar is there for a session with a duration
        assertNotNull(find(nodes, "Pause"));
        boolean seekBar = false;
        for (SemanticsNode node : nodes) {
            seekBar |= node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress());
        }
        assertEquals(true, seekBar);

        // The player pauses: the page offers Play
        shadowOf(controller).executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 5000, 0f).build());
        idle();
        assertNotNull(find(nodes(view), "Play"));
    }

    private static List<SemanticsNode> nodes(View composeView) {
        return SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) ((ViewGroup) composeView).getChildAt(0)).getSemanticsOwner(), true, true);
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            // Compose's global snapshot observer stays bound to the first test's main looper, so
            // writes made outside composition are announced here.
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private static SemanticsNode find(List<SemanticsNode> nodes, String text) {
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    if (s.getText().equals(text)) {
                        return node;
                    }
                }
            }
        }
        return null;
    }
}
