/*
 * Content for the choice state, built the same way as jetcom$g. It remembers a
 * CloseActivityAction2 keyed on the activity and wraps confirm, title and amount-field builders as
 * keyed composable lambdas. It passes them to v0.z_2.a with nulls and zeros for the remaining
 * arguments. Only the amount-field builder receives the choice state, together with the activity.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class jetcom$i extends Lambda implements Function2 {
    public final jetcom activity;
    public final int changed;
    public final MutableState<String> choice;

    public jetcom$i(int changed, MutableState choice, jetcom activity) {
        super(2);
        this.activity = activity;
        this.changed = changed;
        this.choice = choice;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The callback instance survives recomposition and is replaced only when the activity
            // compares as changed or the remembered slot is empty.
            composer.startReplaceableGroup(1157296644);
            jetcom owner = activity;
            boolean ownerChanged = composer.changed(owner);
            Object onDismiss = composer.rememberedValue();
            if (ownerChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new CloseActivityAction2(owner);
                composer.updateRememberedValue(onDismiss);
            }
            composer.endReplaceableGroup();
            v0.z_2.a((Function0) onDismiss, (Function2) ComposableLambdaKt.composableLambda(composer, -1314386447, true, new ChoiceConfirmContent(owner, changed)), null, null, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1134265867, true, new ChoiceTitleContent(owner)), (Function2) ComposableLambdaKt.composableLambda(composer, 1058247926, true, new ChoiceAmountFieldContent(choice, owner)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
        }
        return Unit.INSTANCE;
    }
}
