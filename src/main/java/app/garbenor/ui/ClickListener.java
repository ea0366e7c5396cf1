package app.garbenor.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler whose kind selects the target type. Kind 0 expects a QuickTogglesPreferenceAdapter
 * and any other value a pl.v_2.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                QuickTogglesPreferenceAdapter quickTogglesPreferenceAdapter = (QuickTogglesPreferenceAdapter) obj;
                Intrinsics.checkNotNullParameter(quickTogglesPreferenceAdapter, "this$0");
                quickTogglesPreferenceAdapter.callback.onAddRoutineClicked();
                return;
            default:
                pl.v_2 delegate = (pl.v_2) obj;
                TextView textView = delegate.f;
                if (textView != null) {
                    // The cursor is read before the method swap, which can move it. A value of -1
                    // means there is no selection, and in that case nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.f;
                    boolean z10 = false;
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        z10 = true;
                    }
                    // Toggle between showing and masking the password, keeping the cursor position
                    if (z10) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                    return;
                }
                // With a null field the click does nothing, and q is not called.
                return;
        }
    }
}
