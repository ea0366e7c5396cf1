/*
 * Content for the plan-list screen, built by SkuListScreen from its dirty flags, two SKU states, a
 * subscribed state and the activity. On each run that is not skipped, it remembers a dismiss
 * callback tied to the activity. It then wraps three content builders as keyed composable lambdas
 * that share those states and passes them, with a padded modifier, to ComposeCalls.alertDialog.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.subscribe.billing.ComposeCalls;

import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;

public final class jetcom$g extends Lambda implements Function2 {
    public final jetcom activity;
    public final int changed;
    public final MutableState<SkuDetails> firstSku;
    public final MutableState<SkuDetails> secondSku;
    public final MutableState<Boolean> subscribed;

    public jetcom$g(int changed, MutableState firstSku, MutableState secondSku, MutableState subscribed, jetcom activity) {
        super(2);
        this.activity = activity;
        this.changed = changed;
        this.firstSku = firstSku;
        this.secondSku = secondSku;
        this.subscribed = subscribed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when bit 0 is clear, the first slot reads 2 and the composer is skipping. A
        // word of 3 or 4 masks to 3 or 0 and leads to a full run.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier paddedModifier = ComposeCalls.padding(Modifier.Companion, 0.0F, 24, 0.0F,
                    24);
            // The dismiss callback is rebuilt only when the activity compares as changed or the
            // slot is still empty, so alertDialog receives the same instance across
            // recompositions.
            composer.startReplaceableGroup(1157296644);
            jetcom owner = activity;
            boolean ownerChanged = composer.changed(owner);
            Object onDismiss = composer.rememberedValue();
            if (ownerChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new CloseActivityAction(owner);
                composer.updateRememberedValue(onDismiss);
            }
            composer.endReplaceableGroup();
            Function0 dismissAction = (Function0) onDismiss;
            MutableState<SkuDetails> confirmFirst = firstSku;
            MutableState<SkuDetails> confirmSecond = secondSku;
            jetcom confirmOwner = activity;
            int confirmChanged = changed;
            MutableState<Boolean> confirmSubscribed = subscribed;
            // SubscribeDialogContent takes the states in the order first, second, subscribed,
            // while PlanListContent below takes subscribed, second, first. Both constructors
            // depend on these positions, so reordering the arguments swaps the states.
            Function2 confirmContent = (Function2) ComposableLambdaKt.composableLambda(composer, 311303965, true, new SubscribeDialogContent(confirmChanged, confirmFirst, confirmSecond, confirmSubscribed, confirmOwner));
            Function2 titleContent = (Function2) ComposableLambdaKt.composableLambda(composer, 1910004121, true, new SupportSubtitleContent(owner));
            MutableState<Boolean> bodySubscribed = subscribed;
            jetcom bodyOwner = activity;
            int bodyChanged = changed;
            MutableState<SkuDetails> bodySecond = secondSku;
            MutableState<SkuDetails> bodyFirst = firstSku;
            ComposeCalls.alertDialog(dismissAction, confirmContent, paddedModifier, titleContent, (Function2) ComposableLambdaKt.composableLambda(composer, 1235937336, true, new PlanListContent(bodyChanged, bodySubscribed, bodySecond, bodyFirst, bodyOwner)),
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
