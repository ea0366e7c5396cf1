/*
 * Bundles deferred executor and UI work into one Runnable whose type selects the branch in run,
 * with first and second cast per branch. Type 0 is the wrapper SerialExecutor queues: it runs the
 * command and then advances the queue. Other branches sync a ZoomSurfaceView to saved or
 * controller values, fade out an overlay fragment's view, or log an app event.
 */
package app.room;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewPropertyAnimator;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.garbenor.OverlayPermissionFragment;

import com.facebook.appevents.n;

import com.otaliastudios.zoom.ZoomSurfaceView;

import databinding.PreviewHost;
import databinding.WallpaperHolder;

import app.preview.WallpaperPreviewController;

import ui.EndActionRunnable;

import yq.Intrinsics;

public final class CommandRunnable implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;

    public CommandRunnable(Object first, int type, Object second) {
        this.first = first;
        this.type = type;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Runnable command = (Runnable) first;
                SerialExecutor executor = (SerialExecutor) second;
                Intrinsics.g(command, "$command");
                Intrinsics.g(executor, "this$0");
                // scheduleNext sits in finally so the next queued task still starts when command
                // throws; otherwise activeTask would stay set and the executor would stall.
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
            }
            break;
            case 1: {
                WallpaperHolder it = (WallpaperHolder) first;
                WallPaperItem i = (WallPaperItem) second;
                Intrinsics.g(it, "$it");
                Intrinsics.g(i, "$wallpaperItem");

                ZoomSurfaceView surfaceView = it.surfaceView;

                // The view is only moved when any of zoom, panX or panY fails the Intrinsics.a
                // comparison with the saved item.
                if (!Intrinsics.a(surfaceView.getZoom(), i.getZoom()) || !Intrinsics.a(surfaceView.getPanX(), i.getPanX()) || !Intrinsics.a(surfaceView.getPanY(), i.getPanY())) {

                    // Missing saved values fall back to zoom 1 and pan 0; for example zoom 2.5
                    // with null pans applies (2.5, 0, 0).
                    float zoom = 1.0f;
                    float panX = 0.0f;
                    float panY = 0.0f;

                    if (i.getZoom() != null)
                        zoom = ((Number) i.getZoom()).floatValue();
                    if (i.getPanX() != null)
                        panX = ((Number) i.getPanX()).floatValue();
                    if (i.getPanY() != null)
                        panY = ((Number) i.getPanY()).floatValue();

                    // false is passed here, while case 2 passes true for the controller's values.
                    surfaceView.a(zoom, panX, panY, false);
                }
            }
            break;
            case 2: {
                PreviewHost it = (PreviewHost) first;
                WallpaperPreviewController controller = (WallpaperPreviewController) second;
                Intrinsics.g(it, "$it");
                Intrinsics.g(controller, "this$0");
                ((ZoomSurfaceView) it.surfaceView)
                        .a(controller.scale, controller.previousX, controller.previousY, true);
            }
            break;
            case 3: {
                ViewPropertyAnimator it = (ViewPropertyAnimator) first;
                OverlayPermissionFragment fragment = (OverlayPermissionFragment) second;
                Intrinsics.g(it, "$this_apply");
                Intrinsics.g(fragment, "this$0");
                // Fades the view to transparent over 300 ms, and only when the fade ends does
                // EndActionRunnable type 3 run with the fragment.
                it.setDuration(300L);
                it.alpha(0.0f);
                it.withEndAction(new EndActionRunnable(3, fragment));
            }
            break;
            default: {
                String eventName = (String) first;
                Bundle parameters = (Bundle) second;
                bb.a_2 instance = bb.a_2.a;


                // Skipped when td.a_2.b reports true for bb.a_2; any Throwable from the logging
                // goes to td.a_2.a rather than out of run.
                if (!td.a_2.b(bb.a_2.class)) {
                    try {
                        Intrinsics.g(eventName, "$eventName");
                        Intrinsics.g(parameters, "$parameters");
                        // A new n is built for each event from the context returned by ya.o_2.a(),
                        // then given the event name and parameters.
                        Context context = ya.o_2.a();
                        n logger = new n(context, null);
                        logger.d(eventName, parameters);
                    } catch (Throwable th) {
                        td.a_2.a(bb.a_2.class, th);
                    }
                }
            }
            break;
        }
    }
}
