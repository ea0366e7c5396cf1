/*
 * Compares priceAmountMicros as longs, so 990000 sorts before 1990000 without int overflow; equal
 * prices give 0 and keep their order in a stable sort.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;

// Orders SKU details by ascending price.
public final class SkuPriceComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        SkuDetails a = (SkuDetails) obj;
        SkuDetails b = (SkuDetails) obj2;
        return Integer.valueOf(Intrinsics.compare(a.getPriceAmountMicros(), ((SkuDetails) b).getPriceAmountMicros())).intValue();
    }
}
