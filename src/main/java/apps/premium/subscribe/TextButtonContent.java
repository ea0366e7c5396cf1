/*
 * Renders the label of the dialog's TextButton from a derived state. StatusLabelProvider reads the
 * selected SKU, the Boolean status and a second SKU state to produce a String. The derived state
 * is remembered and rebuilt when the selected SKU changes, and its value is shown in the theme's
 * titleMedium style.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.subscribe.billing.ComposeCalls;

import com.android.billingclient.api.SkuDetails;


public final class TextButtonContent extends Lambda implements Function3 {
    /**
     * Receives the dialog's $monthlySku, under a different name from the one the caller uses.
     */
    public final MutableState<SkuDetails> $lifetimeSku;
    /**
     * Boolean status state; the caller passes its $skuState1 here.
     */
    public final MutableState<Boolean> $skuState;
    /**
     * Selected SKU state; its current value is the key for rebuilding the derived label.
     */
    public final MutableState<SkuDetails> $skuState1;

    public TextButtonContent(MutableState<SkuDetails> mutableState, MutableState<Boolean> mutableState2, MutableState<SkuDetails> mutableState3) {
        super(3);
        this.$skuState1 = mutableState;
        this.$skuState = mutableState2;
        this.$lifetimeSku = mutableState3;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        RowScope TextButton = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skipped only when the changed flags masked with 81 equal 16 and composer.getSkipping() is true.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState<SkuDetails> mutableState = this.$skuState1;
            // The key is the selected SKU value, not the state object, so picking a different plan
            // rebuilds the derived state.
            boolean zChanged = composer.changed(jetcom.getFirstSku(mutableState));
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // derivedStateOf recomputes when snapshot states read inside StatusLabelProvider
                // change, so changes in the Boolean status or the other SKU also update the label.
                objRememberedValue = SnapshotStateKt.derivedStateOf((Function0) new StatusLabelProvider(mutableState, this.$skuState, this.$lifetimeSku));
                composer.updateRememberedValue(objRememberedValue);
            }
            // Reading the derived value subscribes this label, so it redraws whenever the computed
            // string changes.
            ComposeCalls.text((String) ((State) objRememberedValue).getValue(), null, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
