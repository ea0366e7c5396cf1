package app.subscribe.billing;

import com.android.billingclient.api.SkuDetails;

/** Compares SKU details by price in micros, highest first. */
public final class PriceComparator extends yq.l implements xq.p {
  public static final PriceComparator INSTANCE = new PriceComparator();

  public PriceComparator() {
    super(2);
  }

  @Override
  public final Object o(Object obj, Object obj2) {
    SkuDetails skuDetails = (SkuDetails) obj;
    // Arguments reach j swapped, second before first; that swap gives the highest-first order.
    return yq.k_2.j(((SkuDetails) obj2).b.optLong("price_amount_micros"), skuDetails.b.optLong("price_amount_micros"));
  }
}
