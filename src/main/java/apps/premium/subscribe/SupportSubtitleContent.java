/*
 * Content lambda that draws the support_dev_pack_sub_title string from the activity in the theme's
 * titleMedium style at semi-bold weight. It skips when the change flags masked with 11 equal 2 and
 * the composer is skipping.
 */
package apps.premium.subscribe;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.subscribe.billing.ComposeCalls;


public final class SupportSubtitleContent extends Lambda implements Function2 {

    public final jetcom activity;

    public SupportSubtitleContent(jetcom activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = this.activity.getString(apps.garbenor.R.string.support_dev_pack_sub_title);
            // The style is taken from LocalTypography at composition time, so it follows whatever
            // typography the surrounding theme provides.
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            ComposeCalls.text(string, null, FontWeight.Companion.getSemiBold(), style, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
