/*
 * Composable content that shows the activity's thank_you string in the theme's titleSmall style
 * with SemiBold weight, passed through ComposeCalls.text.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

import apps.premium.subscribe.jetcom;

public final class ThankYouContent extends Lambda implements Function2 {
	public final jetcom activity;

	public ThankYouContent(jetcom jetcom_var) {
		super(2);
		this.activity = jetcom_var;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Skips only when the flag bits kept by the mask 11 equal 2 and the composer permits
		// skipping. Flags 2 skip, while 0 or 3 mask to themselves and the text is drawn.
		if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			String string = this.activity.getString(apps.garbenor.R.string.thank_you);
			TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
			FontWeight weight = FontWeight.Companion.getSemiBold();
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.thank_you)");
			ComposeCalls.text(string, null, weight, style, composer, 0);
		}
		return Unit.INSTANCE;
	}
}
