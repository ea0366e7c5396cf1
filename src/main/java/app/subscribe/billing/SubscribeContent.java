package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;


/** The name dialog with its confirm and dismiss buttons, title and input field. */
public final class SubscribeContent extends Lambda implements Function2 {
    public final String $planName;
    public final ValSN $valSn;

    public SubscribeContent(ValSN valSN, String planName) {
        super(2);
        this.$valSn = valSN;
        this.$planName = planName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (!((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping())) {
            // rememberSaveable with no keys keeps this state across recomposition and
            // saved-instance-state restore, so typed text survives a configuration change such as
            // rotation.
            MutableState textState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) DefaultStringProvider.INSTANCE, composer, 0, 6);
            ValSN valSN = this.$valSn;
            String planName = this.$planName;
            // The same textState goes to ValSnSkuLambda and InputFieldContent, so text typed in
            // the field reaches that lambda. ValSnSubscribeLambda, NameLabelContent and the
            // DismissWithMessageAction get only the ValSN and plan name.
            ComposeCalls.alertDialog(new apps.premium.subscribe.DismissWithMessageAction(valSN, planName), (Function2) ComposableLambdaKt.composableLambda(composer, 833165928, true, new ValSnSkuLambda(valSN, planName, textState)), (Function2) ComposableLambdaKt.composableLambda(composer, -441757718, true, new ValSnSubscribeLambda(valSN, planName)), (Function2) ComposableLambdaKt.composableLambda(composer, -1716681364, true, new NameLabelContent(valSN)), (Function2) ComposableLambdaKt.composableLambda(composer, -206659539, true, new InputFieldContent(textState)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
