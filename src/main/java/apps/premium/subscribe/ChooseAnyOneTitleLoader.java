/*
 * Runs as a coroutine body that picks a device-dependent title string and writes it into a shared
 * MutableState<String>. LifetimeSection remembers an instance and starts it through
 * LaunchedEffect, then reads the same state to show the text in italics. create copies the
 * captured host and state into a fresh instance, invoke chains create into invokeSuspend, and
 * invokeSuspend finishes in one pass without suspending. The device checks run in a fixed order:
 * Samsung, then Zeekr, then Oppo, then a fallback, so a device matching several checks gets the
 * first branch.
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

@DebugMetadata(c = "apps.ijp.subscribe.jetcom$showDialogToSubscribe$1$4$2$4$1$1$1$1", f = "jetcom.kt", l = {}, m = "invokeSuspend")
public final class ChooseAnyOneTitleLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Target of the result; the same state object is read by LifetimeSection, so writing it here
    // updates the shown title.
    public final MutableState<String> $title$delegate;
    // Source of getString for the localized resources.
    public final jetcom this$0;

    public ChooseAnyOneTitleLoader(jetcom host, MutableState<String> mutableState, Continuation<? super ChooseAnyOneTitleLoader> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = host;
        this.$title$delegate = mutableState;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The new instance from create gets Unit as its resume value, so throwOnFailure in
        // invokeSuspend passes.
        return ((ChooseAnyOneTitleLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the host, the title state and the continuation carry
        // over into the new instance.
        return (Continuation<Unit>) (Continuation) new ChooseAnyOneTitleLoader(this.this$0, this.$title$delegate, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; with the Unit passed from invoke it
        // does nothing.
        ResultKt.throwOnFailure(obj);
        if (BillingSkus.isSamsung()) {
            // The format argument comes from three lists checked in order, so a device in both the
            // first and second lists gets "3". A device in none of them gets "6", and one only in
            // the third list gets "5".
            string = this.this$0.getString(R.string.choose_any_one, BillingSkus.firstDeviceModels.contains(BillingSkus.getDevice()) ? "3" : BillingSkus.secondDeviceModels.contains(BillingSkus.getDevice()) ? "4" : BillingSkus.thirdDeviceModels.contains(BillingSkus.getDevice()) ? "5" : "6");
            Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026                        }");
        } else if (BillingSkus.isZeekrDevice()) {
            string = this.this$0.getString(R.string.choose_any_one_ru);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026                        }");
        } else if (BillingSkus.isOppoDevice()) {
            // Oppo devices that pass isOppoL1Device get choose_any_one_n3; all other Oppo devices
            // get choose_any_one_n2.
            string = this.this$0.getString(!BillingSkus.isOppoL1Device() ? R.string.choose_any_one_n2 : R.string.choose_any_one_n3);
            Intrinsics.checkNotNullExpressionValue(string, "{\n\n                     \u2026                        }");
        } else {
            string = this.this$0.getString(R.string.choose_any_one_vx);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026                        }");
        }
        // Every branch assigns string, so the state always receives one of the four resource
        // results.
        this.$title$delegate.setValue(string);
        return Unit.INSTANCE;
    }
}
