package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;

import apps.premium.subscribe.jetcom;

import v0.o3;
import v0.q3;
import v0.r3_2;

import kq.n;

/**
 * Shows the localized thank-you text.
 */
public final class ThankYouContent extends yq.l implements xq.p {
	public final jetcom activity;

	public ThankYouContent(jetcom jetcom_var) {
		super(2);
		this.activity = jetcom_var;
	}

	@Override
	public final Object o(Object obj, Object obj2) {
		x0.k_2 composer = (x0.k_2) obj;
		if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
			composer.v();
		} else {
			String string = this.activity.getString(apps.garbenor.R.string.thank_you);
			p2.e0_2 style = ((q3) composer.f(r3_2.a_5)).i;
			u2.p weight = u2.p.y;
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.thank_you)");
			// Unlike the button labels, this passes the weight argument and the theme's i style,
			// with flags 196608 and mask 65502.
			o3.b(string, null, 0, 0, null, weight, null, 0, null, null, 0, 0, false, 0, 0, null, style, composer, 196608, 0, 65502);
		}
		return n.a;
	}
}
