/*
 * A zero-argument click action that writes one SkuDetails into a shared Compose state, making it
 * the selected SKU. SkuListContent builds one for each row and one for each radio button.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;


public final class SelectSkuLambda extends Lambda implements Function0 {
    public final SkuDetails skuDetails;

    public final MutableState< SkuDetails > skuState;

    public SelectSkuLambda( MutableState< SkuDetails > skuState, SkuDetails skuDetails ) {
        super( 0 );
        this.skuDetails = skuDetails;
        this.skuState = skuState;
    }

    // marks this SKU as the selected one
    @Override
    public final Object invoke() {
        this.skuState.setValue( this.skuDetails );
        return Unit.INSTANCE;
    }
}
