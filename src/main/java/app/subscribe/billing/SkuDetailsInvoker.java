/*
 * Zero-argument function object that passes the captured SkuDetails to the captured callback each
 * time it is invoked, and returns Unit.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;

public final class SkuDetailsInvoker extends Lambda implements Function0 {
    public SkuDetailsInvoker(Function1<? super SkuDetails, Unit> function1, SkuDetails skuDetails) {
        super(0);
        this.callback = (Function1<SkuDetails, Unit>) function1;
        this.details = skuDetails;
    }

    @Override
    public final Object invoke() {
        callback.invoke(details);
        return Unit.INSTANCE;
    }

    public final Function1<SkuDetails, Unit> callback;
    public final SkuDetails details;

}
