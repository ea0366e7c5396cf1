package callbacks;

import android.os.Handler;
import android.os.Looper;

import app.garbenor.ui.DelayedRefreshRunnable;
import apps.garbenor.OverlayPermissionFragment;

/**
 * End of the tutorial's call demo (kind 2, target the onboarding fragment): 500 ms later the call
 * views are hidden again and the demo replays (DelayedRefreshRunnable kind 0).
 */
public final class RespondOnCallRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RespondOnCallRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshRunnable((OverlayPermissionFragment) target, 0), 500L);
    }
}
