/*
 * A one-argument callback that stores the SkuDetails it receives into the captured selection
 * state; WeeklyCard passes it to SkuOption as the selection callback.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import com.android.billingclient.api.SkuDetails;

public final class WeeklySkuSelectHandler extends Lambda implements Function1 {
    public final MutableState<SkuDetails> $skuState;

    public WeeklySkuSelectHandler(MutableState<SkuDetails> mutableState) {
        super(1);
        this.$skuState = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        SkuDetails it = (SkuDetails) value;
        // A null argument throws here, before the state is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$skuState.setValue(it);
        return Unit.INSTANCE;
    }
}
