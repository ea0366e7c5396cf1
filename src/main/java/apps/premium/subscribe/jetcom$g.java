package apps.premium.subscribe;

import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

/**
 * Dialog for SkuListScreen. The confirm and body contents receive the same two SKU states and the
 * same subscribed state, so a write made through one is seen by the other.
 */
public final class jetcom$g extends yq.l implements xq.p {
    public final jetcom activity;
    public final int changed;
    public final o1_2<SkuDetails> firstSku;
    public final o1_2<SkuDetails> secondSku;
    public final o1_2<Boolean> subscribed;

    public jetcom$g(int changed, o1_2 firstSku, o1_2 secondSku, o1_2 subscribed, jetcom activity) {
        super(2);
        this.activity = activity;
        this.changed = changed;
        this.firstSku = firstSku;
        this.secondSku = secondSku;
        this.subscribed = subscribed;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        x0.k_2 composer = (x0.k_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.t()) {
            composer.v();
        } else {
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.e.a_2.b, 0.0F, 24,
                    1);
            // The dismiss action is rebuilt only when activity differs from the stored key or
            // nothing is stored yet, so the dialog keeps one callback across passes.
            composer.e(1157296644);
            jetcom owner = activity;
            boolean ownerChanged = composer.J(owner);
            Object onDismiss = composer.g();
            if (ownerChanged || onDismiss == x0.k_2.a_2.a) {
                onDismiss = new DismissAction(owner);
                composer.C(onDismiss);
            }
            composer.G();
            xq.a_2 dismissAction = (xq.a_2) onDismiss;
            o1_2<SkuDetails> confirmFirst = firstSku;
            o1_2<SkuDetails> confirmSecond = secondSku;
            jetcom confirmOwner = activity;
            int confirmChanged = changed;
            o1_2<Boolean> confirmSubscribed = subscribed;
            f1.a_2 confirmContent = f1.b_2.b(composer, 311303965, new ConfirmContent(confirmChanged, confirmFirst, confirmSecond, confirmSubscribed, confirmOwner));
            f1.a_2 titleContent = f1.b_2.b(composer, 1910004121, new TitleContent(owner));
            o1_2<Boolean> bodySubscribed = subscribed;
            jetcom bodyOwner = activity;
            int bodyChanged = changed;
            o1_2<SkuDetails> bodySecond = secondSku;
            o1_2<SkuDetails> bodyFirst = firstSku;
            // Both contents receive the same changed value taken from SkuListScreen.
            v0.z_2.a(dismissAction, confirmContent, paddedModifier, null, null, titleContent, f1.b_2.b(composer, 1235937336, new BodyContent(bodyChanged, bodySubscribed, bodySecond, bodyFirst, bodyOwner)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769904, 0, 16280);
        }
        return Unit.INSTANCE;
    }
}
