package actions;

import android.view.View;

import apps.garbenor.VigratorAct;

/**
 * Click listener of a screen button, told apart by kind. Kind 3: VigratorAct's continue button
 * goes on to launch the app the screen was opened for.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((VigratorAct) target).launchTargetApp();
        }
    }
}
