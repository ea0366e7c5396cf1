package app.subscribe.billing;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.Purchase;

public final class SubscriptionPredicate extends yq.l implements xq.l {
	public final SupportHelper helper;

	public SubscriptionPredicate(SupportHelper supportHelper) {
		this.helper = supportHelper;
		super(1);
	}

	@Override
	public final Object b(Object obj) {
		// Only the first entry of the purchase's c() list is checked. An empty list makes get(0)
		// throw IndexOutOfBoundsException.
		return Boolean.valueOf(this.helper.subscriptionSkus.contains(((Purchase) obj).getSkus().get(0)));
	}
}
