/*
 * Compose content lambda that, when its body runs, calls v0.e2_2.a with fixed arguments. Its
 * content is a lambda from f1.b_2.b wrapping a ComposeEngineContent built from the same engine and
 * holder. SettingsContentLambda creates it as the next level of nesting.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EngineScaffoldContent extends Lambda implements Function2 {
    public final GarbeNorEngine engine;
    public final h2.h1_2 holder;

    public EngineScaffoldContent(GarbeNorEngine garbeNorEngine, h2.h1_2 holder) {
        super(2);
        this.engine = garbeNorEngine;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.t()) {
            v0.e2_2.a(androidx.compose.foundation.layout.g_2.c, null, q1.u_2.f, 0L, 0.0f, 0.0f, null, f1.b_2.b(composer, 524958627, new ComposeEngineContent(this.engine, this.holder)), composer, 12583302, 122);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
