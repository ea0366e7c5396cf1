/*
 * Text field that installs an ActionClickListener of kind 2 on itself and copies each non-empty
 * selection onto an optional proxy AppCompatEditText. setTProxy and setProxyEditText both set that
 * same proxy field.
 */
package apps.garbenor;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.widget.AppCompatEditText;

import listeners.ActionClickListener;

public final class T9IMEView extends TextInputEditText {

    public AppCompatEditText appCompatEditText;

    public final AppCompatEditText getTProxy() {
        return this.appCompatEditText;
    }

    public final void setTProxy(AppCompatEditText proxy) {
        this.appCompatEditText = proxy;
    }

    public final void setProxyEditText(AppCompatEditText proxy) {
        this.appCompatEditText = proxy;
    }

    public T9IMEView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOnClickListener(new ActionClickListener(2, this));
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Mirror a non-empty selection onto the proxy field
        if (selStart != selEnd) {
            if (getTProxy() != null) {
                AppCompatEditText proxy = getTProxy();
                proxy.setSelection(selStart, selEnd);
            } else {
                return;
            }
        }
    }

    public static final int defaultDisplayId = 0;
}
