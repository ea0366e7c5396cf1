/*
 * Hands a NavHostController's saved navigation state to a SavedStateRegistry, returning whatever
 * the controller's saveState produces.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import androidx.savedstate.SavedStateRegistry;

public final class StateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final NavHostController controller;

    public StateBundleProvider(NavHostController navHostController) {
        this.controller = navHostController;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        NavController controller = this.controller;
        Bundle bundle = controller.saveState();
        // A null result becomes Bundle.EMPTY, so the registry always receives a non-null bundle,
        // even when there is nothing to save.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        return bundle;
    }
}
