/*
 * Two-argument function object with two outcomes. When the second argument masked with 0xb equals
 * 2 and t() on the first argument returns true, its o method calls v() on that argument. Otherwise
 * it reads the subscribe_to_dev string from the captured ValSN and passes it to o3.b, together
 * with a value obtained through the first argument's f method.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import apps.garbenor.R;
import apps.premium.subscribe.ValSN;

import v0.o3;
import v0.q3;
import v0.r3_2;

public final class SubscribeToDevLambda extends yq.l implements xq.p {
    public SubscribeToDevLambda(ValSN valSn) {
        super(2);
        this.valSn = valSn;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 gestureListener = (x0.k_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && gestureListener.t()) {
            gestureListener.v();
        } else {
            String s = valSn.getString(R.string.subscribe_to_dev);
            Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.subscribe_to_dev)");
            o3.b(s, null, 0L, 0L, null,
            null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, ((q3) gestureListener.f(r3_2.a_5)).j,
                    gestureListener, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }


    public final ValSN valSn;
}
