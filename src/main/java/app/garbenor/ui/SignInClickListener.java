package app.garbenor.ui;

import android.view.View;

import apps.garbenor.GarbeNorSettings;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GoogleSignInOptions gso = this.gso;
        Intrinsics.checkNotNullParameter(gso, "$gso");
        // A new client is built on every click. settings and that client are both passed to
        // ActivityLaunchListener.
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this$0, gso);
        // Any earlier account is signed out first, so the account picker always shows.
        signInClient.signOut().addOnCompleteListener(new ActivityLaunchListener(this$0, signInClient));
    }

    public SignInClickListener(GarbeNorSettings settings, GoogleSignInOptions gso) {
        this.settings = settings;
        this.gso = gso;
    }
}
