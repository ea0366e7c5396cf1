/*
 * Completion callback that starts the Google sign-in activity from GarbeNorSettings once its Task
 * succeeds; an unsuccessful task does nothing. The sign-in result comes back to GarbeNorSettings
 * under requestCodeGoogleSignIn, which lets it tell this result apart from others.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorSettings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class ActivityLaunchListener implements OnCompleteListener {
    public final GarbeNorSettings garbeNorSettings;
    public final GoogleSignInClient intentProvider;

    public ActivityLaunchListener(GarbeNorSettings garbeNorSettings, GoogleSignInClient intentProvider) {
        this.garbeNorSettings = garbeNorSettings;
        this.intentProvider = intentProvider;
    }

    @Override
    public final void onComplete(Task it) {
        int i = GarbeNorSettings.NO_FLAGS;
        GarbeNorSettings garbeNorSettings = this.garbeNorSettings;
        Intrinsics.checkNotNullParameter(garbeNorSettings, "this$0");
        GoogleSignInClient this_apply = this.intentProvider;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(it, "it");
        // The task's result is not read; only its success gates the launch.
        if (it.isSuccessful()) {
            garbeNorSettings.startActivityForResult(this_apply.getSignInIntent(), garbeNorSettings.requestCodeGoogleSignIn);
        }
    }
}
