package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

/**
 * Two-argument callback that redraws the SKU options. It passes on the captured labels, the
 * monthly, yearly and lifetime details, the selected flag and onSelect. The lowest bit of the
 * captured flags is always set when they are passed on.
 */
public final class JetcomSkuLambda extends yq.l implements xq.p {
    public JetcomSkuLambda(jetcom component, String string, String str, SkuDetails sku1, SkuDetails sku2, SkuDetails sku3, boolean flag, xq.l<? super SkuDetails, kq.n> function1, int i) {
        super(2);
        this.jetcom = component;
        this.label = string;
        this.subLabel = str;
        this.monthlySku = sku1;
        this.yearlySku = sku2;
        this.lifetimeSku = sku3;
        this.selected = flag;
        this.onSelect = (xq.l<SkuDetails, kq.n>) function1;
        this.flags = i;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        apps.ijp.subscribe.jetcom.renderSkuOptions(jetcom, label, subLabel, monthlySku,
        yearlySku, lifetimeSku, selected, onSelect,
        (x0.k_2) obj, a0.r0_2.K(flags | 1));
        return Unit.INSTANCE;
    }

    public final jetcom jetcom;
    public final String label;
    public final String subLabel;
    public final SkuDetails monthlySku;
    public final SkuDetails yearlySku;
    public final SkuDetails lifetimeSku;
    public final boolean selected;
    public final xq.l<SkuDetails, kq.n> onSelect;
    public final int flags;
}
