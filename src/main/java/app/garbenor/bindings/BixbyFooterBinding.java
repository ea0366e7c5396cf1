package app.garbenor.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding for bixby_footer.xml, written by hand; QuickTogglesPreferenceAdapter looks the views up. */
public final class BixbyFooterBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout addRoutine;
    public final MaterialButton routineSettings;

    public BixbyFooterBinding(ConstraintLayout root, ConstraintLayout addRoutine, MaterialButton routineSettings) {
        this.root = root;
        this.addRoutine = addRoutine;
        this.routineSettings = routineSettings;
    }
}
