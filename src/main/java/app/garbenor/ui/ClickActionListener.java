package app.garbenor.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * MyVP's enter button (hitEnter): presses enter in the host's input field, as its backspace button
 * presses delete.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object host;
    public final EditText field;
    public final int kind;

    public ClickActionListener(Object host, EditText field, int kind) {
        this.host = host;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
