/*
 * Reacts to changes in the set of active media sessions by asking the system again for the current
 * sessions, rather than using the list the callback passes in. When that fresh query returns an
 * empty list, the engine's mediaControllers value is cleared.
 */
package app.garbenor.ui;

import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import apps.garbenor.GarbeNorEngine;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final GarbeNorEngine engine;

    public ActiveSessionsListener(GarbeNorEngine garbeNorEngine) {
        this.engine = garbeNorEngine;
    }

    @Override // android.media.session.MediaSessionManager.OnActiveSessionsChangedListener
    public final void onActiveSessionsChanged(List list) {
        boolean z;
        GarbeNorEngine garbeNorEngine = this.engine;
        Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
        MediaSessionManager mediaSessionManager = garbeNorEngine.mediaSessionManager;
        List<MediaController> activeSessions;
        // The query names GarbeNorEngine as the listener component. Android's getActiveSessions
        // throws SecurityException unless that component is an enabled notification listener or
        // the caller holds the media content control permission.
        if (mediaSessionManager != null && (activeSessions = mediaSessionManager.getActiveSessions(new ComponentName(garbeNorEngine.getApplicationContext(), GarbeNorEngine.class))) != null && activeSessions.size() == 0) {
            z = true;
        } else {
            z = false;
        }
        // Only an empty session list resets mediaControllers to the empty list. A null manager, a null
        // result or a non-empty list leaves it unchanged.
        if (z) {
            garbeNorEngine.mediaControllers.setValue(CollectionsKt.emptyList());
        }
    }
}
