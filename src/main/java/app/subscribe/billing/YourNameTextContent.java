package app.subscribe.billing;

import v0.o3;

import kq.n;

/**
 * Draws the fixed "Your Name" text. It takes two arguments, so it checks mask 11 against 2.
 */
public final class YourNameTextContent extends yq.l implements xq.p {
	public static final YourNameTextContent INSTANCE = new YourNameTextContent();

	public YourNameTextContent() {
		super(2);
	}

	@Override
	public final Object o(Object obj, Object obj2) {
		x0.k_2 composer = (x0.k_2) obj;
		if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
			composer.v();
		} else {
			// No style is passed here, which is why the last mask is 131070 rather than 65534.
			o3.b("Your Name", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
		}
		return n.a;
	}
}
