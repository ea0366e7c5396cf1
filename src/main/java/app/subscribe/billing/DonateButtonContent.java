package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

import v0.o3;
import v0.q3;
import v0.r3_2;

import x0.o1_2;

/** Clickable "OK" or "DONATE" text, depending on whether a SKU is chosen. */
public final class DonateButtonContent extends yq.l implements xq.p {
  public final o1_2<SkuDetails> $skuState$delegate;
  public final jetcom $activity;

  public DonateButtonContent(int containerHeight, o1_2 skuState$delegate, jetcom containerActivity) {
    super(2);
    $skuState$delegate = skuState$delegate;
    $activity = containerActivity;
  }

  @Override
  public final Object o(Object obj, Object obj2) {
    x0.k_2 composer = (x0.k_2) obj;
    if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
      composer.v();
    } else {
      int stable = jetcom.$stable;
      o1_2<SkuDetails> skuState = this.$skuState$delegate;
      // The label reflects the state at this run: "OK" with no SKU chosen, "DONATE" once one is.
      String string = skuState.getValue() == null ? "OK" : "DONATE";
      androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.b;
      composer.e(511388516);
      boolean changed = composer.J(skuState);
      jetcom playActivity = this.$activity;
      // Uses | rather than || so J runs for both inputs on every pass.
      boolean changedAny = changed | composer.J(playActivity);
      Object remembered = composer.g();
      // Reuse the cached click handler unless its inputs changed
      if (changedAny || remembered == x0.k_2.a_2.a) {
        // The handler reads skuState itself on click, so it does not depend on the label computed
        // here.
        remembered = new ConfirmPurchaseAction(skuState, playActivity);
        composer.C(remembered);
      }
      composer.G();
      o3.b(string, androidx.compose.foundation.layout.g_2.q(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.f_2.c(modifier, (xq.a_2) remembered), 16)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q3) composer.f(r3_2.a_5)).h, composer, 0, 0, 65532);
    }
    return Unit.INSTANCE;
  }
}
