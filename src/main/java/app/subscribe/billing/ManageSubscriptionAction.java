/*
 * No-argument action that parses the Play Store subscriptions URL and passes it to the stored
 * jetcom activity's openUri, with the activity as its own first argument, then returns n.a.
 */
package app.subscribe.billing;

import android.net.Uri;

import apps.premium.subscribe.jetcom;

import kq.n;

public final class ManageSubscriptionAction extends yq.l implements xq.a_2 {
	public final jetcom activity;

	public ManageSubscriptionAction(jetcom jetcom_var) {
		super(0);
		this.activity = jetcom_var;
	}

	@Override
	public final Object c() {
		Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
		jetcom jetcom_var = this.activity;
		jetcom_var.openUri(jetcom_var, uri);
		return n.a;
	}
}
