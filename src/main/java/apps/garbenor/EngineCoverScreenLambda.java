/*
 * Composable body that wraps the engine's notifications content in CoverOSTheme's Content, passing
 * true and false as its leading arguments. The content goes through composableLambda with a fixed
 * key, so one lambda instance is kept across recompositions and only its block is refreshed.
 */
package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.CoverOSTheme;

public final class EngineCoverScreenLambda extends Lambda implements Function2 {
    public final GarbeNorEngine engine;

    public EngineCoverScreenLambda(GarbeNorEngine garbeNorEngine) {
        super(2);
        this.engine = garbeNorEngine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Composes EngineContentLambdaAlt, and through it NotificationsContent, inside
        // GarbeNorTheme. It uses the same changed-bits gate as the content lambdas.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new EngineContentLambdaAlt is built on each composing pass, and composableLambda
            // swaps it into the remembered instance.
            CoverOSTheme.INSTANCE.Content(true, false, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 843952965, true, new EngineContentLambdaAlt(engine)), composer, 390, 2);
        }
        return Unit.INSTANCE;
    }
}
