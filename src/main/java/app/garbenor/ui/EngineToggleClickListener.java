/*
 * Click listener that asks the engine to apply its toggle with false on every click; the clicked
 * view is not used.
 */
package app.garbenor.ui;

import android.view.View;

import apps.garbenor.GarbeNorEngine;

public final class EngineToggleClickListener implements View.OnClickListener {

    public final GarbeNorEngine engine;

    public EngineToggleClickListener(GarbeNorEngine garbeNorEngine) {
        this.engine = garbeNorEngine;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.engine.applyToggle(false);
    }
}
