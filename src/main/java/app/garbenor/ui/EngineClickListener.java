package app.garbenor.ui;

import android.view.View;

import apps.garbenor.GarbeNorEngine;

/**
 * A tap on the blur over a free user's fifth and later widget page (WidgetViewFactory): the widget
 * under it stays untouched and the pro-version message shows on the cover.
 */
public final class EngineClickListener implements View.OnClickListener {
    public final GarbeNorEngine engine;

    public EngineClickListener(GarbeNorEngine garbeNorEngine) {
        this.engine = garbeNorEngine;
    }

    @Override
    public final void onClick(View view) {
        this.engine.scheduleUpdate(false);
    }
}
