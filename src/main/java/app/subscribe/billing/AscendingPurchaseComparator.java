package app.subscribe.billing;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.rq_2;

import java.util.Comparator;

public final class AscendingPurchaseComparator<T> implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		// The arguments are passed to rq_2.b in swapped order, obj2 first.
		return rq_2.b(((Purchase) obj2).a(), ((Purchase) obj).a());
	}
}
