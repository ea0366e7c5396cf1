/*
 * One-shot layout listener: on the first global layout of the widget host view it unregisters
 * itself and then schedules a SettingsTask on the main thread.
 */
package apps.garbenor;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import handlers.SettingsTask;

public final class DelayedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GarbeNorEngine.CoverWidgetHostView view;
    public final GarbeNorSettings settings;

    public DelayedLayoutListener(GarbeNorEngine.CoverWidgetHostView coverWidgetHostView, GarbeNorSettings garbeNorSettings) {
        this.view = coverWidgetHostView;
        this.settings = garbeNorSettings;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removing itself first makes the task run once per registration; otherwise every later
        // layout pass would schedule another one.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The task is posted with a 500 ms delay to a Handler on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new SettingsTask(4, this.settings), 500L);
    }
}
