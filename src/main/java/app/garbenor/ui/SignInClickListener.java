package app.garbenor.ui;

import android.view.View;

import apps.garbenor.GarbeNorSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import yq.Intrinsics;

/**
 * Holds the settings screen and the sign-in options it was built with.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final GoogleSignInOptions gso;

    public final GarbeNorSettings settings;

    /**
     * Builds a sign-in client from the options and registers a listener
     * on the task it returns.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        int $changed = GarbeNorSettings.NO_FLAGS;
        GarbeNorSettings this$0 = this.settings;
        Intrinsics.g(this$0, "this$0");
        GoogleSignInOptions gso = this.gso;
        Intrinsics.g(gso, "$gso");
        // A new client is built on every click. settings and that client are both passed to
        // ActivityLaunchListener.
        ui.a_2 signInClient = new ui.a_2(this$0, gso);
        signInClient.f().b(new ActivityLaunchListener(this$0, signInClient));
    }

    public SignInClickListener(GarbeNorSettings settings, GoogleSignInOptions gso) {
        this.settings = settings;
        this.gso = gso;
    }
}
