/*
 * Yields true when a Purchase's first SKU is in the helper's earlyAccessSkus; later SKUs are
 * ignored, and an empty SKU list makes get(0) throw.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.Purchase;

public final class EarlyAccessPredicate extends Lambda implements Function1 {
	public final SupportHelper helper;

	public EarlyAccessPredicate(SupportHelper supportHelper) {
		super(1);
		this.helper = supportHelper;
	}

	@Override
	public final Object invoke(Object obj) {
		return Boolean.valueOf(this.helper.earlyAccessSkus.contains(((Purchase) obj).getSkus().get(0)));
	}
}
