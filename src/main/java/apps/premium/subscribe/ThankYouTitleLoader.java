/*
 * Runs as a coroutine body that picks the dialog title and writes it into a shared
 * MutableState<String>. The title is a thank-you string when the Boolean state reports a
 * subscription; otherwise it is a support-dev string that depends on the device. create copies the
 * host and both states into a fresh instance, and invokeSuspend finishes in one pass without
 * suspending. The subscription check comes first, so a subscribed user on any device gets the
 * thank-you text.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import apps.garbenor.R;

import app.subscribe.billing.BillingSkus;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "apps.ijp.subscribe.jetcom$showDialogToSubscribe$1$4$1$1", f = "jetcom.kt", l = {}, m = "invokeSuspend")
public final class ThankYouTitleLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState<String> $title$delegate;
    // Read through jetcom.isSubscribed; it only decides which branch runs and is never written.
    public final MutableState<Boolean> $tmp0_premiumStatus$delegate;
    // Source of getString for all four branches.
    public final jetcom this$0;

    public ThankYouTitleLoader(jetcom host, MutableState<Boolean> mutableState, MutableState<String> mutableState2, Continuation<? super ThankYouTitleLoader> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = host;
        this.$tmp0_premiumStatus$delegate = mutableState;
        this.$title$delegate = mutableState2;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance through p and runs it at once with Unit.INSTANCE as its input.
        return ((ThankYouTitleLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; the host, the status state and the title state carry over
        // in the constructor's order.
        return (Continuation<Unit>) (Continuation) new ThankYouTitleLoader(this.this$0, this.$tmp0_premiumStatus$delegate, this.$title$delegate, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value is a failure; the Unit passed from invoke goes
        // through.
        ResultKt.throwOnFailure(obj);
        if (jetcom.isSubscribed(this.$tmp0_premiumStatus$delegate)) {
            string = this.this$0.getString(R.string.thank_you);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.thank_you)");
        } else if (BillingSkus.isSamsung()) {
            // Samsung format argument: first list → "3", else second → "4", else third → "5", else
            // "6". A device in none of the lists gets "6".
            string = this.this$0.getString(R.string.support_dev, BillingSkus.firstDeviceModels.contains(BillingSkus.getDevice()) ? "3" : BillingSkus.secondDeviceModels.contains(BillingSkus.getDevice()) ? "4" : BillingSkus.thirdDeviceModels.contains(BillingSkus.getDevice()) ? "5" : "6");
            Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026                        }");
        } else if (BillingSkus.isZeekrDevice()) {
            // Zeekr devices get a fixed string with no format argument.
            string = this.this$0.getString(R.string.support_dev_razr);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026                        }");
        } else {
            // Any device that is not Samsung or Zeekr ends here: an Oppo L1 device formats with
            // "N3", any other Oppo with "N2", and every non-Oppo device with "X".
            string = this.this$0.getString(R.string.support_dev_n2_or_x_flip, BillingSkus.isOppoDevice() ? !BillingSkus.isOppoL1Device() ? "N2" : "N3" : "X");
            Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026                        }");
        }
        // Each branch assigns string, so one write covers every case and readers of the title
        // state redraw.
        this.$title$delegate.setValue(string);
        return Unit.INSTANCE;
    }
}
