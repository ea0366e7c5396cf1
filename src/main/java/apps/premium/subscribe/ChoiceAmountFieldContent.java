/*
 * Content lambda that, unless skipped, opens a column node. It then hands f3_2.a three things: the
 * current string in choiceAmountState, a remembered ChoiceAmountChangeHandler that writes back
 * into that same state, and a label built from RequestSubtitleContent for the activity. The state
 * is the only data shared: this class reads it on each run and the handler updates it, so the next
 * run sees the new value.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.ui.node.d_2$a;

import app.garbenor.ui.l2_2;

import e2.n0_2;

import g2.f_2$a_2$a;

import v0.f3_2;

import x0.o1_2;
import x0.x3_2;
import x0.y2_2;
import x0.z1_2;

public final class ChoiceAmountFieldContent extends yq.l implements xq.p {

    public final jetcom activity;

    public final o1_2<String> choiceAmountState;

    public ChoiceAmountFieldContent(o1_2<String> choiceAmountState, jetcom activity) {
        super(2);
        this.choiceAmountState = choiceAmountState;
        this.activity = activity;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        // Skips when obj2 masked with 11 equals 2 and composer.t() is true. For example, obj2 of 6
        // gives 6 & 11 = 2, while 3 gives 3 and the body runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.e.a_2.b, 0.0F, 16,
                    0.0F, 0.0F, 13);
            composer.e(-483455358);
            n0_2 columnMeasure = i0.m_2.a(i0.c_2.c, j1.a_2.a_3.k, composer);
            composer.e(-1323940314);
            int columnHash = composer.D();
            z1_2 columnLocals = composer.z();
            d_2$a nodeFactory = g2.f_2.a_2.b_5;
            f1.a_2 columnContent = e2.z_2.a(columnModifier);
            // An applier that is not an x0.e ends in a0.c_2.v() followed by throw null, so the
            // column is never built on another applier.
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
            x3_2.a(composer, columnMeasure, g2.f_2.a_2.f_4);
            x3_2.a(composer, columnLocals, g2.f_2.a_2.e_3);
            f_2$a_2$a setHash = g2.f_2.a_2.i;
            // The hash is written only when m() is true or the value from g() differs from
            // columnHash, so an unchanged hash is not written again.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnHash)) {
                ag.s_2.h(columnHash, composer, columnHash, setHash);
            }
            g.b_2.g(0, columnContent, new y2_2<>(composer), composer, 2058660585, 788806380);
            o1_2<String> choiceAmountState = this.choiceAmountState;
            String value = choiceAmountState.getValue();
            composer.e(1157296644);
            boolean changed = composer.J(choiceAmountState);
            Object onValueChange = composer.g();
            // A new handler is built only when J reports that choiceAmountState changed or the
            // remembered value is x0.k_2.a_2.a. Otherwise the handler from the last run is reused.
            if (changed || onValueChange == x0.k_2.a_2.a) {
                onValueChange = new ChoiceAmountChangeHandler(choiceAmountState);
                composer.C(onValueChange);
            }
            composer.G();
            f1.a_2 label = f1.b_2.b(composer, 33971656, new RequestSubtitleContent(this.activity));
            f3_2.a(value, (xq.l) onValueChange, null, false, false, null, label, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
            l2_2.c(composer);
        }
        return Unit.INSTANCE;
    }
}
