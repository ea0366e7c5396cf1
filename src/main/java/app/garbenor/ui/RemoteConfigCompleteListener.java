package app.garbenor.ui;

import android.content.Intent;

import apps.garbenor.CoverScreenOSApplication;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

/**
 * Completion listener for activating a config that RemoteConfigFetchListener fetched again. A
 * successful activation is applied at once, like a new version in RemoteConfigCheckListener.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final CoverScreenOSApplication application;

    public RemoteConfigCompleteListener(CoverScreenOSApplication coverScreenOSApplication) {
        this.application = coverScreenOSApplication;
    }

    @Override
    public final void onComplete(Task it) {
        if (it.isSuccessful()) {
            this.application.remoteConfigApplied = true;
            CoverScreenOSApplication.applyRemoteConfig(this.application, RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE));
            this.application.sendBroadcast(new Intent("resfiaaglag"), "apps.ijp.garbenor.INTERNAL");
        }
    }
}
