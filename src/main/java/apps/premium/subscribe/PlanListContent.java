package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import ak.gb_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.d_2$a;

import app.subscribe.billing.BillingSkus;
import app.subscribe.billing.BillingState;

import com.android.billingclient.api.SkuDetails;

import app.garbenor.ui.l2_2;

import e2.n0_2;

import g2.f_2$a_2$a;
import g2.f_2$a_2$d;
import g2.f_2$a_2$f;

import i0.u1_2;
import i0.w1_2;

import v0.l0_2;
import v0.o3;
import v0.q3;
import v0.r3_2;

import x0.k_2$a_2$a;
import x0.o0_2;
import x0.o1_2;
import x0.x3_2;
import x0.y2_2;
import x0.z1_2;

/**
 * Draws the plan list. It shows a title filled by ThankYouTitleLoader, then, depending on
 * subscription and pending plan, the subscribed card, a row of plan cards and a row of two action
 * cards. Every card it builds gets the same shared states.
 */
public final class PlanListContent extends yq.l implements xq.p {
    public final o1_2<SkuDetails> pendingSku;
    public final o1_2<Boolean> subscribedState;
    public final jetcom activity;
    public final o1_2<SkuDetails> currentSku;
    public final int index;

    public PlanListContent(int index, o1_2 subscribedState, o1_2 pendingSku, o1_2 currentSku, jetcom activity) {
        super(2);
        this.subscribedState = subscribedState;
        this.activity = activity;
        this.index = index;
        this.pendingSku = pendingSku;
        this.currentSku = currentSku;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        // Masking with 11 keeps bits 0, 1 and 3. Only when these equal 2 and composer.t() holds is
        // composer.v() called and nothing drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            // The title state is kept in the composer slot. It is created with an empty string
            // only while the slot holds the empty marker, so later calls keep whatever text was
            // set.
            Object titleState = composer.g();
            k_2$a_2$a empty = x0.k_2.a_2.a;
            if (titleState == empty) {
                titleState = kj.a_2.K("");
                composer.C(titleState);
            }
            o1_2 title = (o1_2) titleState;
            Unit unit = Unit.INSTANCE;
            composer.e(1618982084);
            // The loader is rebuilt when title, subscribedState or activity changed. The operands
            // use | rather than ||, so every J call runs on each pass, not just up to the first
            // true one.
            boolean changed = composer.J(title) | composer.J(this.subscribedState) | composer.J(this.activity);
            Object loader = composer.g();
            if (changed || loader == empty) {
                loader = new ThankYouTitleLoader(this.activity, this.subscribedState, title, null);
                composer.C(loader);
            }
            composer.G();
            // The loader is keyed on the constant unit, so the key itself never changes between
            // calls.
            o0_2.c(unit, (xq.p) loader, composer);
            androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.b;
            androidx.compose.ui.e columnModifier = gb_2.o(androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.e(modifier),
                    0.0F, 16, 1), gb_2.m(composer));
            float spacing = 6;
            i0.c_2.h_2 columnArrangement = i0.c_2.h(spacing);
            composer.e(-483455358);
            n0_2 columnMeasure = i0.m_2.a(columnArrangement, j1.a_2.a_3.k, composer);
            composer.e(-1323940314);
            int columnHash = composer.D();
            z1_2 columnLocals = composer.z();
            d_2$a nodeFactory = g2.f_2.a_2.b_5;
            f1.a_2 columnContent = e2.z_2.a(columnModifier);
            // The column is built only when composer.u() is an x0.e. Otherwise a0.c_2.v() runs and
            // throwing null raises a NullPointerException, so nothing below is reached.
            if (!(composer.u() instanceof x0.e)) {
                a0.c_2.v();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.K(nodeFactory);
            } else {
                composer.A();
            }
            f_2$a_2$d setMeasure = g2.f_2.a_2.f_4;
            x3_2.a(composer, columnMeasure, setMeasure);
            f_2$a_2$f setLocals = g2.f_2.a_2.e_3;
            x3_2.a(composer, columnLocals, setLocals);
            f_2$a_2$a setHash = g2.f_2.a_2.i;
            // The hash is written when the node is new or the stored value differs from
            // columnHash.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnHash)) {
                ag.s_2.h(columnHash, composer, columnHash, setHash);
            }
            g.b_2.g(0, columnContent, new y2_2<>(composer), composer, 2058660585, -1110564350);
            // This is the empty string until something sets title.
            String titleText = (String) title.getValue();
            p2.e0_2 titleStyle;
            // Each branch opens a group under its own key, and the single G call after the
            // branches closes whichever one was opened.
            if (jetcom.isSubscribed(this.subscribedState)) {
                composer.e(-1530176600);
                titleStyle = ((q3) composer.f(r3_2.a_5)).i;
            } else {
                composer.e(-1530176559);
                titleStyle = ((q3) composer.f(r3_2.a_5)).k;
            }
            composer.G();
            u2.p weight = u2.p.y;
            o3.b(titleText, androidx.compose.foundation.layout.f_2.j(modifier, 0.0F, 0.0F, 0.0F, 8, 7), 0L, 0L, new u2.n(1), weight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 65484);
            composer.e(-1530176308);
            // The subscribed card shows only when subscribed and the pending plan, looked up in
            // skuCache, has the same b() as selectedSkus entry 2. This needs selectedSkus to hold
            // at least three entries. A missing pending plan, or one not found in the cache, gives
            // a null pendingId.
            if (jetcom.isSubscribed(this.subscribedState)) {
                SkuDetails pending = jetcom.getPendingSku(this.pendingSku);
                SkuDetails matched;
                String pendingId;
                if (pending != null && (matched = BillingSkus.findMatchingSku(pending, BillingState.skuCache)) != null) {
                    pendingId = matched.b();
                } else {
                    pendingId = null;
                }
                if (Intrinsics.areEqual(pendingId, BillingState.selectedSkus.get(2).b())) {
                    l0_2.a(androidx.compose.foundation.layout.g_2.e(modifier), null, null, null, null,
                            f1.b_2.b(composer, 419110933, new SubscribedPlanCardContent(this.index, this.currentSku, this.pendingSku, this.subscribedState, this.activity)),
                            composer, 196614, 30);
                }
            }
            composer.G();
            // The plan rows appear when not subscribed, or when subscribed while the pending plan
            // is not in skuList.
            if (!jetcom.isSubscribed(this.subscribedState)
                    || jetcom.isSubscribed(this.subscribedState) && !lq.r_2.X(BillingState.skuList, jetcom.getPendingSku(this.pendingSku))) {
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.layout.g_2.e(modifier));
                i0.c_2.h_2 rowArrangement = i0.c_2.h(spacing);
                composer.e(693286680);
                j1.b_2.b_3 rowAlignment = j1.a_2.a_3.h;
                n0_2 rowMeasure = u1_2.a(rowArrangement, rowAlignment, composer);
                composer.e(-1323940314);
                int rowHash = composer.D();
                z1_2 rowLocals = composer.z();
                f1.a_2 rowContent = e2.z_2.a(rowModifier);
                if (!(composer.u() instanceof x0.e)) {
                    a0.c_2.v();
                    throw null;
                }
                composer.s();
                if (composer.m()) {
                    composer.K(nodeFactory);
                } else {
                    composer.A();
                }
                if (ag.f_2.g(composer, rowMeasure, setMeasure, composer, rowLocals, setLocals) || !Intrinsics.areEqual(composer.g(), rowHash)) {
                    ag.s_2.h(rowHash, composer, rowHash, setHash);
                }
                rowContent.k(new y2_2<>(composer), composer, 0);
                composer.e(2058660585);
                w1_2 rowScope = w1_2.a;
                composer.e(1094475020);
                androidx.compose.ui.e firstCardModifier = androidx.compose.foundation.layout.g_2.b(rowScope.a(modifier, 1.0F, true));
                PlanCardContent planCard = new PlanCardContent(this.index, this.currentSku, this.pendingSku, this.subscribedState, this.activity);
                l0_2.a(firstCardModifier, null, null, null, null, f1.b_2.b(composer, 663312602, planCard), composer, 196608, 30);
                composer.e(-1530173553);
                // A second plan card is offered while nothing or one of the later plans is pending
                if (jetcom.getPendingSku(this.pendingSku) == null
                        || BillingState.selectedSkus.size() > 2 && Intrinsics.areEqual(this.pendingSku.getValue(), BillingState.selectedSkus.get(2))
                        || BillingState.selectedSkus.size() > 3 && Intrinsics.areEqual(this.pendingSku.getValue(), BillingState.selectedSkus.get(3))
                        || BillingState.selectedSkus.size() > 4 && Intrinsics.areEqual(this.pendingSku.getValue(), BillingState.selectedSkus.get(4))
                        || BillingState.selectedSkus.size() > 5 && Intrinsics.areEqual(this.pendingSku.getValue(), BillingState.selectedSkus.get(5))) {
                    // The alternative card always uses selectedSkus entry 4, whatever is pending.
                    // When nothing is pending there is no size check, so at least five entries are
                    // needed. The card is skipped when that entry is not found in skuCache.
                    SkuDetails alternative = BillingSkus.findMatchingSku(BillingState.selectedSkus.get(4), BillingState.skuCache);
                    if (alternative != null) {
                        l0_2.a(androidx.compose.foundation.layout.g_2.b(rowScope.a(modifier, 1.0F, true)), null, null, null, null,
                                f1.b_2.b(composer, 749082093, new AlternatePlanCardContent(this.activity, alternative, this.currentSku, this.index, this.pendingSku, this.subscribedState)),
                                composer, 196608, 30);
                    }
                }
                // These close the groups and node opened for the first row, innermost first. They
                // must stay matched with the e and s calls above, or every slot after them shifts.
                composer.G();
                composer.G();
                composer.G();
                composer.H();
                composer.G();
                composer.G();
                androidx.compose.ui.e bottomRowModifier = androidx.compose.foundation.layout.d_2.a(modifier);
                i0.c_2.h_2 bottomArrangement = i0.c_2.h(spacing);
                composer.e(693286680);
                n0_2 bottomMeasure = u1_2.a(bottomArrangement, rowAlignment, composer);
                composer.e(-1323940314);
                int bottomHash = composer.D();
                z1_2 bottomLocals = composer.z();
                f1.a_2 bottomContent = e2.z_2.a(bottomRowModifier);
                if (!(composer.u() instanceof x0.e)) {
                    a0.c_2.v();
                    throw null;
                }
                composer.s();
                if (composer.m()) {
                    composer.K(nodeFactory);
                } else {
                    composer.A();
                }
                if (ag.f_2.g(composer, bottomMeasure, setMeasure, composer, bottomLocals, setLocals) || !Intrinsics.areEqual(composer.g(), bottomHash)) {
                    ag.s_2.h(bottomHash, composer, bottomHash, setHash);
                }
                g.b_2.g(0, bottomContent, new y2_2<>(composer), composer, 2058660585, -719182987);
                // Both action cards start from the shared fill element with factor 1.0, whereas
                // the plan cards start from the plain modifier.
                FillElement fillSize = androidx.compose.foundation.layout.g_2.b;
                l0_2.a(rowScope.a(fillSize, 1.0F, true), null, null, null, null,
                        f1.b_2.b(composer, 1545561027, new PrimaryActionCardContent(this.index, this.currentSku, this.activity)), composer, 196608, 30);
                l0_2.a(rowScope.a(fillSize, 1.0F, true), null, null, null, null,
                        f1.b_2.b(composer, -1658728532, new SecondaryActionCardContent(this.index, this.currentSku, this.activity)), composer, 196608, 30);
                // This closes the bottom row. The call after the if closes the column, so the
                // column is closed on both paths.
                l2_2.c(composer);
            }
            l2_2.c(composer);
        }
        return Unit.INSTANCE;
    }
}
