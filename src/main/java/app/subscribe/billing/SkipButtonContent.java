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



/**
 * Draws the fixed SKIP label inside a TextButton.
 */
public final class SkipButtonContent extends Lambda implements Function3 {
	public static final SkipButtonContent INSTANCE = new SkipButtonContent();

	public SkipButtonContent() {
		super(3);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		RowScope TextButton = (RowScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
		if ((intValue & 81) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Unlike DONE and YES, the theme's titleMedium style is drawn with
			// the colour scheme's outline colour (the A value of v0.o0_2.a_5) layered onto it.
			TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
			ComposeCalls.outlineText("SKIP", style, composer, 0);
		}
		return Unit.INSTANCE;
	}
}
