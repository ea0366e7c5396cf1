/*
 * Composable content lambda that emits a TextButton labelled with
 * SubscribeButtonTexts.cancelButton, whose click runs CloseSheetSyncAction for the captured ValSN.
 * When the change flags masked with 0xb equal 2 and the Composer is skipping, it skips to the
 * group end and emits nothing.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ButtonKt;

import kotlin.Unit;

import apps.premium.subscribe.CloseSheetSyncAction;
import apps.premium.subscribe.ValSN;

public final class ValSnScreenLambda extends Lambda implements Function2 {
    public ValSnScreenLambda(ValSN valSn) {
        super(2);
        this.valSn = valSn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer gestureListener = (Composer) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && gestureListener.getSkipping()) {
            gestureListener.skipToGroupEnd();
        } else {
            ButtonKt.TextButton(new CloseSheetSyncAction(valSn), null, false, null, null, null, null, null, null,
                    SubscribeButtonTexts.cancelButton, gestureListener, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    public final ValSN valSn;

}
