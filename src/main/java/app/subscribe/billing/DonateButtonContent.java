/*
 * Composable body that draws a clickable, title-sized text whose label follows a shared SKU state.
 * The click handler is a ConfirmPurchaseAction built from that same state and the jetcom instance.
 * It is cached in the composer so recompositions reuse it. The text is padded by 16 and centered
 * by wrapContentSize.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

/** Clickable "OK" or "DONATE" text, depending on whether a SKU is chosen. */
public final class DonateButtonContent extends Lambda implements Function2 {
  public final MutableState<SkuDetails> $skuState$delegate;
  public final jetcom $activity;

  public DonateButtonContent(int containerHeight, MutableState skuState$delegate, jetcom containerActivity) {
    super(2);
    $skuState$delegate = skuState$delegate;
    $activity = containerActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // When the change flags report nothing new and the composer is skipping, the earlier output is
    // kept and none of the body runs.
    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      int stable = jetcom.stable;
      MutableState<SkuDetails> skuState = this.$skuState$delegate;
      // Read on each composition, so the label switches between OK and DONATE as the state goes
      // between null and a SKU.
      String string = skuState.getValue() == null ? "OK" : "DONATE";
      Modifier.Companion modifier = Modifier.Companion;
      composer.startReplaceableGroup(511388516);
      boolean changed = composer.changed(skuState);
      jetcom playActivity = this.$activity;
      // Non-short-circuit OR, so changed() is called for both inputs on every pass. A change to
      // either input rebuilds the handler.
      boolean changedAny = changed | composer.changed(playActivity);
      Object remembered = composer.rememberedValue();
      // Reuse the cached click handler unless its inputs changed
      if (changedAny || remembered == Composer.Companion.getEmpty()) {
        remembered = new ConfirmPurchaseAction(skuState, playActivity);
        composer.updateRememberedValue(remembered);
      }
      composer.endReplaceableGroup();
      ComposeCalls.text(string, SizeKt.wrapContentSize(ComposeCalls.padding(ComposeCalls.clickable(modifier, (Function0) remembered), 16), Alignment.Companion.getCenter(), false), null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0);
    }
    return Unit.INSTANCE;
  }
}
