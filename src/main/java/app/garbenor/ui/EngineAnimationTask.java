/*
 * A Runnable whose kind field picks one of three actions on the engine. Kind 0 calls k() on the
 * adapter of the engine's adapter holder, handing IllegalArgumentException or
 * IllegalStateException to coroutineScope.a instead of letting them escape. Kind 1 sends an
 * internal broadcast, stops any animation on the engine's animatedView, and, when the screen is
 * off, resets that view and plays a three-second animation. The animation's end starts an
 * ActionRunnable of kind 3. Any other kind only checks its argument.
 */
package app.garbenor.ui;

import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.garbenor.callbacks.ActionRunnable;

import apps.garbenor.GarbeNorEngine;

public final class EngineAnimationTask implements Runnable {
    public final int kind;
    public final GarbeNorEngine engine;

    public EngineAnimationTask(int i, GarbeNorEngine garbeNorEngine) {
        this.kind = i;
        this.engine = garbeNorEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fp.b_2 adapter;
        int i = this.kind;
        GarbeNorEngine garbeNorEngine = this.engine;
        switch (i) {
            case 0:
                yq.k_2.g(garbeNorEngine, "this$0");
                try {
                    fp.d_2 holder = garbeNorEngine.adapterHolder;
                    // A missing holder or adapter ends the run without any call.
                    if (holder != null && (adapter = holder.getAdapter()) != null) {
                        adapter.k();
                    }
                    return;
                } catch (IllegalArgumentException | IllegalStateException e) {
                    garbeNorEngine.coroutineScope.a(e);
                    return;
                }
            case 1:
                yq.k_2.g(garbeNorEngine, "this$0");
                View view = garbeNorEngine.animatedView;
                if (view != null) {
                    Intent intent = new Intent("znqkjfd23");
                    intent.putExtra("suepbzazhwsi", "wTHded");
                    // Only receivers holding the named permission get this broadcast.
                    garbeNorEngine.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                    view.clearAnimation();
                    if (garbeNorEngine.isScreenOff()) {
                        View view2 = garbeNorEngine.animatedView;
                        if (view2 != null) {
                            // The view is reset first, so each run starts from scale 1, alpha 1
                            // and rotation 0, not from wherever an earlier run left it.
                            view2.setScaleX(1.0f);
                            view2.setAlpha(1.0f);
                            view2.setRotation(0.0f);
                            view2.setVisibility(0);
                            // Over 3000 ms the view fades from alpha 1 to 0, scales X from 1 to
                            // 0.8 and turns to -10 degrees. Only scaleX changes, so the view
                            // narrows without getting shorter.
                            view2.animate().setDuration(3000L).setInterpolator(new AccelerateDecelerateInterpolator()).alpha(0.0f).withEndAction(new ActionRunnable(3, garbeNorEngine)).scaleX(0.8f).rotation(-10.0f).start();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                yq.k_2.g(garbeNorEngine, "this$0");
                return;
        }
    }
}
