/*
 * A Runnable whose kind selects one of two engine actions. Kind 0 branches on whether the display
 * is on, whether the overlay view is visible and whether a command is awaited. It then refreshes
 * the layout, or sends a state broadcast and refreshes content, or only refreshes content. Other
 * kinds send an internal broadcast limited to holders of the named permission.
 */
package app.garbenor.ui;

import android.content.Intent;
import android.view.Display;
import android.view.View;

import apps.garbenor.GarbeNorEngine;

public final class ScreenStateTask implements Runnable {
    public final int kind;
    public final GarbeNorEngine engine;

    public ScreenStateTask(int i, GarbeNorEngine garbeNorEngine) {
        this.kind = i;
        this.engine = garbeNorEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        GarbeNorEngine garbeNorEngine = this.engine;
        switch (i) {
            case 0:
                yq.k_2.g(garbeNorEngine, "this$0");
                // A null display is read as state 0, not STATE_ON, so kind 0 then only refreshes
                // content.
                Display display = garbeNorEngine.display;
                boolean z2 = false;
                // 2 is Display.STATE_ON
                if ((display != null ? display.getState() : 0) == 2) {
                    View view = garbeNorEngine.overlayView;
                    if (view != null && view.getVisibility() == 0) {
                        z2 = true;
                    }
                    // This path returns after refreshLayout and skips refreshContent. Only a
                    // visible overlay with no awaited command reaches both the broadcast and
                    // refreshContent.
                    if (!z2 || garbeNorEngine.awaitingCommand) {
                        garbeNorEngine.refreshLayout();
                        return;
                    } else {
                        garbeNorEngine.sendStateBroadcast();
                    }
                }
                garbeNorEngine.refreshContent();
                return;
            default:
                yq.k_2.g(garbeNorEngine, "this$0");
                Intent intent = new Intent("znqkjfd23");
                intent.putExtra("suepbzazhwsi", "deTaphde");
                garbeNorEngine.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                return;
        }
    }
}
