package app.subscribe.billing;

import kotlin.Unit;

import v0.o3;

import x0.o1_2;

/** Dialog text: an empty text line followed by the name input field. */
public final class InputFieldContent extends yq.l implements xq.p {
    public final o1_2<String> $textState$delegate;

    public InputFieldContent(o1_2<String> textState) {
        super(2);
        this.$textState$delegate = textState;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        // The body runs unless the flags masked with 11 equal 2 and t() is true.
        if (!((((Number) obj2).intValue() & 11) == 2 && composer.t())) {
            o3.b("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            o1_2<String> textState = this.$textState$delegate;
            // The field shows the value read on this run; typing goes back through
            // TextFieldUpdater into the same state.
            String value = textState.getValue();
            composer.e(1157296644);
            boolean changed = composer.J(textState);
            Object remembered = composer.g();
            // Reuse the cached change handler unless the state object changed
            if (changed || remembered == x0.k_2.a_2.a) {
                remembered = new TextFieldUpdater(textState);
                composer.C(remembered);
            }
            composer.G();
            // The handler passed here is the remembered one, so it writes into the textState it
            // was built for.
            v0.i1_2.a(value, (xq.l) remembered, null, false, false, null, SubscribeButtonTexts.yourNameText, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
