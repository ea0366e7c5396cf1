/*
 * Click listener that hides the held GarbeNorEngine's panel by calling setPanelVisible(false),
 * whichever view was clicked.
 */
package app.garbenor.ui;

import android.view.View;

import apps.garbenor.GarbeNorEngine;

public final class CloseClickListener implements View.OnClickListener {
    public final GarbeNorEngine engine;

    public CloseClickListener(GarbeNorEngine garbeNorEngine) {
        this.engine = garbeNorEngine;
    }

    @Override
    public final void onClick(View view) {
        GarbeNorEngine.Constants constants = GarbeNorEngine.Companion;
        this.engine.setPanelVisible(false);
    }
}
