/*
 * Composable body that builds a button whose click runs a ManageSubscriptionAction for the
 * activity and whose content is a ManageSubscriptionContent for the same activity.
 */
package app.subscribe.billing;

import apps.premium.subscribe.jetcom;

import v0.g0_2;

import kq.n;

public final class ManageSubscriptionButton extends yq.l implements xq.p {
	public final jetcom activity;

	public ManageSubscriptionButton(jetcom jetcom_var, int flags) {
		super(2);
		this.activity = jetcom_var;
	}

	@Override
	public final Object o(Object obj, Object obj2) {
		x0.k_2 composer = (x0.k_2) obj;
		if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
			composer.v();
		} else {
			composer.e(1157296644);
			jetcom jetcom_var = this.activity;
			boolean changed = composer.J(jetcom_var);
			Object remembered = composer.g();
			// A new action is made and stored only when changed is true or the slot holds the
			// sentinel x0.k_2.a_2.a; otherwise the stored action is reused.
			if (changed || remembered == x0.k_2.a_2.a) {
				remembered = new ManageSubscriptionAction(jetcom_var);
				composer.C(remembered);
			}
			composer.G();
			g0_2.c((xq.a_2) remembered, null, false, null, null, null, null, null, null, f1.b_2.b(composer, 1352812289, new ManageSubscriptionContent(jetcom_var)), composer, 805306368, 510);
		}
		return n.a;
	}
}
