/*
 * Class loading runs a static block that creates a DefaultTransition, stores one shared
 * TranslationAlphaProperty and builds a property that reads and writes a view's clip bounds
 * rectangle; only the alpha property is kept in a field.
 */
package app.transition;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class TransitionProperties {
    public static final TranslationAlphaProperty translationAlpha;

    static {
        new DefaultTransition();
        translationAlpha = new TranslationAlphaProperty();
        new Property(Rect.class, "clipBounds") {
            @Override
            public final Object get(Object view) {
                return ((View) view).getClipBounds();
            }

            @Override
            public final void set(Object view, Object clipBounds) {
                ((View) view).setClipBounds((Rect) clipBounds);
            }
        };
    }
}
