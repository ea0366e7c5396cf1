package app.subscribe.billing;

import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

public final class SelectSkuLambda extends yq.l implements xq.a_2 {
    public final SkuDetails skuDetails;

    public final o1_2< SkuDetails > skuState;

    public SelectSkuLambda( o1_2< SkuDetails > skuState, SkuDetails skuDetails ) {
        super( 0 );
        this.skuDetails = skuDetails;
        this.skuState = skuState;
    }

    // marks this SKU as the selected one
    @Override
    public final Object c() {
        // Writing the shared state is what moves the selection mark in SkuListContent to this SKU.
        this.skuState.setValue( this.skuDetails );
        return Unit.INSTANCE;
    }
}
