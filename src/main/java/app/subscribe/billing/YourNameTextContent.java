/*
 * Composable content that emits the fixed text Your Name via ComposeCalls.text with no weight or
 * style. When the flag bits kept by the mask 11 equal 2 and the composer can skip, its group is
 * skipped instead.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;



public final class YourNameTextContent extends Lambda implements Function2 {
	public static final YourNameTextContent INSTANCE = new YourNameTextContent();

	public YourNameTextContent() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ComposeCalls.text("Your Name", null, null, null, composer, 0);
		}
		return Unit.INSTANCE;
	}
}
