/*
 * Compose lambda that emits a node with a FillElement modifier holding a view-interop element.
 * That element shows one Android View picked from the list held in $views. The view is picked
 * again from the current list value on each composition, and its provider is remembered in the
 * composer.
 */
package app.garbenor.ui;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.d_2$a;

import g2.f_2$a_2$a;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewListComposable extends Lambda implements Function2 {
    public final int $index;
    /**
     * $index is offset by 2 when the list is read, so index 2 selects the first view.
     */
    public final x0.s3_2<List<View>> $views;

    public ViewListComposable(x0.s3_2<? extends List<? extends View>> s3Var, int i10) {
        super(2);
        this.$views = (x0.s3_2<List<View>>) (x0.s3_2) s3Var;
        this.$index = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in ComposeContent, obj2 holds the changed flags. With 2, 2 & 11 equals 2, so when
        // composer.t() is also true only composer.v() runs.
        int i10 = ((Number) obj2).intValue();
        x0.k_2 composer = (x0.k_2) obj;
        // Recompose unless the changed flags allow skipping this group
        if ((i10 & 11) != 2 || !composer.t()) {
            FillElement fillElement = androidx.compose.foundation.layout.g_2.c;
            composer.e(733328855);
            e2.n0_2 measurePolicy = i0.g_2.c(j1.a_2.a_3.a, false, composer);
            composer.e(-1323940314);
            int compoundKeyHash = composer.D();
            x0.z1_2 localMap = composer.z();
            g2.f_2.z.getClass();
            d_2$a nodeFactory = g2.f_2.a_2.b_5;
            f1.a_2 content = e2.z_2.a(fillElement);
            // If composer.u() is not an x0.e, a0.c_2.v() is called; should it return, throw null
            // raises NullPointerException, so nothing below runs.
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
            x0.x3_2.a(composer, measurePolicy, g2.f_2.a_2.f_4);
            x0.x3_2.a(composer, localMap, g2.f_2.a_2.e_3);
            f_2$a_2$a setKeyHash = g2.f_2.a_2.i;
            // The key hash is written through ag.s_2.h only when composer.m() is true or
            // composer.g() differs from compoundKeyHash.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compoundKeyHash))) {
                ag.s_2.h(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            content.k(new x0.y2_2<>(composer), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            composer.e(2104899068);
            // List.get throws IndexOutOfBoundsException unless $index - 2 is within the list. For
            // example, $index 5 with four views reads the fourth view, but $index 1 fails.
            x0.o1_2 viewState = kj.a_2.N(this.$views.getValue().get(this.$index - 2), composer);
            composer.r(1517953913, viewState.getValue());
            androidx.compose.ui.e modifier = boxScope.b();
            boolean changed = composer.J(viewState);
            Object remembered = composer.g();
            // A new ViewProvider is built and stored only when composer.J(viewState) is true or
            // the stored value equals x0.k_2.a_2.a; otherwise the stored provider is reused.
            if (changed || remembered == x0.k_2.a_2.a) {
                remembered = new ViewProvider(viewState);
                composer.C(remembered);
            }
            androidx.compose.ui.viewinterop.a_2.a((Function1) remembered, modifier, null, composer, 0, 4);
            composer.F();
            composer.G();
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
