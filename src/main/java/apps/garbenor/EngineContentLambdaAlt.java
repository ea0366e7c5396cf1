package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EngineContentLambdaAlt extends Lambda implements Function2 {
    public final GarbeNorEngine engine;

    public EngineContentLambdaAlt(GarbeNorEngine garbeNorEngine) {
        super(2);
        this.engine = garbeNorEngine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // This uses the same changed-bits gate as EngineContentLambda. NotificationsContent is
        // composed unless the bits under mask 11 equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.engine.NotificationsContent(composer, 8);
        }
        return Unit.INSTANCE;
    }
}
