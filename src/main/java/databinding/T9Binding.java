package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import apps.garbenor.T9IMEView;
import apps.garbenor.T9KeyboardView;

/** Hand-written view binding of the T9 pane (t9layout) in garbenor_ime, as CoverOverride reads it. */
public final class T9Binding {
    public final LinearLayoutCompat container;
    public final MaterialButton enterFromT9;
    public final MaterialButton sendFromT9;
    public final T9KeyboardView tKeyView;
    public final T9IMEView tput;

    public T9Binding(LinearLayoutCompat container, MaterialButton enterFromT9, MaterialButton sendFromT9, T9KeyboardView tKeyView, T9IMEView tput) {
        this.container = container;
        this.enterFromT9 = enterFromT9;
        this.sendFromT9 = sendFromT9;
        this.tKeyView = tKeyView;
        this.tput = tput;
    }
}
