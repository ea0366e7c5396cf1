/*
 * Two-argument comparison over SkuDetails micro prices, shared through its singleton INSTANCE.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import com.android.billingclient.api.SkuDetails;

/** Compares SKU details by price in micros, highest first. */
public final class PriceComparator extends Lambda implements Function2 {
  public static final PriceComparator INSTANCE = new PriceComparator();

  public PriceComparator() {
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    SkuDetails skuDetails = (SkuDetails) obj;
    // With a at 1000000 micros and b at 2000000, compare(2000000, 1000000) is positive, so b sorts
    // before a.
    return Intrinsics.compare(((SkuDetails) obj2).getPriceAmountMicros(), skuDetails.getPriceAmountMicros());
  }
}
