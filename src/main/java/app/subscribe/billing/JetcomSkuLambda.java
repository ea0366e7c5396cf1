/*
 * Restart function object for the SkuOption composable. It captures every argument of one
 * SkuOption call: the component, two labels, three SkuDetails, the selection flag, the selection
 * callback and the change flags. When Compose invokes it with a Composer, it repeats that call
 * with the lowest flag bit set through updateChangedFlags.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

public final class JetcomSkuLambda extends Lambda implements Function2 {
    public JetcomSkuLambda(jetcom component, String string, String str, SkuDetails sku1, SkuDetails sku2, SkuDetails sku3, boolean flag, Function1<? super SkuDetails, Unit> function1, int i) {
        super(2);
        this.jetcom = component;
        this.label = string;
        this.subLabel = str;
        this.monthlySku = sku1;
        this.yearlySku = sku2;
        this.lifetimeSku = sku3;
        this.selected = flag;
        // An unchecked cast narrows the wildcard parameter type so the field can be passed
        // straight to SkuOption.
        this.onSelect = (Function1<SkuDetails, Unit>) function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The captured values are forwarded in the same order they were given to the constructor.
        jetcom.SkuOption(jetcom, label, subLabel, monthlySku,
        yearlySku, lifetimeSku, selected, onSelect,
        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public final jetcom jetcom;
    public final String label;
    public final String subLabel;
    public final SkuDetails monthlySku;
    public final SkuDetails yearlySku;
    public final SkuDetails lifetimeSku;
    public final boolean selected;
    public final Function1<SkuDetails, Unit> onSelect;
    public final int flags;
}
