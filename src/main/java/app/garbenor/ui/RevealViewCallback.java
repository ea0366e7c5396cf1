package app.garbenor.ui;

import android.view.View;

import app.garbenor.databinding.SettingsBinding;

/**
 * Callback for the settings fragment. d() shows its reveal view, and b() ignores the error.
 */
public final class RevealViewCallback extends uh.d_2 {
    public final SettingsFragment owner;

    public RevealViewCallback(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override // uh.d_2
    public final void b(uh.j_2 error) {
    }

    @Override // uh.d_2
    public final void d() {
        SettingsBinding binding = this.owner.fullBinding;
        View revealView = binding != null ? binding.revealView : null;
        // Does nothing if the binding or its reveal view is null.
        if (revealView == null) {
            return;
        }
        revealView.setVisibility(0);
    }
}
