package apps.premium.subscribe;

import kotlin.Unit;

import x0.o1_2;

/**
 * Dialog for SubChoiceScreen. Only the body content reads choice; the confirm content gets the
 * activity and changed.
 */
public final class jetcom$i extends yq.l implements xq.p {
    public final jetcom activity;
    public final int changed;
    public final o1_2<String> choice;

    public jetcom$i(int changed, o1_2 choice, jetcom activity) {
        super(2);
        this.activity = activity;
        this.changed = changed;
        this.choice = choice;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        x0.k_2 composer = (x0.k_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.t()) {
            composer.v();
        } else {
            // The dismiss action is recreated only when the activity differs from the stored key
            // or nothing is stored yet.
            composer.e(1157296644);
            jetcom owner = activity;
            boolean ownerChanged = composer.J(owner);
            Object onDismiss = composer.g();
            if (ownerChanged || onDismiss == x0.k_2.a_2.a) {
                onDismiss = new ChoiceDismissAction(owner);
                composer.C(onDismiss);
            }
            composer.G();
            v0.z_2.a((xq.a_2) onDismiss, f1.b_2.b(composer, -1314386447, new ChoiceConfirmContent(owner, changed)), null, null, null,
                    f1.b_2.b(composer, -1134265867, new ChoiceTitleContent(owner)), f1.b_2.b(composer, 1058247926, new ChoiceBodyContent(choice, owner)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
        }
        return Unit.INSTANCE;
    }
}
