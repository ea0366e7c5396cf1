/*
 * Camera torch callback that records the latest torch state in the engine's isFlipped field. It
 * then posts an EngineUpdateTask of kind 1 to the engine's mainHandler2, so the follow-up runs on
 * that handler's thread.
 */
package app.garbenor.ui;

import android.hardware.camera2.CameraManager;
import android.os.Handler;

import apps.garbenor.GarbeNorEngine;

import kotlin.jvm.internal.Intrinsics;

public final class TorchCallback extends CameraManager.TorchCallback {
    public static final int initMarker = 0;
    public final GarbeNorEngine engine;

    public TorchCallback(GarbeNorEngine garbeNorEngine) {
        this.engine = garbeNorEngine;
    }

    @Override
    public final void onTorchModeChanged(String str, boolean z10) {
        Intrinsics.checkNotNullParameter(str, "cameraId");
        super.onTorchModeChanged(str, z10);
        GarbeNorEngine garbeNorEngine = this.engine;
        // Every camera id writes the same flag. With a null handler, only the flag is updated.
        garbeNorEngine.isFlipped = z10;
        Handler handler = garbeNorEngine.mainHandler2;
        if (handler != null) {
            handler.post(new EngineUpdateTask(1, garbeNorEngine));
        }
    }
}
