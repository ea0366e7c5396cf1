/*
 * Wraps each shared content lambda in a ComposableLambda once, during class initialization, giving
 * five static values that composables can pass as button or text content.
 */
package app.subscribe.billing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SubscribeButtonTexts {
	public static final ComposableLambda cancelButton;
	public static final ComposableLambda doneButton;
	public static final ComposableLambda skipButton;
	public static final ComposableLambda yesButton;
	public static final ComposableLambda yourNameText;

	static {
		DoneButtonContent content1 = DoneButtonContent.INSTANCE;
		// Each integer is the key Compose records for that lambda's group, and false creates the
		// instance untracked; the same pattern repeats for all five.
		doneButton = ComposableLambdaKt.composableLambdaInstance(657980837, false, content1);
		SkipButtonContent skipButtonContent = SkipButtonContent.INSTANCE;
		skipButton = ComposableLambdaKt.composableLambdaInstance(-616942809, false, skipButtonContent);
		YourNameTextContent yourNameTextContent = YourNameTextContent.INSTANCE;
		yourNameText = ComposableLambdaKt.composableLambdaInstance(-1808342201, false, yourNameTextContent);
		YesButtonContent yesButtonContent = YesButtonContent.INSTANCE;
		yesButton = ComposableLambdaKt.composableLambdaInstance(-1292098961, false, yesButtonContent);
		CancelButtonContent cancelButtonContent = CancelButtonContent.INSTANCE;
		cancelButton = ComposableLambdaKt.composableLambdaInstance(2119359345, false, cancelButtonContent);
	}
}
