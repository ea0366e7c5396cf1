package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.ThemeKt;

public final class EngineCoverScreenLambda extends Lambda implements Function2 {
    public final GarbeNorEngine engine;

    public EngineCoverScreenLambda(GarbeNorEngine garbeNorEngine) {
        super(2);
        this.engine = garbeNorEngine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        // Composes EngineContentLambdaAlt, and through it NotificationsContent, inside
        // GarbeNorTheme. It uses the same changed-bits gate as the content lambdas.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            ThemeKt.GarbeNorTheme(true, false, f1.b_2.b(composer, 843952965, new EngineContentLambdaAlt(engine)), composer, 390, 2);
        }
        return Unit.INSTANCE;
    }
}
