/*
 * Outer Compose content lambda that calls AppThemeKt.AppTheme with true, false and a content
 * lambda from f1.b_2.b. That content wraps EngineScaffoldContent, which in turn wraps
 * ComposeEngineContent.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

public final class SettingsContentLambda extends Lambda implements Function2 {
    public final GarbeNorEngine engine;
    public final h2.h1_2 holder;

    public SettingsContentLambda(GarbeNorEngine garbeNorEngine, h2.h1_2 holder) {
        super(2);
        this.engine = garbeNorEngine;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        // This is the same test as in EngineScaffoldContent. With flags 2 (2 & 11 = 2) and
        // composer.t() true, only composer.v() runs, while flags 3 (3 & 11 = 3) always reach
        // AppTheme.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.t()) {
            AppThemeKt.AppTheme(true, false, f1.b_2.b(composer, -2028168482, new EngineScaffoldContent(this.engine, this.holder)), composer, 390, 2);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
