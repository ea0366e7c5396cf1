/*
 * Composable body that places one launcher view, made by GarbeNorEngine.createLauncherView, in a
 * box filling the space. The view is built only when composer.g() returns the Composer.a_2.a
 * marker, and the new view is passed to composer.C. ViewProviderFunction then carries that view
 * into the view-interop call.
 */
package app.garbenor.ui;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.d_2$a;

import apps.garbenor.GarbeNorEngine;

import g2.f_2$a_2$a;
import kq.Unit;
import x0.Composer;
import xq.Function2;
import yq.Lambda;
import yq.Intrinsics;

public final class ComposeViewHost extends Lambda implements Function2<Composer, Integer, Unit> {
    public final GarbeNorEngine engine;

    // Hosts the launcher view, created once and remembered, inside a full-size box.
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The body is skipped through composer.v() when changed masked with 11 equals 2 and
        // composer.t() is true. For example, changed 2 gives 2 & 11 = 2 and may skip, while
        // changed 3 gives 3 and always builds.
        if ((changed & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            Object remembered = composer.g();
            if (remembered == Composer.a_2.a) {
                remembered = GarbeNorEngine.createLauncherView(engine, null, 0, 0);
                composer.C(remembered);
            }
            // The stored object must be a View, or this cast throws ClassCastException.
            View composedView = (View) remembered;
            FillElement fillModifier = androidx.compose.foundation.layout.g_2.c;
            j1.b_2 alignment = j1.a_2.a_3.e;
            composer.e(733328855);
            e2.n0_2 measurePolicy = i0.g_2.c(alignment, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.D();
            x0.z1_2 localMap = composer.z();
            g2.f_2.z.getClass();
            d_2$a nodeFactory = g2.f_2.a_2.b_5;
            f1.a_2 materializer = e2.z_2.a(fillModifier);
            // If composer.u() is not an x0.e, a0.c_2.v() is called and null is thrown, so nothing
            // is built.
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
            f_2$a_2$a setCompositeKeyHash = g2.f_2.a_2.i;
            if (composer.m() || !Intrinsics.b(composer.g(), compositeKeyHash)) {
                ag.s_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            materializer.k(new x0.y2_2<>(composer), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            composer.e(627546990);
            androidx.compose.ui.e modifier = boxScope.b();
            // ViewProviderFunction returns composedView for every Context, so the factory handed
            // to the interop call yields the view built above rather than a new one.
            androidx.compose.ui.viewinterop.a_2.a(new ViewProviderFunction(composedView), modifier, null, composer, 0, 4);
            ComposeGroups.end(composer);
        }

        return Unit.INSTANCE;
    }

    public ComposeViewHost(GarbeNorEngine engine) {
        super(2);
        this.engine = engine;
    }
}
