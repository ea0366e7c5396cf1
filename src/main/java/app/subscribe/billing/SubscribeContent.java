package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;

import x0.o1_2;

/** The name dialog with its confirm and dismiss buttons, title and input field. */
public final class SubscribeContent extends yq.l implements xq.p {
    public final String $planName;
    public final ValSN $valSn;

    public SubscribeContent(ValSN valSN, String planName) {
        super(2);
        this.$valSn = valSN;
        this.$planName = planName;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        if (!((((Number) obj2).intValue() & 11) == 2 && composer.t())) {
            // One text state, starting empty, is shared by the confirm button and the input field,
            // so confirm sees the typed name.
            o1_2 textState = (o1_2) nb.a_2.C(new Object[0], null, DefaultStringProvider.INSTANCE, composer, 3080, 6);
            ValSN valSN = this.$valSn;
            String planName = this.$planName;
            // Both buttons and the dismiss action get valSN and planName; the title gets only
            // valSN, the input field only textState.
            v0.z_2.a(new apps.premium.subscribe.DialogDismissAction(valSN, planName), f1.b_2.b(composer, 833165928, new ConfirmButtonContent(valSN, planName, textState)), null, f1.b_2.b(composer, -441757718, new DismissButtonContent(valSN, planName)), null, f1.b_2.b(composer, -1716681364, new NameLabelContent(valSN)), f1.b_2.b(composer, -206659539, new InputFieldContent(textState)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
