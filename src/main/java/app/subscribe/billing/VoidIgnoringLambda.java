/*
 * One-argument callback that returns Unit. A null argument passes, while any non-null one fails
 * the cast, since Void has no instances.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


public final class VoidIgnoringLambda extends Lambda implements Function1 {
	public static final VoidIgnoringLambda INSTANCE = new VoidIgnoringLambda();

	public VoidIgnoringLambda() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		Void ignored = (Void) obj;
		return Unit.INSTANCE;
	}
}
