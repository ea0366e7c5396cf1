/*
 * Content lambda for a text button that draws the fixed label DONE; SubscribeButtonTexts wraps its
 * single INSTANCE as doneButton, and the RowScope receiver is only null-checked.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;



public final class DoneButtonContent extends Lambda implements Function3 {
	public static final DoneButtonContent INSTANCE = new DoneButtonContent();

	public DoneButtonContent() {
		super(3);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		RowScope TextButton = (RowScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
		// When the masked flags equal 16 and composer.getSkipping() holds, composer.skipToGroupEnd() runs and no text is
		// emitted.
		if ((intValue & 81) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Typography is read from LocalTypography through the composer, so titleMedium follows
			// the enclosing Material theme. The second argument stays null, and so does the weight
			// slot that ThankYouContent fills.
			ComposeCalls.text("DONE", null, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0);
		}
		return Unit.INSTANCE;
	}
}
