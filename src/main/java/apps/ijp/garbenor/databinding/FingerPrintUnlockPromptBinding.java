package apps.ijp.garbenor.databinding;

import android.view.LayoutInflater;

import androidx.wear.widget.SwipeDismissFrameLayout;

import apps.garbenor.R;

/** Hand-written view binding of finger_print_unlock_prompt for VsDeprecate2. */
public final class FingerPrintUnlockPromptBinding {
    public final SwipeDismissFrameLayout root;

    public FingerPrintUnlockPromptBinding(SwipeDismissFrameLayout root) {
        this.root = root;
    }

    public static FingerPrintUnlockPromptBinding inflate(LayoutInflater inflater) {
        return new FingerPrintUnlockPromptBinding((SwipeDismissFrameLayout) inflater.inflate(R.layout.finger_print_unlock_prompt, null, false));
    }
}
