/*
 * Converts any Number to its float value, so Integer 3 becomes 3.0f; INSTANCE shares one stateless
 * converter, and a non-Number argument throws ClassCastException.
 */
package app.notification.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToFloatConverter extends Lambda implements Function1 {
    public static final ToFloatConverter INSTANCE = new ToFloatConverter();

    public ToFloatConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return ((Number) value).floatValue();
    }
}
