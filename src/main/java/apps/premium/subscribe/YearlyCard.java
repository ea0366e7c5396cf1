/*
 * Builds the yearly-plan Card body by passing the yearly title, the current selection, the card's
 * own SKU, a second SKU state and a Boolean status to jetcom.SkuOption. Unlike MonthlyCard and
 * WeeklyCard, the card's SKU is not read from BillingState; it arrives through the constructor and
 * stays fixed for the life of this lambda. A remembered YearlySkuSelectHandler is the callback
 * that writes a picked SKU back into $skuState.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import apps.garbenor.R;

import com.android.billingclient.api.SkuDetails;

public final class YearlyCard extends Lambda implements Function3 {
    /**
     * The card's own SKU, supplied by the caller rather than looked up by index, so this card
     * cannot fail on a short selectedSkus list.
     */
    public final SkuDetails $skuDetails;
    public final int $index;
    public final MutableState<SkuDetails> $skuState;
    public final MutableState<Boolean> $skuState1;
    public final MutableState<SkuDetails> $skuState2;
    public final jetcom this$0;

    /**
     * The parameter order differs from the other cards: host first, then the SKU, the selection
     * state, the index, the second SKU state and the Boolean state.
     */
    public YearlyCard(jetcom host, SkuDetails skuDetails, MutableState<SkuDetails> mutableState, int i, MutableState<SkuDetails> mutableState2, MutableState<Boolean> mutableState3) {
        super(3);
        this.this$0 = host;
        this.$skuDetails = skuDetails;
        this.$skuState = mutableState;
        this.$index = i;
        this.$skuState2 = mutableState2;
        this.$skuState1 = mutableState3;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ColumnScope Card = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // On a skippable pass the previous output is kept and nothing below runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = this.this$0.getString(R.string.yearly_sub_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.yearly_sub_title)");
            MutableState<SkuDetails> mutableState = this.$skuState;
            SkuDetails skuDetailsSelectedSkuOf = jetcom.getFirstSku(mutableState);
            SkuDetails skuDetails = this.$skuDetails;
            SkuDetails skuDetailsSkuOfState = jetcom.getSecondSku(this.$skuState2);
            boolean zFlagOf = jetcom.isSubscribed(this.$skuState1);
            composer.startReplaceableGroup(1157296644);
            boolean zChanged = composer.changed(mutableState);
            Object objRememberedValue = composer.rememberedValue();
            // Rebuilt only when the selection state object changes, keeping the callback passed to
            // SkuOption stable.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new YearlySkuSelectHandler(mutableState);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            // Flag example: $index 0 contributes nothing after the shift and mask, leaving exactly
            // 37382.
            jetcom.SkuOption(this.this$0, "", string, skuDetailsSelectedSkuOf, skuDetails, skuDetailsSkuOfState, zFlagOf, (Function1) objRememberedValue, composer, ((this.$index << 12) & 29360128) | 37382);
        }
        return Unit.INSTANCE;
    }
}
