/*
 * Forms a loop with RemoteConfigCheckListener: that listener creates this one after a
 * zero-interval fetch, and this one creates a new check listener once activation completes.
 */
package app.garbenor.ui;

import apps.garbenor.CoverScreenOSApplication;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Step after a fetch: on success it activates the fetched values and continues to
 * RemoteConfigCheckListener. A failure ends the chain silently.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final CoverScreenOSApplication application;

    public RemoteConfigFetchListener(CoverScreenOSApplication coverScreenOSApplication) {
        this.application = coverScreenOSApplication;
    }

    @Override
    public final void onComplete(Task it) {
        int i = CoverScreenOSApplication.DEFAULT_MODE;
        CoverScreenOSApplication this$0 = this.application;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
            // The check waits for the task from activate(), so it reads the newly fetched values
            // rather than those active before.
            RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).activate().addOnCompleteListener(new RemoteConfigCheckListener(this$0));
        }
    }
}
