package app.subscribe.billing;

import kotlin.comparisons.ComparisonsKt;

import com.android.billingclient.api.Purchase;

import java.util.Comparator;

public final class AscendingPurchaseComparator<T> implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		// The arguments are passed to compareValues in swapped order, obj2 first.
		return ComparisonsKt.compareValues(((Purchase) obj2).getPurchaseTime(), ((Purchase) obj).getPurchaseTime());
	}
}
