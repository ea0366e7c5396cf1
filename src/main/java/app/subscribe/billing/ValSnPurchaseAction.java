/*
 * Click action of the done button built by ValSnSkuLambda. It launches a SubscriptionStatusUpdate
 * for the ValSN on an IO-dispatcher coroutine, then delivers the text held in textState and
 * finishes the ValSN. When the ValSN was opened from a trigger, the text goes to the static
 * SubscriptionDialogHelper callback, or nowhere if none is set. Otherwise showConfirmation
 * receives the sku and the text.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.datastore.preferences.core.Preferences;

import apps.premium.subscribe.MessageListener;
import apps.premium.subscribe.SubscriptionDialogHelper;
import apps.premium.subscribe.ValSN;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;


public final class ValSnPurchaseAction extends Lambda implements Function0 {
    public ValSnPurchaseAction(ValSN valSn, String str, MutableState<String> textState) {
        super(0);
        this.valSn = valSn;
        this.sku = str;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        Preferences.Key<Integer> key = ValSN.sessionIntKey;
        ValSN val = this.valSn;
        // Throws NullPointerException when valSn is null, before anything is launched.
        val.getClass();
        // Started without waiting for it. finish() runs right after, whether or not the update has
        // completed.
        // Mended: SubscriptionStatusUpdate takes the dialog only and is run through its suspend run().
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubscriptionStatusUpdate(val).run(continuation));
        if (val.fromTrigger) {
            MessageListener messageListener = SubscriptionDialogHelper.callback;
            if (messageListener != null) {
                // The state is read when the click runs, so the callback gets the latest text.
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
    public final MutableState<String> textState;

}
