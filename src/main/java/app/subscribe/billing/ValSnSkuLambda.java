/*
 * Composable content lambda for the done button: it emits a TextButton labelled
 * SubscribeButtonTexts.doneButton whose click runs ValSnPurchaseAction with the captured ValSN,
 * sku and textState. A new action object is built on each composition that is not skipped.
 * Skipping happens when the change flags masked with 0xb equal 2 and the Composer reports
 * skipping.
 */
package app.subscribe.billing;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;


public final class ValSnSkuLambda extends Lambda implements Function2 {
    public ValSnSkuLambda(ValSN valSn, String str, MutableState<String> textState) {
        super(2);
        this.valSn = valSn;
        this.sku = str;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer gestureListener = (Composer) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && gestureListener.getSkipping()) {
            gestureListener.skipToGroupEnd();
        } else {
            ButtonKt.TextButton(new ValSnPurchaseAction(valSn, sku, textState), null, false, null, null, null, null, null, null,
                    (Function3) SubscribeButtonTexts.doneButton, gestureListener, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    public final ValSN valSn;
    public final String sku;
    public final MutableState<String> textState;

}
