/*
 * Content lambda for the manage-subscription button that loads the manage_sub string from the
 * activity and hands it to o3.b with a style taken from the composer.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;

import apps.premium.subscribe.jetcom;

import i0.v1_2;

import v0.o3;
import v0.q3;
import v0.r3_2;

import kq.n;

public final class ManageSubscriptionContent extends yq.l implements xq.q_2 {
	public final jetcom activity;

	public ManageSubscriptionContent(jetcom jetcom_var) {
		super(3);
		this.activity = jetcom_var;
	}

	@Override
	public final Object k(Object obj, Object obj2, Object obj3) {
		v1_2 Button = (v1_2) obj;
		x0.k_2 composer = (x0.k_2) obj2;
		int intValue = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(Button, "$this$TextButton");
		// When the flags masked by 81 equal 16 and composer.t() is true, composer.v() runs and
		// nothing is emitted. Flags 17, for example, mask to 17 and the label is drawn.
		if ((intValue & 81) == 16 && composer.t()) {
			composer.v();
		} else {
			String string = this.activity.getString(apps.garbenor.R.string.manage_sub);
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.manage_sub)");
			o3.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((q3) composer.f(r3_2.a_5)).h, composer, 0, 0, 65534);
		}
		return n.a;
	}
}
