/*
 * Composable content lambda that emits a TextButton labelled SubscribeButtonTexts.skipButton,
 * whose click runs DismissWithSyncAction with the captured ValSN and sku. It emits nothing and
 * skips to the group end when the change flags masked with 0xb equal 2 and the Composer is
 * skipping.
 */
package app.subscribe.billing;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ButtonKt;

import kotlin.Unit;

import apps.premium.subscribe.DismissWithSyncAction;
import apps.premium.subscribe.ValSN;

public final class ValSnSubscribeLambda extends Lambda implements Function2 {
    public ValSnSubscribeLambda(ValSN valSn, String str) {
        super(2);
        this.valSn = valSn;
        this.sku = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer gestureListener = (Composer) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && gestureListener.getSkipping()) {
            gestureListener.skipToGroupEnd();
        } else {
            ButtonKt.TextButton(new DismissWithSyncAction(valSn, sku), null, false, null, null, null, null, null, null,
                    (Function3) SubscribeButtonTexts.skipButton, gestureListener, 805306368, 510);
        }
        return Unit.INSTANCE;
    }


    public final ValSN valSn;
    /**
     * Passed unchanged to each DismissWithSyncAction created here.
     */
    public final String sku;
}
