/*
 * Runs one of four unrelated tasks, chosen by an integer mode, casting target and argument to the
 * types that mode expects. Modes 0 and 1 pass stored zoom and pan values to a ZoomSurfaceView.
 * Mode 2 opens the CoverCall screen for a status-bar notification on display 1. Any other mode
 * stores a Value in a Deferred and hands it to that Deferred's pending handler.
 */
package app.clockface;

import android.app.ActivityOptions;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.garbenor.CoverCall;
import apps.garbenor.GarbeNorEngine;

import com.otaliastudios.zoom.ZoomSurfaceView;

import component.Deferred;

import app.preview.WallpaperPreviewController;

import provision.Value;
import provision.ValueSource;

import ui.PreviewHost;
import ui.WallpaperHolder;

import runtime.Checks;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int mode;
    /**
     * Receiver of the task; its type depends on mode: WallpaperHolder, PreviewHost, GarbeNorEngine
     * or Deferred.
     */
    public final Object target;
    /**
     * Data for the task, by mode: WallPaperItem, WallpaperPreviewController, StatusBarNotification
     * or Value.
     */
    public final Object argument;

    /**
     * The parameter order differs from the field order: the first argument becomes target, the
     * second the mode and the third the argument. A wrong type for the chosen mode only shows up
     * as a ClassCastException in run.
     */
    public DispatchRunnable(Object arg1, int arg2, Object arg3) {
        this.mode = arg2;
        this.target = arg1;
        this.argument = arg3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                WallpaperHolder holder = (WallpaperHolder) this.target;
                WallPaperItem wallPaperItem = (WallPaperItem) this.argument;
                Checks.checkParameter(holder, "$it");
                Checks.checkParameter(wallPaperItem, "$wallpaperItem");
                ZoomSurfaceView zoomSurfaceView = holder.surfaceView;
                // The view is only touched when at least one of zoom, panX or panY differs from
                // the item, so an unchanged item leaves the view alone.
                if (!Checks.floatEquals(zoomSurfaceView.getZoom(), wallPaperItem.getZoom()) || !Checks.floatEquals(zoomSurfaceView.getPanX(), wallPaperItem.getPanX()) || !Checks.floatEquals(zoomSurfaceView.getPanY(), wallPaperItem.getPanY())) {
                    Float zoom = wallPaperItem.getZoom();
                    // Missing item values fall back to zoom 1.0 and pans 0.0. For example, zoom
                    // 2.5 with null pans passes 2.5, 0.0, 0.0 and false.
                    float floatValue = zoom != null ? zoom.floatValue() : 1.0f;
                    Float panX = wallPaperItem.getPanX();
                    float floatValue2 = panX != null ? panX.floatValue() : 0.0f;
                    Float panY = wallPaperItem.getPanY();
                    zoomSurfaceView.a(floatValue, floatValue2, panY != null ? panY.floatValue() : 0.0f, false);
                }
                return;
            }
            // Unlike mode 0, this mode applies the controller's scale, previousX and previousY
            // without comparing first and passes true. It then hands the controller's
            // engineListener to the engine's b.
            case 1: {
                PreviewHost previewHost = (PreviewHost) this.target;
                WallpaperPreviewController wallpaperPreviewController = (WallpaperPreviewController) this.argument;
                Checks.checkParameter(previewHost, "$it");
                Checks.checkParameter(wallpaperPreviewController, "this$0");
                ZoomSurfaceView zoomSurfaceView2 = (ZoomSurfaceView) previewHost.surfaceView;
                zoomSurfaceView2.a(wallpaperPreviewController.scale, wallpaperPreviewController.previousX, wallpaperPreviewController.previousY, true);
                zoomSurfaceView2.getEngine().b(wallpaperPreviewController.engineListener);
                return;
            }
            case 2: {
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) this.target;
                StatusBarNotification sbn = (StatusBarNotification) this.argument;
                GarbeNorEngine.Constants constants = GarbeNorEngine.companion;
                Checks.checkParameter(garbeNorEngine, "this$0");
                // The intent carries the notification's extras through putNotificationExtras. The
                // options bundle asks for launch on display id 1.
                Intent intent = new Intent(garbeNorEngine, CoverCall.class);
                intent.addFlags(268435456);
                GarbeNorEngine.putNotificationExtras(intent, sbn);
                garbeNorEngine.startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
                return;
            }
            // Every mode other than 0, 1 or 2 lands here, for example 3 or -1, so a new task needs
            // its own case above this one.
            default: {
                Deferred deferred = (Deferred) this.target;
                Value value = (Value) this.argument;
                // A Deferred accepts one value; a later call throws once value is no longer
                // NO_VALUE.
                if (deferred.value != Deferred.NO_VALUE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ValueSource.Handler resolver = null;
                // Taking and clearing the handler and storing the value happen in one locked step,
                // so the handler is detached from the Deferred exactly once.
                synchronized (deferred) {
                    resolver = deferred.pendingHandler;
                    deferred.pendingHandler = null;
                    deferred.value = value;
                }
                // The handler is called after the lock is released, so its code does not run while
                // holding the Deferred's monitor.
                resolver.handle(value);
                return;
            }
        }
    }
}
