package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import a0.r0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.node.d_2$a;

import app.subscribe.billing.BooleanStateSetter;
import app.subscribe.billing.JetcomContentLambda;
import app.subscribe.billing.JetcomFlagLambda;
import app.subscribe.billing.JetcomSkuLambda;
import app.subscribe.billing.SkuDetailsInvoker;
import app.subscribe.billing.SkuPickerContent;
import app.subscribe.billing.StringStateSetter;

import com.android.billingclient.api.SkuDetails;

import e2.n0_2;

import g2.f_2$a_2$a;
import g2.f_2$a_2$d;
import g2.f_2$a_2$f;

import i0.c_2$b;
import i0.v1_2;

import java.util.List;

import v0.c1_2;
import v0.o0_2;
import v0.o3;
import v0.q3;
import v0.r3_2;
import v0.v0_2;

import x0.g2_2;
import x0.k_2$a_2$a;
import x0.o1_2;
import x0.x3_2;
import x0.y2_2;
import x0.z1_2;

/**
 * Activity hosting the subscription screens. Each composable here takes a changed bitmask: one
 * 3-bit slot per parameter starting at bit 1, plus bit 0, which is set on restart.
 */
public final class jetcom extends g.k_2 {
    // Compose stability marker of this class
    public static final int stable;

    static {
        stable = 0;
    }

