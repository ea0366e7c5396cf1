package app.subscribe.billing;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

import kq.n;

public final class SelectSkuAction extends yq.l implements xq.a_2 {
	public final SkuDetails details;
	public final o1_2<SkuDetails> selectedSkuState;

	public SelectSkuAction(o1_2 skuState, SkuDetails skuDetails) {
		this.details = skuDetails;
		this.selectedSkuState = skuState;
		super(0);
	}

	/**
	 * Sets the shared selection state to this row's SKU details on every call, even when that SKU
	 * is already selected.
	 */
	@Override
	public final Object c() {
		int flags = jetcom.flags;
		this.selectedSkuState.setValue(this.details);
		return n.a;
	}
}
