/*
 * Packs an action code and two captured objects into one Runnable, so six different two-argument
 * tasks can be posted through a single class. The tasks restore a wallpaper item's saved zoom and
 * pan on the clock face surface, start an activity from the engine on a given display, finish a
 * screen callback, report disabled video with its decoder counters, send a message on a data
 * channel, or hand a request to a scheduler's executor. first and second are cast per branch, and
 * any code above 4 takes the scheduler branch.
 */
package app.garbenor.settings;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.garbenor.GarbeNorEngine;

import com.otaliastudios.zoom.ZoomSurfaceView;

import common.Constants;

import databinding.ClockFaceViewBinding;

import decoder.DecoderCounters;

import messaging.DataChannel;

import requests.Request;

import runtime.Intrinsics;

import scheduling.Scheduler;

import screen.ScreenHost;
import screen.ScreenObserver;

import app.garbenor.ui.EngineBroadcastReceiver;

import video.VideoListener;

public final class DispatchRunnable2 implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ClockFaceViewBinding binding = (ClockFaceViewBinding) this.first;
                WallPaperItem wallpaperItem = (WallPaperItem) this.second;
                Intrinsics.checkNotNullParameter(binding, "$it");
                Intrinsics.checkNotNullParameter(wallpaperItem, "$wallpaperItem");
                ZoomSurfaceView zoomSurfaceView = binding.surfaceView;
                float z = zoomSurfaceView.getZoom();
                // Defaults for values the item has not saved: zoom 1, panX and panY 0.
                float zoomValue = 1.0f;
                // The view is moved only when at least one of zoom, panX and panY differs from the
                // item's value; otherwise the branch returns without touching it.
                if (!Intrinsics.areEqual(z, wallpaperItem.getZoom()) || !Intrinsics.areEqual(zoomSurfaceView.getPanX(), wallpaperItem.getPanX()) || !Intrinsics.areEqual(zoomSurfaceView.getPanY(), wallpaperItem.getPanY())) {
                    Float zoom = wallpaperItem.getZoom();
                    if (zoom != null) {
                        zoomValue = zoom.floatValue();
                    }
                    Float panX = wallpaperItem.getPanX();
                    float panXValue = panX != null ? panX.floatValue() : 0.0f;
                    Float panY = wallpaperItem.getPanY();
                    // Example: item zoom 2.0, panX null, panY 0.5 gives a(2.0, 0.0, 0.5, false).
                    zoomSurfaceView.a(zoomValue, panXValue, panY != null ? panY.floatValue() : 0.0f, false);
                    return;
                }
                return;
            case 1:
                GarbeNorEngine engine = (GarbeNorEngine) this.first;
                Intent intent = (Intent) this.second;
                int flag = EngineBroadcastReceiver.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(engine, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$launchHelper");
                // The engine must be a Context, since it both starts the activity and supplies the
                // launch options.
                Context context = (Context) engine;
                // setLaunchDisplayId(1) asks the system to open the activity on the display whose
                // id is 1 instead of the default one.
                context.startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
                return;
            case 2:
                ScreenHost.Callback callback = (ScreenHost.Callback) this.first;
                ScreenObserver observer = (ScreenObserver) this.second;
                int constant = ScreenObserver.STATE_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(observer, "this$0");
                ((ScreenHost.DefaultCallback) callback).onComplete();
                return;
            case 3:
                VideoListener.Dispatcher dispatcher = (VideoListener.Dispatcher) this.first;
                DecoderCounters counters = (DecoderCounters) this.second;
                // getClass() throws NullPointerException on a null dispatcher before any other
                // work is done.
                dispatcher.getClass();
                // acquires the counters' lock so their latest values are visible
                synchronized (counters) {
                }
                VideoListener listener = dispatcher.listener;
                int sdkInt = Constants.SDK_INT;
                listener.onVideoDisabled(counters);
                return;
            case 4:
                DataChannel channel = (DataChannel) this.first;
                com.google.protobuf.h_2 message = (com.google.protobuf.h_2) this.second;
                // The send runs on whichever thread executes this runnable.
                channel.sink.send(message);
                return;
            default:
                Scheduler scheduler = (Scheduler) this.first;
                Request request = (Request) this.second;
                scheduler.getClass();
                // The request is wrapped with its scheduler and handed to the scheduler's
                // executor, not run inline here.
                androidx.lifecycle.m_2 task = new androidx.lifecycle.m_2(scheduler, 6, request);
                scheduler.executor.execute(task);
                return;
        }
    }
}
