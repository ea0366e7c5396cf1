/*
 * On each call, supplies the current value of an Integer Compose State plus 3, so it follows state
 * changes. A state of 4 gives 7.
 */
package app.garbenor.ui;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstIndexSupplier extends Lambda implements Function0 {
    public final State<Integer> state;

    public FirstIndexSupplier(State<Integer> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.state.getValue().intValue() + 2 + 1);
    }
}
