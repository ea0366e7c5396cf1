package listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import apps.garbenor.T9IMEView;

/**
 * The keyboard screens' two click actions: kind 1 presses delete in an EditText (MyVP's backspace
 * button), kind 2 copies a T9IMEView's selection onto its proxy field. The shrinker merged these
 * two branches into app.ui.listeners.ActionClickListener, which cannot be built: its date-picker
 * branch reads MaterialDatePicker's private fields.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 1) {
            // Action 0 is KeyEvent.ACTION_DOWN, and no ACTION_UP follows.
            ((EditText) target).dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DEL));
        } else {
            T9IMEView ime = (T9IMEView) target;
            EditText inputField = ime.appCompatEditText;
            // A null proxy makes the click do nothing.
            if (inputField != null) {
                inputField.setSelection(ime.getSelectionStart(), ime.getSelectionEnd());
            }
        }
    }
}
