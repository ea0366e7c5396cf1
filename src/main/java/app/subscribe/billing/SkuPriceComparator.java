package app.subscribe.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;

// Orders SKU details by ascending price.
public final class SkuPriceComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        SkuDetails a = (SkuDetails) obj;
        SkuDetails b = (SkuDetails) obj2;
        // A missing price_amount_micros reads as 0 and sorts first. A price of 990000 comes before
        // 1990000.
        return Integer.valueOf(yq.k_2.j(a.b.optLong("price_amount_micros"), ((SkuDetails) b).b.optLong("price_amount_micros"))).intValue();
    }
}
