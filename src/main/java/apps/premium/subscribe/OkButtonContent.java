/*
 * Content lambda that draws an "OK" label whose click finishes the activity through a remembered
 * FinishActivityAction, styled with the theme's labelMedium typography.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.subscribe.billing.ComposeCalls;

import kotlin.Unit;

public final class OkButtonContent extends Lambda implements Function2 {

    public final jetcom activity;

    public OkButtonContent(jetcom activity, int flags) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 carries change flags. When masking with 11 leaves 2 and the composer is skipping,
        // no input changed and the body is skipped; for example 6 & 11 = 2 skips, while 3 & 11 = 3
        // redraws.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceableGroup(1157296644);
            jetcom activity = this.activity;
            // The click action is rebuilt only when the activity differs from the last composition
            // or nothing was remembered yet. Otherwise the same FinishActivityAction instance is
            // kept.
            boolean changed = composer.changed(activity);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new FinishActivityAction(activity);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            // Modifiers apply in order: clickable first, then a padding of 8, then wrapContentSize
            // centered with unbounded set to false.
            ComposeCalls.text("OK",
                    SizeKt.wrapContentSize(ComposeCalls.padding(ComposeCalls.clickable(modifier,
                    (Function0) onClick), 8), Alignment.Companion.getCenter(), false), null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
