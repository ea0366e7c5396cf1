package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import ak.gb_2;

import androidx.compose.ui.node.d_2$a;

import apps.garbenor.R;

import app.subscribe.billing.BillingState;

import com.android.billingclient.api.SkuDetails;

import app.garbenor.ui.l2_2;

import e2.n0_2;

import g2.f_2$a_2$a;
import g2.f_2$a_2$d;
import g2.f_2$a_2$f;

import i0.c_2$b;

import v0.o3;
import v0.q3;
import v0.r3_2;

import x0.k_2$a_2$a;
import x0.o0_2;
import x0.o1_2;
import x0.t3_2;
import x0.x3_2;
import x0.y2_2;
import x0.z1_2;

/**
 * Lifetime card body. An outer column holds a header row with the title and the loaded text, then
 * a column of option cards for the first three entries of BillingState.skuList.
 */
public final class LifetimeSection extends yq.l implements xq.q_2 {
    public final int $index;
    public final o1_2<SkuDetails> $skuState;
    public final jetcom this$0;

    public LifetimeSection(int i, o1_2 mutableState, jetcom host) {
        super(3);
        this.$index = i;
        this.$skuState = mutableState;
        this.this$0 = host;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changed) {
        i0.n Card = (i0.n) scope;
        x0.k_2 composer = (x0.k_2) composerArg;
        int i = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        if ((i & 81) == 16 && composer.t()) {
            composer.v();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.b;
        androidx.compose.ui.e modifierPadding = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.g_2.c, 8);
        i0.c_2.h_2 spacedBy = i0.c_2.h(6);
        j1.b_2.a_2 alignment = j1.a_2.a_3.l;
        composer.e(-483455358);
        n0_2 measurePolicyColumnMeasurePolicy = i0.m_2.a(spacedBy, alignment, composer);
        composer.e(-1323940314);
        int currentCompositeKeyHash = composer.D();
        z1_2 currentCompositionLocalMap = composer.z();
        d_2$a constructor = g2.f_2.a_2.b_5;
        f1.a_2 materializerMaterializerOf = e2.z_2.a(modifierPadding);
        // The node is built only when composer.u() is an x0.e. Otherwise, if a0.c_2.v() returns,
        // throw null raises a NullPointerException.
        if (!(composer.u() instanceof x0.e)) {
            a0.c_2.v();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.K(constructor);
        } else {
            composer.A();
        }
        f_2$a_2$d setMeasurePolicy = g2.f_2.a_2.f_4;
        x3_2.a(composer, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
        f_2$a_2$f setResolvedCompositionLocals = g2.f_2.a_2.e_3;
        x3_2.a(composer, currentCompositionLocalMap, setResolvedCompositionLocals);
        f_2$a_2$a setCompositeKeyHash = g2.f_2.a_2.i;
        // The key hash is written only on first insert or when the stored value differs.
        if (composer.m() || !Intrinsics.areEqual(composer.g(), currentCompositeKeyHash)) {
            ag.s_2.h(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        g.b_2.g(0, materializerMaterializerOf, new y2_2<>(composer), composer, 2058660585, 2063403789);
        composer.e(-492369756);
        Object objRememberedValue = composer.g();
        k_2$a_2$a empty = x0.k_2.a_2.a;
        // Created once and kept across passes. The body text shows its initial value until
        // ChooseAnyOneTitleLoader writes the title.
        if (objRememberedValue == empty) {
            objRememberedValue = kj.a_2.K("");
            composer.C(objRememberedValue);
        }
        composer.G();
        o1_2 mutableState = (o1_2) objRememberedValue;
        Unit unit = Unit.INSTANCE;
        composer.e(511388516);
        boolean zChanged = composer.J(mutableState);
        jetcom host = this.this$0;
        // The single | keeps both J calls running on every pass.
        boolean zChanged2 = zChanged | composer.J(host);
        Object objRememberedValue2 = composer.g();
        if (zChanged2 || objRememberedValue2 == empty) {
            objRememberedValue2 = new ChooseAnyOneTitleLoader(host, mutableState, null);
            composer.C(objRememberedValue2);
        }
        composer.G();
        o0_2.c(unit, (xq.p) objRememberedValue2, composer);
        androidx.compose.ui.e fillModifier = androidx.compose.foundation.layout.g_2.e(companion);
        c_2$b arrangement = i0.c_2.e_3;
        composer.e(1098475987);
        i0.b0_2 rowMeasurePolicy = i0.z_2.c(arrangement, composer);
        composer.e(-1323940314);
        int currentCompositeKeyHash2 = composer.D();
        z1_2 currentCompositionLocalMap2 = composer.z();
        f1.a_2 materializerMaterializerOf2 = e2.z_2.a(fillModifier);
        if (!(composer.u() instanceof x0.e)) {
            a0.c_2.v();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.K(constructor);
        } else {
            composer.A();
        }
        x3_2.a(composer, rowMeasurePolicy, setMeasurePolicy);
        x3_2.a(composer, currentCompositionLocalMap2, setResolvedCompositionLocals);
        if (composer.m() || !Intrinsics.areEqual(composer.g(), currentCompositeKeyHash2)) {
            ag.s_2.h(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
        }
        g.b_2.g(0, materializerMaterializerOf2, new y2_2<>(composer), composer, 2058660585, 273746502);
        String string = host.getString(R.string.lifetime_sub);
        t3_2 localTypography = r3_2.a_5;
        p2.e0_2 titleStyle = ((q3) composer.f(localTypography)).h;
        u2.p fontWeight = u2.p.R;
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.lifetime_sub)");
        // 65502 clears bit 5 (32) from 65534 because fontWeight, the sixth argument, is supplied.
        o3.b(string, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
        String str = (String) mutableState.getValue();
        p2.e0_2 bodyStyle = ((q3) composer.f(localTypography)).j;
        // 65518 is 65534 with bit 4 (16) cleared, matching the u2.n(1) passed as the fifth
        // argument.
        o3.b(str, null, 0L, 0L, new u2.n(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65518);
        l2_2.c(composer);
        androidx.compose.ui.e scrollModifier = n2.n.a(gb_2.o(androidx.compose.foundation.layout.g_2.h(companion, 180), gb_2.m(composer)), false, n0.a_2.r);
        composer.e(-483455358);
        n0_2 measurePolicyColumnMeasurePolicy2 = i0.m_2.a(arrangement, alignment, composer);
        composer.e(-1323940314);
        int currentCompositeKeyHash3 = composer.D();
        z1_2 currentCompositionLocalMap3 = composer.z();
        f1.a_2 materializerMaterializerOf3 = e2.z_2.a(scrollModifier);
        if (!(composer.u() instanceof x0.e)) {
            a0.c_2.v();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.K(constructor);
        } else {
            composer.A();
        }
        // This third layout hands the measure policy, locals and setters to one ag.f_2.g call,
        // whose result decides the key-hash write.
        if (ag.f_2.g(composer, measurePolicyColumnMeasurePolicy2, setMeasurePolicy, composer, currentCompositionLocalMap3, setResolvedCompositionLocals) || !Intrinsics.areEqual(composer.g(), currentCompositeKeyHash3)) {
            ag.s_2.h(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
        }
        g.b_2.g(0, materializerMaterializerOf3, new y2_2<>(composer), composer, 2058660585, -233012905);
        // subList(0, 3) throws IndexOutOfBoundsException when skuList holds fewer than three SKUs.
        // The lifetime options must be its first three entries.
        for (SkuDetails skuDetails : BillingState.skuList.subList(0, 3)) {
            o1_2<SkuDetails> mutableState2 = this.$skuState;
            boolean z = Intrinsics.areEqual(jetcom.selectedSkuOf(mutableState2), skuDetails);
            String strA = skuDetails.a();
            Intrinsics.checkNotNullExpressionValue(strA, "it.price");
            // $index << 3 masked with 57344 (bits 13-15) keeps $index bits 10-12, the same bits
            // the plan cards pass at 22-24. The action is built anew on each pass.
            host.OptionCard(null, z, strA, new SkuSelectAction(mutableState2, skuDetails), composer, (this.$index << 3) & 57344, 1);
        }
        // These ten closing calls must match, in count and order, the groups opened above. The
        // option column closes first, then the outer column.
        composer.G();
        composer.G();
        composer.H();
        composer.G();
        composer.G();
        composer.G();
        composer.G();
        composer.H();
        composer.G();
        composer.G();
        return Unit.INSTANCE;
    }
}
