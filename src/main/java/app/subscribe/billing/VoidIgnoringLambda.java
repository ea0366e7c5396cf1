package app.subscribe.billing;

import kq.n;

/**
 * Accepts a Void argument and always returns n.a.
 */
public final class VoidIgnoringLambda extends yq.l implements xq.l {
	public static final VoidIgnoringLambda INSTANCE = new VoidIgnoringLambda();

	public VoidIgnoringLambda() {
		super(1);
	}

	@Override
	public final Object b(Object obj) {
		Void ignored = (Void) obj;
		return n.a;
	}
}
