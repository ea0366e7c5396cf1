package listeners;

import android.view.View;

import apps.garbenor.VigratorAct;

/**
 * Click listener that launches, told apart by kind. Kind 2: a tap anywhere on VigratorAct's
 * continue area launches the app the screen was opened for.
 */
public final class LaunchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LaunchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((VigratorAct) target).launchTargetApp();
        }
    }
}
