package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.MessageListener;
import apps.premium.subscribe.SubscriptionDialogHelper;
import apps.premium.subscribe.ValSN;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import x0.o1_2;

public final class ValSnPurchaseAction extends yq.l implements xq.a_2 {
    public ValSnPurchaseAction(ValSN valSn, String str, o1_2<String> textState) {
        super(0);
        this.valSn = valSn;
        this.sku = str;
        this.textState = textState;
    }

    @Override
    public final Object c() {
        r4.d_2.a_2<Integer> key = ValSN.sessionIntKey;
        ValSN val = this.valSn;
        val.getClass();
        // Started without waiting for it. finish() runs right after, whether or not the update has
        // completed.
        BuildersKt.c(CoroutineScopeKt.a(Dispatchers.b), null, null, new SubscriptionStatusUpdate(val, null), 3);
        // From a trigger, the typed text goes to the shared callback, and nothing is reported if
        // no callback is set. Otherwise a confirmation is shown for the sku.
        if (val.fromTrigger) {
            MessageListener messageListener = SubscriptionDialogHelper.callback;
            if (messageListener != null) {
                messageListener.onResult((String) textState.getValue());
            }
        } else {
            val.showConfirmation(sku, (String) textState.getValue());
        }
        val.finish();
        return Unit.INSTANCE;
    }

    public final ValSN valSn;
    public final String sku;
    public final o1_2<String> textState;

}
