/*
 * Composable body that draws one bold line in the theme's bodyLarge style. Its text is the
 * your_name resource looked up through the ValSN instance's getString. It keeps no state of its
 * own; the ValSN given at construction and the theme typography are its only inputs. The body is
 * skipped when nothing changed and the composer is skipping.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;


/** Dialog title: the "your name" label. */
public final class NameLabelContent extends Lambda implements Function2 {
  public final ValSN $valSn;

  public NameLabelContent(ValSN valSN) {
    super(2);
    this.$valSn = valSN;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ComposeCalls.text(this.$valSn.getString(apps.garbenor.R.string.your_name), null, FontWeight.Companion.getBold(), ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0);
    }
    return Unit.INSTANCE;
  }
}
