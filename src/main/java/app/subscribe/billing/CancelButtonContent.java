/*
 * Content lambda for a text button that draws CANCEL through ComposeCalls.outlineText in the
 * theme's titleMedium style; SubscribeButtonTexts wraps its single INSTANCE as cancelButton.
 */
package app.subscribe.billing;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;



public final class CancelButtonContent extends Lambda implements Function3 {
	public static final CancelButtonContent INSTANCE = new CancelButtonContent();

	public CancelButtonContent() {
		super(3);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		RowScope TextButton = (RowScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
		// Skips only when the flag bits kept by the mask 81 equal exactly 16 and the composer
		// allows skipping. For example, flags 16 give 16 and skip, while 17 gives 17 and the label
		// is drawn.
		if ((intValue & 81) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Like SKIP, the theme's titleMedium style is drawn in the colour scheme's outline colour.
			TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
			ComposeCalls.outlineText("CANCEL", style, composer, 0);
		}
		return Unit.INSTANCE;
	}
}
