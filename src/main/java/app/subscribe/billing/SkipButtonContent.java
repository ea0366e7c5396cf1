package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;

import i0.v1_2;

import v0.o3;
import v0.q3;
import v0.r3_2;

import kq.n;

/**
 * Draws the fixed SKIP label inside a TextButton.
 */
public final class SkipButtonContent extends yq.l implements xq.q_2 {
	public static final SkipButtonContent INSTANCE = new SkipButtonContent();

	public SkipButtonContent() {
		super(3);
	}

	@Override
	public final Object k(Object obj, Object obj2, Object obj3) {
		v1_2 TextButton = (v1_2) obj;
		x0.k_2 composer = (x0.k_2) obj2;
		int intValue = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
		if ((intValue & 81) == 16 && composer.t()) {
			composer.v();
		} else {
			// Unlike DONE and YES, the theme's h style is rebuilt with the A value read from
			// v0.o0_2.a_5 layered onto it.
			p2.e0_2 style = ((q3) composer.f(r3_2.a_5)).h;
			o3.b("SKIP", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
					p2.e0_2.a(16777214, ((v0.n0_2) composer.f(v0.o0_2.a_5)).A, 0, 0, 0, null, style, null, null, null), composer, 6, 0, 65534);
		}
		return n.a;
	}
}
