package app.garbenor.ui;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/**
 * Keyboard built from an XML layout resource; adds nothing to the framework class.
 */
public final class PadKeyboard extends Keyboard {
   public PadKeyboard(Context context, int layoutResId) {
      super(context, layoutResId);
   }
}
