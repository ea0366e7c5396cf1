/*
 * Click handler for the engine's orientation buttons. Unless the properties' valer equals
 * absabpark(), each click shows the next of the auto, landscape and portrait buttons, hides the
 * other two, and stores a matching number in minColumns.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.ImageButton;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationToggleClickListener implements View.OnClickListener {

    public final GarbeNorEngine engine;

    /**
     * Only null-checked in onClick; all reads and writes go through engine.
     */
    public final GarbeNorEngine owner;

    public final ImageButton landscape;

    public final ImageButton portrait;

    public OrientationToggleClickListener(GarbeNorEngine garbeNorEngine, GarbeNorEngine garbeNorEngine2, ImageButton imageButton, ImageButton imageButton2) {
        this.engine = garbeNorEngine;
        this.owner = garbeNorEngine2;
        this.landscape = imageButton;
        this.portrait = imageButton2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GarbeNorEngine.CoverEngineFactory coverEngineFactory = GarbeNorEngine.Companion;
        GarbeNorEngine garbeNorEngine = this.engine;
        Intrinsics.checkNotNullParameter(garbeNorEngine, "$this_run");
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        View landscapeButton = this.landscape;
        Intrinsics.checkNotNullParameter(landscapeButton, "$landscape");
        View portraitButton = this.portrait;
        Intrinsics.checkNotNullParameter(portraitButton, "$portrait");
        // When valer equals absabpark(), a snackbar with sdp_app_drawer_orientation is shown and
        // no button or minColumns value changes.
        if (garbeNorEngine.osProperties.getValer().equals(CoverScreenOSApplicationKt.absabpark())) {
            String string = garbeNorEngine.getString(R.string.sdp_app_drawer_orientation);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdp_app_drawer_orientation)");
            garbeNorEngine.showSnackbar(string, true);
            return;
        }
        // Cycles the visible button: auto -> landscape -> portrait -> auto.
        View autoButton = garbeNorEngine.autoOrientationButton;
        int mode;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; a null auto button counts as not
        // visible, so the landscape test below decides.
        if (autoButton != null && autoButton.getVisibility() == 0) {
            landscapeButton.setVisibility(0);
            portraitButton.setVisibility(8);
            View autoOrientation = garbeNorEngine.autoOrientationButton;
            if (autoOrientation != null) {
                autoOrientation.setVisibility(8);
            }
            mode = 11;
        } else {
            // The landscape state is read before the button is hidden, because both later branches
            // hide it and the test needs the old value.
            int visibility = landscapeButton.getVisibility();
            landscapeButton.setVisibility(8);
            if (visibility == 0) {
                portraitButton.setVisibility(0);
                View autoOrientation = garbeNorEngine.autoOrientationButton;
                if (autoOrientation != null) {
                    autoOrientation.setVisibility(8);
                }
                mode = 12;
            } else {
                // Reached when neither auto nor landscape was visible, for example with portrait
                // shown or all three gone; both cases end with mode 2.
                portraitButton.setVisibility(8);
                View autoOrientation = garbeNorEngine.autoOrientationButton;
                if (autoOrientation != null) {
                    autoOrientation.setVisibility(0);
                }
                mode = 2;
            }
        }
        // minColumns gets 11 after auto, 12 after landscape and 2 after portrait. Exactly one button
        // is left visible. (It was stored in rowsMin, which the launch code, AppLaunchFunction,
        // never reads.)
        garbeNorEngine.minColumns = mode;
    }
}
