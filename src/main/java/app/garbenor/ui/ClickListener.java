package app.garbenor.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler whose kind selects the target type. Kind 0 expects a QuickTogglesPreferenceAdapter
 * and any other value the TextInputLayout whose password toggle was tapped.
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
                TextInputLayout delegate = (TextInputLayout) obj;
                android.widget.EditText textView = delegate.getEditText();
                if (textView != null) {
                    // The cursor is read before the method swap, which can move it. A value of -1
                    // means there is no selection, and in that case nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = textView;
                    boolean z10 = false;
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        z10 = true;
                    }
                    // Toggle between showing and masking the password, keeping the cursor position
                    if (z10) {
                        textView.setTransformationMethod(null);
                    } else {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        textView.setSelection(selectionEnd);
                    }
                    delegate.refreshEndIconDrawableState();
                    return;
                }
                // With a null field the click does nothing, and the end icon is not refreshed.
                return;
        }
    }
}
