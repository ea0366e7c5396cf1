package apps.premium.subscribe;

import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

/**
 * Click action tied to one SKU; running it makes that SKU the current selection.
 */
public final class SkuSelectAction extends yq.l implements xq.a_2 {
    public final SkuDetails $it;
    public final o1_2<SkuDetails> $skuState;

    /**
     * The state comes first and the SKU second, the reverse of the field order.
     */
    public SkuSelectAction(o1_2 mutableState, SkuDetails skuDetails) {
        super(0);
        this.$it = skuDetails;
        this.$skuState = mutableState;
    }

    @Override
    public final Object c() {
        this.$skuState.setValue(this.$it);
        return Unit.INSTANCE;
    }
}
