package app.subscribe.billing;

/**
 * Holds the button and label content lambdas, each wrapped once at class load with its own fixed
 * integer key and false as the last argument.
 */
public final class SubscribeButtonTexts {
	public static final f1.a_2 cancelButton;
	public static final f1.a_2 doneButton;
	public static final f1.a_2 skipButton;
	public static final f1.a_2 yesButton;
	public static final f1.a_2 yourNameText;

	static {
		DoneButtonContent content1 = DoneButtonContent.INSTANCE;
		Object opt = f1.b_2.a;
		doneButton = new f1.a_2(657980837, content1, false);
		SkipButtonContent skipButtonContent = SkipButtonContent.INSTANCE;
		skipButton = new f1.a_2(-616942809, skipButtonContent, false);
		YourNameTextContent yourNameTextContent = YourNameTextContent.INSTANCE;
		yourNameText = new f1.a_2(-1808342201, yourNameTextContent, false);
		YesButtonContent yesButtonContent = YesButtonContent.INSTANCE;
		yesButton = new f1.a_2(-1292098961, yesButtonContent, false);
		CancelButtonContent cancelButtonContent = CancelButtonContent.INSTANCE;
		cancelButton = new f1.a_2(2119359345, cancelButtonContent, false);
	}
}
