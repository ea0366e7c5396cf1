/*
 * A function that converts any Number to a boxed Float through floatValue. For example, Integer 3
 * gives 3.0f, while a large Long or a Double may lose precision.
 */
package app.notification.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumberToFloat extends Lambda implements Function1<Number, Float> {
    public static final NumberToFloat INSTANCE = new NumberToFloat();

    public NumberToFloat() {
        super(1);
    }

    @Override
    public final Float invoke(Number f1) {
        return Float.valueOf(f1.floatValue());
    }
}
