package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

/**
 * Stores the SKU it receives as the current selection, replacing the earlier one.
 */
public final class MonthlySkuSelectHandler extends yq.l implements xq.l {
    public final o1_2<SkuDetails> $skuState;

    public MonthlySkuSelectHandler(o1_2<SkuDetails> mutableState) {
        super(1);
        this.$skuState = mutableState;
    }

    @Override
    public final Object b(Object value) {
        SkuDetails it = (SkuDetails) value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$skuState.setValue(it);
        return Unit.INSTANCE;
    }
}
