/*
 * Handles a click on GarbeNorEngine's orientation control by cycling between auto, landscape and
 * portrait modes. The three buttons hold the state: whichever one is visible marks the current
 * mode. A click hides that button, shows the next one, and writes the matching ActivityInfo
 * orientation constant into engine.minColumns. When engine.osProperties.getValer() equals
 * CoverScreenOSApplicationKt.absabpark(), the cycle is skipped and a snackbar shows the
 * sdp_app_drawer_orientation text instead.
 */
package app.garbenor.ui;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageButton;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationToggleListener implements View.OnClickListener {
    public final GarbeNorEngine engine;
    public final ImageButton landscapeView;
    public final ImageButton portraitView;

    public OrientationToggleListener(GarbeNorEngine engine, ImageButton landscapeView, ImageButton portraitView) {
        this.engine = engine;
        this.landscapeView = landscapeView;
        this.portraitView = portraitView;
    }

    @Override
    public final void onClick(View it) {
        GarbeNorEngine engine = this.engine;
        Intrinsics.checkNotNullParameter(engine, "this$0");
        ImageButton landscape = this.landscapeView;
        Intrinsics.checkNotNullParameter(landscape, "$landscape");
        ImageButton portrait = this.portraitView;
        Intrinsics.checkNotNullParameter(portrait, "$portrait");
        if (engine.osProperties.getValer().equals(CoverScreenOSApplicationKt.absabpark())) {
            String requiredOrientation = engine.getString(R.string.sdp_app_drawer_orientation);
            Intrinsics.checkNotNullExpressionValue(requiredOrientation, "getString(R.string.sdp_app_drawer_orientation)");
            engine.showSnackbar(requiredOrientation, true);
        } else {
            // Cycles auto -> landscape -> portrait -> auto
            View autoButton = engine.autoOrientationButton;
            // A null auto button counts as hidden, so the next mode then depends on the landscape
            // button alone.
            boolean autoVisible = autoButton != null && autoButton.getVisibility() == View.VISIBLE;
            int initialOrientation;
            if (autoVisible) {
                landscape.setVisibility(View.VISIBLE);
                portrait.setVisibility(View.GONE);
                autoButton = engine.autoOrientationButton;
                if (autoButton != null) {
                    autoButton.setVisibility(View.GONE);
                }
                initialOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
            } else {
                // Landscape visibility is read before the button is hidden, because that earlier
                // value decides between portrait and auto.
                int landscapeVisibility = landscape.getVisibility();
                landscape.setVisibility(View.GONE);
                // For example, with landscape visible it is hidden, portrait is shown and the
                // value becomes SCREEN_ORIENTATION_USER_PORTRAIT. If neither auto nor landscape
                // was visible, auto is shown and SCREEN_ORIENTATION_USER is stored.
                if (landscapeVisibility == View.VISIBLE) {
                    portrait.setVisibility(View.VISIBLE);
                    autoButton = engine.autoOrientationButton;
                    if (autoButton != null) {
                        autoButton.setVisibility(View.GONE);
                    }
                    initialOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                } else {
                    portrait.setVisibility(View.GONE);
                    autoButton = engine.autoOrientationButton;
                    if (autoButton != null) {
                        autoButton.setVisibility(View.VISIBLE);
                    }
                    initialOrientation = ActivityInfo.SCREEN_ORIENTATION_USER;
                }
            }
            // Only the stored value changes here; this method applies no orientation itself.
            engine.minColumns = initialOrientation;
        }
    }
}