    public static final void SkuPicker(jetcom activity, x0.k_2 composer, int changed) {
        x0.l restartComposer = composer.q(-1692305850);
        int dirty;
        // When the caller left the activity's slot at 0, it is filled here with 4 or 2, so the
        // skip test below always has a value to read.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.J(activity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0xb keeps bit 0 and the slot bits. The body is skipped only when the result is
        // exactly 2 (slot value 2, bit 0 clear) and restartComposer.t() also holds.
        if ((dirty & 0xb) == 2 && restartComposer.t()) {
            restartComposer.v();
        } else {
            // The selection state starts at null. It is built only when the remembered value is
            // the empty marker, so later passes keep the same state and its current choice.
            Object remembered = restartComposer.g();
            if (remembered == x0.k_2.a_2.a) {
                remembered = kj.a_2.K(null);
                restartComposer.C(remembered);
            }
            o1_2 selectedSku = (o1_2) remembered;
            app.clockface.theme.ThemeKt.AppTheme(false, false, f1.b_2.b(restartComposer, -578702872, new SkuPickerContent(dirty, selectedSku, activity)), restartComposer, 384, 3);
        }
        g2_2 scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new JetcomContentLambda(activity, changed);
        }
    }

    /**
     * One SKU row: the title, a price button that is filled when selected equals sku, and a check
     * icon when subscribed and sku is the active one.
     */
    public static final void SkuOption(jetcom activity, String priceSuffix, String title, SkuDetails selected, SkuDetails sku,
            SkuDetails activeSku, boolean subscribed, xq.l onSelect, x0.k_2 composer, int changed) {
        x0.l restartComposer = composer.q(-1150004604);
        androidx.compose.ui.e.a_2 modifierCompanion = androidx.compose.ui.e.a_2.b;
        androidx.compose.ui.e fillModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion);
        restartComposer.e(733328855);
        j1.b_2 topStart = j1.a_2.a_3.a;
        Integer zero = 0;
        n0_2 boxPolicy = i0.g_2.c(topStart, false, restartComposer);
        restartComposer.e(-1323940314);
        int boxKey = restartComposer.P;
        z1_2 boxLocals = restartComposer.Q();
        g2.f_2.z.getClass();
        d_2$a nodeFactory = g2.f_2.a_2.b_5;
        f1.a_2 boxContent = e2.z_2.a(fillModifier);
        x0.e applier = restartComposer.a;
        boolean hasApplier = applier instanceof x0.e;
        String activeSkuId = null;
        if (!hasApplier) {
            a0.c_2.v();
            throw null;
        }
        restartComposer.s();
        if (restartComposer.O) {
            restartComposer.K(nodeFactory);
        } else {
            restartComposer.A();
        }
        f_2$a_2$d setMeasurePolicy = g2.f_2.a_2.f_4;
        x3_2.a(restartComposer, boxPolicy, setMeasurePolicy);
        f_2$a_2$f setLocals = g2.f_2.a_2.e_3;
        x3_2.a(restartComposer, boxLocals, setLocals);
        f_2$a_2$a setCompositeKey = g2.f_2.a_2.i;
        // The composite key is written on first insertion, or when the stored value no longer
        // equals boxKey.
        if (restartComposer.O || !Intrinsics.areEqual(restartComposer.g(), boxKey)) {
            ag.p.k(boxKey, restartComposer, boxKey, setCompositeKey);
        }
        boxContent.k(new y2_2<>(restartComposer), restartComposer, zero);
        restartComposer.e(2058660585);
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        restartComposer.e(805881278);
        androidx.compose.ui.e columnFill = androidx.compose.foundation.layout.g_2.e(modifierCompanion);
        // This 8 sets both the column padding and the check icon's offset, so changing it moves
        // both.
        float padding = 8;
        androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.f_2.f(columnFill, padding);
        i0.c_2.h_2 spacing = i0.c_2.h(6);
        j1.b_2.a_2 startAlignment = j1.a_2.a_3.l;
        restartComposer.e(-483455358);
        n0_2 columnPolicy = i0.m_2.a(spacing, startAlignment, restartComposer);
        restartComposer.e(-1323940314);
        int columnKey = restartComposer.P;
        z1_2 columnLocals = restartComposer.Q();
        f1.a_2 columnContent = e2.z_2.a(paddedModifier);
        if (!(applier instanceof x0.e)) {
            a0.c_2.v();
            throw null;
        }
        restartComposer.s();
        if (restartComposer.O) {
            restartComposer.K(nodeFactory);
        } else {
            restartComposer.A();
        }
        x3_2.a(restartComposer, columnPolicy, setMeasurePolicy);
        x3_2.a(restartComposer, columnLocals, setLocals);
        if (restartComposer.O || !Intrinsics.areEqual(restartComposer.g(), columnKey)) {
            ag.p.k(columnKey, restartComposer, columnKey, setCompositeKey);
        }
        columnContent.k(new y2_2<>(restartComposer), restartComposer, zero);
        restartComposer.e(2058660585);
        restartComposer.e(675591432);
        androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion);
        c_2$b arrangement = i0.c_2.e_3;
        restartComposer.e(1098475987);
        i0.b0_2 rowPolicy = i0.z_2.c(arrangement, restartComposer);
        restartComposer.e(-1323940314);
        int rowKey = restartComposer.P;
        z1_2 rowLocals = restartComposer.Q();
        f1.a_2 rowContent = e2.z_2.a(rowModifier);
        if (!(applier instanceof x0.e)) {
            a0.c_2.v();
            throw null;
        }
        restartComposer.s();
        if (restartComposer.O) {
            restartComposer.K(nodeFactory);
        } else {
            restartComposer.A();
        }
        x3_2.a(restartComposer, rowPolicy, setMeasurePolicy);
        x3_2.a(restartComposer, rowLocals, setLocals);
        if (restartComposer.O || !Intrinsics.areEqual(restartComposer.g(), rowKey)) {
            ag.p.k(rowKey, restartComposer, rowKey, setCompositeKey);
        }
        rowContent.k(new y2_2<>(restartComposer), restartComposer, zero);
        restartComposer.e(2058660585);
        restartComposer.e(1317562433);
        p2.e0_2 textStyle = ((q3) restartComposer.f(r3_2.a_5)).h;
        o3.b(title, null, 0L, 0L, null, u2.p.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer,
                changed >> 3 & 0xe | 0x30000, 0, 65502);
        ag.q_2.e(restartComposer, false, false, true, false);
        restartComposer.V(false);
        // The label is sku.a() followed by priceSuffix. changed >> 9 & 0xe000 moves bits 22–24 of
        // changed into PriceButton's receiver slot at bits 13–15.
        activity.PriceButton(null, Intrinsics.areEqual(selected, sku), sku.a() + priceSuffix, new SkuDetailsInvoker(onSelect, sku), restartComposer, changed >> 9 & 0xe000, 1);
        ag.q_2.e(restartComposer, false, false, true, false);
        restartComposer.V(false);
        if (subscribed) {
            // activeSkuId stays null when activeSku is null or the lookup finds no match.
            if (activeSku != null) {
                SkuDetails activeDetails = billing.SkuLookup.match(activeSku, app.subscribe.billing.BillingState.skuKey);
                if (activeDetails != null) {
                    activeSkuId = activeDetails.b();
                }
            }
            // Marks the option that matches the active subscription
            if (Intrinsics.areEqual(activeSkuId, sku.b())) {
                v1.c_2 checkIcon = t0.a_2.a();
                long iconTint = ((v0.n0_2) restartComposer.f(o0_2.a_5)).s;
                v0_2.c(checkIcon, null,
                        androidx.compose.foundation.layout.g_2.k(androidx.compose.foundation.layout.f_2.j(boxScope.a(j1.a_2.a_3.c),
                        0.0F, padding, 4, 0.0F, 9), 20), iconTint, restartComposer, 48, 0);
            }
        }
        ag.q_2.e(restartComposer, false, false, true, false);
        restartComposer.V(false);
        g2_2 scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new JetcomSkuLambda(activity, priceSuffix, title, selected, sku, activeSku, subscribed, onSelect, changed);
        }
    }

    /**
     * Returns whatever the given state holds. The name does not choose a state, and getSecondSku
     * does exactly the same.
     */
    public static final SkuDetails getFirstSku(o1_2 state) {
        return (SkuDetails) state.getValue();
    }

    public static final SkuDetails getSecondSku(o1_2 state) {
        return (SkuDetails) state.getValue();
    }

    /**
     * Unboxing throws if the state holds null instead of a Boolean.
     */
    public static final boolean isSubscribed(o1_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void SubscribeNavigation(jetcom activity, x0.k_2 composer, int changed) {
        x0.l restartComposer = composer.q(1061339240);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.J(activity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && restartComposer.t()) {
            restartComposer.v();
        } else {
            // The route starts at "shokulis" and the flag at false. Each is created once, on the
            // pass where the remembered value is the empty marker.
            Object remembered = restartComposer.g();
            k_2$a_2$a empty = x0.k_2.a_2.a;
            if (remembered == empty) {
                List<? extends SkuDetails> skuList = app.subscribe.billing.BillingState.skuDetailsList;
                remembered = kj.a_2.K("shokulis");
                restartComposer.C(remembered);
            }
            o1_2 route = (o1_2) remembered;
            Object rememberedFlag = restartComposer.g();
            if (rememberedFlag == empty) {
                rememberedFlag = kj.a_2.K(Boolean.FALSE);
                restartComposer.C(rememberedFlag);
            }
            o1_2 flagState = (o1_2) rememberedFlag;
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e.a_2.b, 8);
            restartComposer.e(733328855);
            n0_2 boxPolicy = i0.g_2.c(j1.a_2.a_3.a, false, restartComposer);
            restartComposer.e(-1323940314);
            int boxKey = restartComposer.P;
            z1_2 boxLocals = restartComposer.Q();
            g2.f_2.z.getClass();
            d_2$a nodeFactory = g2.f_2.a_2.b_5;
            f1.a_2 boxContent = e2.z_2.a(paddedModifier);
            if (!(restartComposer.a instanceof x0.e)) {
                a0.c_2.v();
                throw null;
            }
            restartComposer.s();
            if (restartComposer.O) {
                restartComposer.K(nodeFactory);
            } else {
                restartComposer.A();
            }
            x3_2.a(restartComposer, boxPolicy, g2.f_2.a_2.f_4);
            x3_2.a(restartComposer, boxLocals, g2.f_2.a_2.e_3);
            f_2$a_2$a setCompositeKey = g2.f_2.a_2.i;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.g(), boxKey)) {
                ag.p.k(boxKey, restartComposer, boxKey, setCompositeKey);
            }
            ag.p.i(0, boxContent, new y2_2<>(restartComposer), restartComposer, 2058660585, -685121554);
            // "shokulis" shows the SKU list, "shreqlis" shows the choice screen, and any other
            // route leaves the box empty. Each branch opens a group with its own key, so switching
            // routes does not reuse the other branch's slots.
            String currentRoute = (String) route.getValue();
            List<? extends SkuDetails> skuList = app.subscribe.billing.BillingState.skuDetailsList;
            if (Intrinsics.areEqual(currentRoute, "shokulis")) {
                restartComposer.e(1700338309);
                boolean flag = (Boolean) flagState.getValue();
                restartComposer.e(1157296644);
                // The setter is rebuilt only when flagState differs from the stored key or nothing
                // is stored yet, so SkuListScreen receives the same callback on every pass.
                boolean flagChanged = restartComposer.J(flagState);
                Object onFlagChange = restartComposer.g();
                if (flagChanged || onFlagChange == empty) {
                    onFlagChange = new BooleanStateSetter(flagState);
                    restartComposer.C(onFlagChange);
                }
                restartComposer.V(false);
                xq.l flagSetter = (xq.l) onFlagChange;
                restartComposer.e(1157296644);
                boolean routeChanged = restartComposer.J(route);
                Object onRouteChange = restartComposer.g();
                if (routeChanged || onRouteChange == empty) {
                    onRouteChange = new StringStateSetter(route);
                    restartComposer.C(onRouteChange);
                }
                restartComposer.V(false);
                // dirty << 9 & 0x1c00 moves the activity's slot (bits 1–3) into SkuListScreen's
                // receiver slot (bits 10–12). So 2 becomes 1024 and 4 becomes 2048, the same codes
                // SkuListScreen writes for itself.
                activity.SkuListScreen(flag, flagSetter, (xq.l) onRouteChange, restartComposer, dirty << 9 & 0x1c00);
            } else if (Intrinsics.areEqual(currentRoute, "shreqlis")) {
                restartComposer.e(1700338596);
                // The activity's slot is already at bits 1–3, which is SubChoiceScreen's receiver
                // slot, so it passes through unshifted.
                activity.SubChoiceScreen(restartComposer, dirty & 0xe);
            } else {
                restartComposer.e(1700338741);
            }
            ag.q_2.e(restartComposer, false, false, false, true);
            restartComposer.V(false);
            restartComposer.V(false);
        }
        g2_2 scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new JetcomFlagLambda(activity, changed);
        }
    }

    /**
     * Bit 0 of defaults means no modifier was given; the Modifier companion is then used in its
     * place. Bits 1–4 of defaults mark the other slots as fixed.
     */
    public final void PriceButton(androidx.compose.ui.e modifier, boolean selected, String priceText, xq.a_2<kq.n> onClick, x0.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(priceText, "priceText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        x0.l restartComposer = composer.q(-1236705143);
        // When the default applies, the slot is set to 6, so the modifier is never compared.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.J(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.J(priceText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.l(onClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.J(this) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192: the unchanged code in each of the five slots, with
        // bit 0 clear. Any changed argument, or bit 0 being set, prevents the skip.
        if ((0xb6db & dirty) == 9362 && restartComposer.t()) {
            restartComposer.v();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e.a_2.b;
            }
            // The slots are remapped for SkuButtonType. Modifier, selected and receiver keep their
            // places. onClick moves from bits 10–12 to bits 7–9 (2048 >> 3 = 256, SkuButtonType's
            // code for a changed onClick). content gets the fixed code 0xc00.
            SkuButtonType(actualModifier, selected, onClick, f1.b_2.b(restartComposer, 2050204572, new jetcom$a(priceText, dirty)), restartComposer,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty >> 3 & 0x380 | dirty & 0xe000, 0);
        }
        g2_2 scope = restartComposer.Z();
        if (scope != null) {
            androidx.compose.ui.e finalModifier = actualModifier;
            final class RestartPriceButton extends yq.l implements xq.p {
                public RestartPriceButton() {
                    super(2);
                }

                @Override
                public final Object o(Object composerArg, Object changedArg) {
                    x0.k_2 nextComposer = (x0.k_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming changed value is read and dropped. The original changed with
                    // bit 0 set is passed instead, so the rerun is not skipped.
                    jetcom.this.PriceButton(finalModifier, selected, priceText, onClick, nextComposer, r0_2.K(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartPriceButton();
        }
    }

    /**
     * Wraps content in a filled button when selected and an outlined one otherwise. It uses the
     * same defaults scheme as PriceButton, over four slots.
     */
    public final void SkuButtonType(androidx.compose.ui.e modifier, boolean selected, xq.a_2<kq.n> onClick,
            xq.q_2<? super v1_2, ? super x0.k_2, ? super Integer, kq.n> content, x0.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        x0.l restartComposer = composer.q(1848946438);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.J(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.l(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.l(content) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024: all four slots unchanged, with bit 0 clear.
        if ((dirty & 0x16db) == 1170 && restartComposer.t()) {
            restartComposer.v();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e.a_2.b;
            }
            // Selected option gets a filled button, the others an outlined one
            if (selected) {
                restartComposer.e(2024568567);
                // dirty >> 6 & 0xe moves onClick from bits 7–9 to the button's first slot. dirty
                // << 3 & 0x70 moves modifier from bits 1–3 to bits 4–6. Both branches pass the
                // same flags, so keep them in step.
                v0.g0_2.a(onClick, actualModifier, false, null, null, null, null, null, null,
                        f1.b_2.b(restartComposer, 651454747, new jetcom$c(content, dirty)), restartComposer, 0x30000000 | dirty >> 6 & 0xe | dirty << 3 & 0x70,
                        508);
                restartComposer.V(false);
            } else {
                restartComposer.e(2024568685);
                v0.g0_2.b(onClick, actualModifier, false, null, null, null, null, null, null,
                        f1.b_2.b(restartComposer, 1808474288, new jetcom$d(content, dirty)), restartComposer, 0x30000000 | dirty >> 6 & 0xe | dirty << 3 & 0x70,
                        508);
                restartComposer.V(false);
            }
        }
        g2_2 scope = restartComposer.Z();
        if (scope != null) {
            androidx.compose.ui.e finalModifier = actualModifier;
            final class RestartSkuButtonType extends yq.l implements xq.p {
                public RestartSkuButtonType() {
                    super(2);
                }

                @Override
                public final Object o(Object composerArg, Object changedArg) {
                    x0.k_2 nextComposer = (x0.k_2) composerArg;
                    ((Number) changedArg).intValue();
                    jetcom.this.SkuButtonType(finalModifier, selected, onClick, content, nextComposer, r0_2.K(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartSkuButtonType();
        }
    }

    /**
     * Hosts the SKU dialog. Only bit 0 and the receiver's slot (bits 10–12) enter the skip test;
     * 1024 there means the activity is unchanged.
     */
    public final void SkuListScreen(boolean flag, xq.l<? super Boolean, kq.n> onFlagChange, xq.l<? super String, kq.n> onRouteChange, x0.k_2 composer, int changed) {
        x0.l restartComposer = composer.q(-447750717);
        int dirty;
        if ((changed & 0x1c00) == 0) {
            dirty = (restartComposer.J(this) ? 2048 : 1024) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0x1401) == 1024 && restartComposer.t()) {
            restartComposer.v();
        } else {
            // The three remembered states are read in this fixed order. Swapping them would hand
            // each stored value to the wrong variable on later passes.
            Object rememberedFirst = restartComposer.g();
            k_2$a_2$a empty = x0.k_2.a_2.a;
            if (rememberedFirst == empty) {
                rememberedFirst = kj.a_2.K(billing.SkuLookup.find(app.subscribe.billing.BillingState.skuSource, app.subscribe.billing.BillingState.skuKey));
                restartComposer.C(rememberedFirst);
            }
            o1_2 firstSku = (o1_2) rememberedFirst;
            Object rememberedSecond = restartComposer.g();
            if (rememberedSecond == empty) {
                rememberedSecond = kj.a_2.K(billing.SkuLookup.find(app.subscribe.billing.BillingState.skuSource, app.subscribe.billing.BillingState.skuKey));
                restartComposer.C(rememberedSecond);
            }
            o1_2 secondSku = (o1_2) rememberedSecond;
            Object rememberedSubscribed = restartComposer.g();
            if (rememberedSubscribed == empty) {
                // Copies BillingState.subscribed once. Later changes to that field do not reach
                // this state.
                rememberedSubscribed = kj.a_2.K(app.subscribe.billing.BillingState.subscribed);
                restartComposer.C(rememberedSubscribed);
            }
            o1_2 subscribedState = (o1_2) rememberedSubscribed;
            app.clockface.theme.ThemeKt.AppTheme(false, false, f1.b_2.b(restartComposer, -1784516507, new jetcom$g(dirty, firstSku, secondSku, subscribedState, this)), restartComposer, 384, 3);
        }
        g2_2 scope = restartComposer.Z();
        if (scope != null) {
            final class RestartSkuListScreen extends yq.l implements xq.p {
                public RestartSkuListScreen() {
                    super(2);
                }

                @Override
                public final Object o(Object composerArg, Object changedArg) {
                    x0.k_2 nextComposer = (x0.k_2) composerArg;
                    ((Number) changedArg).intValue();
                    jetcom activity = jetcom.this;
                    boolean flagValue = flag;
                    xq.l<? super Boolean, kq.n> flagChange = onFlagChange;
                    xq.l<? super String, kq.n> routeChange = onRouteChange;
                    int updatedChanged = r0_2.K(changed | 1);
                    int stableFlag = jetcom.stable;
                    activity.SkuListScreen(flagValue, flagChange, routeChange, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartSkuListScreen();
        }
    }

    public final void SubChoiceScreen(x0.k_2 composer, int changed) {
        x0.l restartComposer = composer.q(-1443399285);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.J(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && restartComposer.t()) {
            restartComposer.v();
        } else {
            Object remembered = restartComposer.g();
            if (remembered == x0.k_2.a_2.a) {
                // The default choice string is read only when the state is first created. Later
                // passes keep the stored value.
                remembered = kj.a_2.K(getString(apps.garbenor.R.string.default_sub_choice));
                restartComposer.C(remembered);
            }
            o1_2 choice = (o1_2) remembered;
            app.clockface.theme.ThemeKt.AppTheme(false, false, f1.b_2.b(restartComposer, -1870575703, new jetcom$i(dirty, choice, this)), restartComposer, 384, 3);
        }
        g2_2 scope = restartComposer.Z();
        if (scope != null) {
            final class RestartSubChoiceScreen extends yq.l implements xq.p {
                public RestartSubChoiceScreen() {
                    super(2);
                }

                @Override
                public final Object o(Object composerArg, Object changedArg) {
                    x0.k_2 nextComposer = (x0.k_2) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = r0_2.K(changed | 1);
                    int stableFlag = jetcom.stable;
                    jetcom.this.SubChoiceScreen(nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartSubChoiceScreen();
        }
    }

    /**
     * Opens uri with whatever app handles ACTION_VIEW. 268435456 is FLAG_ACTIVITY_NEW_TASK, which
     * is required when context is not an Activity. If no app resolves the intent, nothing happens
     * instead of startActivity throwing.
     */
    public final void openUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        intent.setFlags(268435456);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Android requires every Activity override of onCreate to call super.onCreate, and it runs
        // here before the content is set.
        super.onCreate(bundle);
        final class RootContent extends yq.l implements xq.p {
            public RootContent() {
                super(2);
            }

            @Override
            public final Object o(Object composerArg, Object changedArg) {
                x0.k_2 composer = (x0.k_2) composerArg;
                // Uses the same 0xb == 2 skip test as the composables above.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.t()) {
                    composer.v();
                } else {
                    c1_2.a(null, null, null, f1.b_2.b(composer, -770288505, new ScreenContent(jetcom.this)), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
        RootContent rootContent = new RootContent();
        Object lambdaRegistry = f1.b_2.a;
        h.a_2.a(this, new f1.a_2(-987489613, rootContent, true));
    }
}
