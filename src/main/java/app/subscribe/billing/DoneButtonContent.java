package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;

import i0.v1_2;

import v0.o3;
import v0.q3;
import v0.r3_2;

import kq.n;

/**
 * Draws the fixed DONE label inside a TextButton using the theme's h text style.
 */
public final class DoneButtonContent extends yq.l implements xq.q_2 {
	public static final DoneButtonContent INSTANCE = new DoneButtonContent();

	public DoneButtonContent() {
		super(3);
	}

	@Override
	public final Object k(Object obj, Object obj2, Object obj3) {
		v1_2 TextButton = (v1_2) obj;
		x0.k_2 composer = (x0.k_2) obj2;
		int intValue = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
		// When the masked flags equal 16 and composer.t() holds, composer.v() runs and no text is
		// emitted.
		if ((intValue & 81) == 16 && composer.t()) {
			composer.v();
		} else {
			o3.b("DONE", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((q3) composer.f(r3_2.a_5)).h, composer, 6, 0, 65534);
		}
		return n.a;
	}
}
