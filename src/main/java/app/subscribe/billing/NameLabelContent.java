package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;

import v0.o3;
import v0.q3;
import v0.r3_2;

/** Dialog title: the "your name" label. */
public final class NameLabelContent extends yq.l implements xq.p {
  public final ValSN $valSn;

  public NameLabelContent(ValSN valSN) {
    super(2);
    this.$valSn = valSN;
  }

  @Override
  public final Object o(Object obj, Object obj2) {
    x0.k_2 composer = (x0.k_2) obj;
    // Only v() runs when the flags masked with 11 equal 2 and t() is true; flags 2 or 6 qualify, 3
    // does not.
    if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
      composer.v();
    } else {
      o3.b(this.$valSn.getString(apps.garbenor.R.string.your_name), null, 0L, 0L, null, u2.p.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q3) composer.f(r3_2.a_5)).j, composer, 196608, 0, 65502);
    }
    return Unit.INSTANCE;
  }
}
