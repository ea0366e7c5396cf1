/*
 * Draws the dialog's TextButton. A remembered PlanActionClick, built from the host and two SKU
 * states, is its click action, and TextButtonContent is its label. The label gets the states in a
 * different order and under different field names.
 */
package apps.premium.subscribe;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.android.billingclient.api.SkuDetails;


public final class SubscribeDialogContent extends Lambda implements Function2 {
    /**
     * Passed to PlanActionClick and, as $lifetimeSku, to TextButtonContent.
     */
    public final MutableState<SkuDetails> $monthlySku;
    public final MutableState<SkuDetails> $skuState;
    public final MutableState<Boolean> $skuState1;
    public final jetcom this$0;

    public SubscribeDialogContent(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, jetcom host) {
        super(2);
        this.$skuState = mutableState;
        this.$monthlySku = mutableState2;
        this.this$0 = host;
        this.$skuState1 = mutableState3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // This Function2 uses mask 11 and value 2 rather than the 81 and 16 of the three-argument
        // card bodies, since it takes no scope argument.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceableGroup(1618982084);
        boolean zChanged = composer.changed(this.$skuState);
        MutableState<SkuDetails> mutableState = this.$monthlySku;
        jetcom host = this.this$0;
        // The three change checks are combined with a non-short-circuit OR, so the composer
        // records all three values on every pass.
        boolean zChanged2 = zChanged | composer.changed(mutableState) | composer.changed(host);
        MutableState<SkuDetails> mutableState2 = this.$skuState;
        Object objRememberedValue = composer.rememberedValue();
        // The click action is rebuilt when any captured input changes, so it never acts on a
        // replaced state object.
        if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new PlanActionClick(host, mutableState2, mutableState);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceableGroup();
        // $skuState becomes the label's $skuState1, the Boolean $skuState1 becomes its $skuState,
        // and $monthlySku becomes its $lifetimeSku.
        ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -493154368, true, new TextButtonContent(this.$skuState, this.$skuState1, this.$monthlySku)), composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
