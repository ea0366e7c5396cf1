/*
 * Writes each string it receives into the held MutableState, so readers of that state see the new
 * text; a null argument throws before the state is touched.
 */
package app.widget.picker;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringStateSetter extends Lambda implements Function1 {
    public final MutableState<String> state;

    public StringStateSetter(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        String value = (String) object;
        Intrinsics.checkNotNullParameter(value, "it");
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
