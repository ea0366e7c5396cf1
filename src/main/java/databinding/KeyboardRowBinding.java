package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

import apps.garbenor.CoverIME;

/** Hand-written view binding of the QWERTY row (fLayout) in garbenor_ime, as CoverOverride reads it. */
public final class KeyboardRowBinding {
    public final LinearLayoutCompat keyboardContainer;
    public final CoverIME keyboardButtonContainer;
    public final TextInputEditText keyboardTextField;

    public KeyboardRowBinding(LinearLayoutCompat keyboardContainer, CoverIME keyboardButtonContainer, TextInputEditText keyboardTextField) {
        this.keyboardContainer = keyboardContainer;
        this.keyboardButtonContainer = keyboardButtonContainer;
        this.keyboardTextField = keyboardTextField;
    }
}
