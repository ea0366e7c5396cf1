/*
 * Callback that casts each incoming value to String and writes it into the shared
 * choiceAmountState holder. ChoiceAmountFieldContent remembers one and passes it along with that
 * state's current value.
 */
package apps.premium.subscribe;

import kotlin.Unit;

import x0.o1_2;

public final class ChoiceAmountChangeHandler extends yq.l implements xq.l {

    public final o1_2<String> choiceAmountState;

    public ChoiceAmountChangeHandler(o1_2<String> choiceAmountState) {
        super(1);
        this.choiceAmountState = choiceAmountState;
    }

    @Override
    public final Object b(Object obj) {
        String it = (String) obj;
        this.choiceAmountState.setValue(it);
        return Unit.INSTANCE;
    }
}
