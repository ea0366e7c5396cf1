package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;

import i0.v1_2;

import v0.o3;
import v0.q3;
import v0.r3_2;

import x0.o1_2;
import x0.s3_2;

/**
 * Body of a text button whose label follows the selected SKU, built from the selection, a flag
 * state and a third SKU state.
 */
public final class TextButtonContent extends yq.l implements xq.q_2 {
    public final o1_2<SkuDetails> $lifetimeSku;
    public final o1_2<Boolean> $skuState;
    public final o1_2<SkuDetails> $skuState1;

    public TextButtonContent(o1_2<SkuDetails> mutableState, o1_2<Boolean> mutableState2, o1_2<SkuDetails> mutableState3) {
        super(3);
        this.$skuState1 = mutableState;
        this.$skuState = mutableState2;
        this.$lifetimeSku = mutableState3;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changed) {
        v1_2 TextButton = (v1_2) scope;
        x0.k_2 composer = (x0.k_2) composerArg;
        int i = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skipped only when the changed flags masked with 81 equal 16 and composer.t() is true.
        if ((i & 81) == 16 && composer.t()) {
            composer.v();
        } else {
            o1_2<SkuDetails> mutableState = this.$skuState1;
            // The label holder is rebuilt only when the selected SKU changes or nothing is stored
            // yet.
            boolean zChanged = composer.J(jetcom.selectedSkuOf(mutableState));
            Object objRememberedValue = composer.g();
            if (zChanged || objRememberedValue == x0.k_2.a_2.a) {
                objRememberedValue = kj.a_2.A(new StatusLabelProvider(mutableState, this.$skuState, this.$lifetimeSku));
                composer.C(objRememberedValue);
            }
            // The text is read from the remembered holder on each pass, so it follows later
            // updates to it.
            o3.b((String) ((s3_2) objRememberedValue).getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q3) composer.f(r3_2.a_5)).h, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
