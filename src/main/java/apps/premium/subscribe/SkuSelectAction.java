/*
 * A no-argument action bound to one SKU; invoking it writes that SKU into the shared selection
 * state. LifetimeSection creates one for each price button.
 */
package apps.premium.subscribe;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import com.android.billingclient.api.SkuDetails;

public final class SkuSelectAction extends Lambda implements Function0 {
    public final SkuDetails $it;
    public final MutableState<SkuDetails> $skuState;

    public SkuSelectAction(MutableState mutableState, SkuDetails skuDetails) {
        super(0);
        this.$it = skuDetails;
        this.$skuState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Repeated calls write the same SKU again; in LifetimeSection the equality check then
        // marks this button as selected.
        this.$skuState.setValue(this.$it);
        return Unit.INSTANCE;
    }
}
