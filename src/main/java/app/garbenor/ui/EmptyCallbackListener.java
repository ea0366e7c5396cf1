/*
 * Completion listener handed to the ads SDK's initialization; when initialization finishes it
 * reads nothing from the status and changes no state.
 */
package app.garbenor.ui;

import apps.garbenor.CoverScreenOSApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyCallbackListener implements OnInitializationCompleteListener {
    // The event is ignored.
    @Override
    public final void onInitializationComplete(InitializationStatus payload) {
        int i = CoverScreenOSApplication.DEFAULT_MODE;
    }
}
