/*
 * Checks the activated Remote Config after a fetch-and-activate round. It reads averc from the
 * JSON under the system key and compares it with 175, either applying the config and announcing it
 * by broadcast or starting another round through RemoteConfigFetchListener.
 */
package app.garbenor.ui;

import android.content.Intent;

import apps.garbenor.CoverScreenOSApplication;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RemoteConfigCheckListener implements OnCompleteListener {
    public final CoverScreenOSApplication application;

    public RemoteConfigCheckListener(CoverScreenOSApplication coverScreenOSApplication) {
        this.application = coverScreenOSApplication;
    }

    @Override
    public final void onComplete(Task it) {
        try {
            int i = CoverScreenOSApplication.DEFAULT_MODE;
            CoverScreenOSApplication coverScreenOSApplication = this.application;
            Intrinsics.checkNotNullParameter(coverScreenOSApplication, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.isSuccessful()) {
                Firebase firebase = Firebase.INSTANCE;
                FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(firebase);
                // A missing system key, malformed JSON or a missing averc raises JSONException,
                // which is rethrown below.
                int remoteVersion = new JSONObject(RemoteConfigKt.get(remoteConfig, "system").asString()).getInt("averc");
                // A newer remote version, or the current one not yet applied, gets applied; an older one triggers a fresh fetch.
                if (remoteVersion <= 175 && (remoteVersion < 175 || coverScreenOSApplication.remoteConfigApplied)) {
                    // Examples: 176 applies; 175 applies only while remoteConfigApplied is false;
                    // 174 fetches with a zero minimum interval so cached values are bypassed. Each
                    // round reading below 175 fetches again, so the cycle stops only at 175 or
                    // above or when a fetch fails.
                    if (remoteVersion < 175) {
                        RemoteConfigKt.getRemoteConfig(firebase).fetch(0L).addOnCompleteListener(new RemoteConfigFetchListener(coverScreenOSApplication));
                    }
                } else {
                    // Set before applying, so a later round reading 175 does not apply a second
                    // time.
                    coverScreenOSApplication.remoteConfigApplied = true;
                    CoverScreenOSApplication.applyRemoteConfig(coverScreenOSApplication, RemoteConfigKt.getRemoteConfig(firebase));
                    // Only receivers holding the "apps.ijp.garbenor.INTERNAL" permission get this
                    // broadcast.
                    coverScreenOSApplication.sendBroadcast(new Intent("resfiaaglag"), "apps.ijp.garbenor.INTERNAL");
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception unchanged, including checked ones such as JSONException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so no ClassCastException arises whatever the throwable's
        // type.
        throw (T) thrown;
    }
}
