/*
 * Exposes a view's transition alpha as a Float property named translationAlpha, so animators can
 * read and write it through the generic Property interface; set expects a Float.
 */
package app.transition;

import android.util.Property;
import android.view.View;

public final class TranslationAlphaProperty extends Property {
    public TranslationAlphaProperty() {
        super(Float.class, "translationAlpha");
    }

    @Override
    public final Object get(Object view) {
        return Float.valueOf(((View) view).getTransitionAlpha());
    }

    @Override
    public final void set(Object view, Object alpha) {
        ((View) view).setTransitionAlpha(((Float) alpha).floatValue());
    }
}
