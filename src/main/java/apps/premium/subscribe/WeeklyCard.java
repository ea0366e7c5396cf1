/*
 * Builds the weekly-plan Card body by gathering inputs and passing them to jetcom.SkuOption. The
 * inputs are the weekly title string, the current selection from $skuState, the card's own SKU at
 * index 5 of BillingState.selectedSkus, a second SKU from $skuState2 and the Boolean status from
 * $skuState1. A remembered WeeklySkuSelectHandler is the callback that writes a picked SKU back
 * into $skuState, the same selection state that the other plan cards write.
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

import app.subscribe.billing.BillingState;

import com.android.billingclient.api.SkuDetails;

public final class WeeklyCard extends Lambda implements Function3 {
    public final int $index;
    public final MutableState<SkuDetails> $skuState;
    /**
     * Boolean state read through jetcom.isSubscribed for the flag passed to SkuOption.
     */
    public final MutableState<Boolean> $skuState1;
    public final MutableState<SkuDetails> $skuState2;
    public final jetcom this$0;

    public WeeklyCard(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, jetcom host) {
        super(3);
        this.$skuState = mutableState;
        this.$index = i;
        this.$skuState2 = mutableState2;
        this.$skuState1 = mutableState3;
        this.this$0 = host;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ColumnScope Card = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // On a skippable pass the previous output is kept and no string or SKU lookups run.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = this.this$0.getString(R.string.weekly_sub_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.weekly_sub_title)");
            MutableState<SkuDetails> mutableState = this.$skuState;
            SkuDetails skuDetailsSelectedSkuOf = jetcom.getFirstSku(mutableState);
            // Fixed index 5; throws if selectedSkus holds fewer than six entries.
            SkuDetails skuDetails = BillingState.selectedSkus.get(5);
            SkuDetails skuDetailsSkuOfState = jetcom.getSecondSku(this.$skuState2);
            boolean zFlagOf = jetcom.isSubscribed(this.$skuState1);
            composer.startReplaceableGroup(1157296644);
            boolean zChanged = composer.changed(mutableState);
            Object objRememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when the selection state object changes, so SkuOption
            // gets a stable callback across passes.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new WeeklySkuSelectHandler(mutableState);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            // Same flag arithmetic as the other cards: $index 2048 shifted left by 12 gives
            // 8388608, the mask keeps it, and OR with 37382 gives 8425990.
            jetcom.SkuOption(this.this$0, "", string, skuDetailsSelectedSkuOf, skuDetails, skuDetailsSkuOfState, zFlagOf, (Function1) objRememberedValue, composer, ((this.$index << 12) & 29360128) | 37382);
        }
        return Unit.INSTANCE;
    }
}
