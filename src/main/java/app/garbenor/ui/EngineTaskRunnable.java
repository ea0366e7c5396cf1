package app.garbenor.ui;

import android.os.Bundle;

import apps.garbenor.GarbeNorSupportEngine;

/**
 * Deferred support-engine work. Kind 1 (TextInputRetryTask) tries the text input again on the
 * field focused on the cover display.
 */
public final class EngineTaskRunnable implements Runnable {
    public final int submitMode;
    public final int kind;
    public final Object engine;
    public final Object arguments;

    public EngineTaskRunnable(int submitMode, int kind, Object engine, Object arguments) {
        this.submitMode = submitMode;
        this.kind = kind;
        this.engine = engine;
        this.arguments = arguments;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            GarbeNorSupportEngine supportEngine = (GarbeNorSupportEngine) engine;
            String viewId = supportEngine.focusedViewId;
            if (viewId != null) {
                new TextInputRetryTask(supportEngine, viewId, (Bundle) arguments, submitMode).run();
            }
        }
    }
}
