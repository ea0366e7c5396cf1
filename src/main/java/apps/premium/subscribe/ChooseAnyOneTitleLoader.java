package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import apps.garbenor.R;

import app.subscribe.billing.BillingSkus;

import kotlinx.coroutines.CoroutineScope;

import x0.o1_2;

@qq.e(c = "apps.ijp.subscribe.jetcom$showDialogToSubscribe$1$4$2$4$1$1$1$1", f = "jetcom.kt", l = {}, m = "invokeSuspend")
public final class ChooseAnyOneTitleLoader extends qq.i_2 implements xq.p {
    public final o1_2<String> $title$delegate;
    public final jetcom this$0;

    public ChooseAnyOneTitleLoader(jetcom host, o1_2<String> mutableState, oq.d_2<? super ChooseAnyOneTitleLoader> continuation) {
        super(2, (oq.d_2) continuation);
        this.this$0 = host;
        this.$title$delegate = mutableState;
    }

    @Override
    public final Object o(Object coroutineScope, Object continuation) {
        return ((ChooseAnyOneTitleLoader) (Object) p((CoroutineScope) coroutineScope, (oq.d_2) continuation)).r(Unit.INSTANCE);
    }

    @Override
    public final oq.d_2<kq.n> p(Object obj, oq.d_2<?> continuation) {
        return (oq.d_2<kq.n>) (oq.d_2) new ChooseAnyOneTitleLoader(this.this$0, this.$title$delegate, (oq.d_2) continuation);
    }

    @Override
    public final Object r(Object obj) {
        String string;
        pq.a_2 coroutineSuspended = pq.a_2.COROUTINE_SUSPENDED;
        kq.k_2.b(obj);
        if (BillingSkus.isSamsung()) {
            // Samsung models map to "3", "4" or "5" by the first list that holds the device, else
            // "6".
            string = this.this$0.getString(R.string.choose_any_one, BillingSkus.firstDeviceModels.contains(BillingSkus.getDevice()) ? "3" : BillingSkus.secondDeviceModels.contains(BillingSkus.getDevice()) ? "4" : BillingSkus.thirdDeviceModels.contains(BillingSkus.getDevice()) ? "5" : "6");
            Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026                        }");
        } else if (BillingSkus.isZeekrDevice()) {
            string = this.this$0.getString(R.string.choose_any_one_ru);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026                        }");
        } else if (BillingSkus.isOppoDevice()) {
            string = this.this$0.getString(!BillingSkus.isOppoL1Device() ? R.string.choose_any_one_n2 : R.string.choose_any_one_n3);
            Intrinsics.checkNotNullExpressionValue(string, "{\n\n                     \u2026                        }");
        } else {
            string = this.this$0.getString(R.string.choose_any_one_vx);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                      \u2026                        }");
        }
        // The title is written once per run; nothing suspends before it.
        this.$title$delegate.setValue(string);
        return Unit.INSTANCE;
    }
}
