/*
 * Turns a picked AppWidgetProviderInfo into three strings and passes them in that order to
 * onWidgetPicked: the provider's package name, the label loaded through the held context's
 * PackageManager, and the provider's class name. A null info, or a null result from any of the
 * three lookups, throws from the Kotlin null checks before the callback runs, so the callback only
 * sees non-null strings.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidgetSelectedHandler extends Lambda implements Function1 {
    public final Function3<String, String, String, Unit> onWidgetPicked;
    public final Context $context;

    public WidgetSelectedHandler(Function3<? super String, ? super String, ? super String, Unit> function3, Context context2) {
        super(1);
        this.onWidgetPicked = (Function3<String, String, String, Unit>) function3;
        this.$context = context2;
    }

    @Override
    public final Object invoke(Object object) {
        AppWidgetProviderInfo selectedWidgetInfo = (AppWidgetProviderInfo) object;
        Intrinsics.checkNotNullParameter(selectedWidgetInfo, "selectedWidgetInfo");
        String packageName = selectedWidgetInfo.provider.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "selectedWidgetInfo.provider.packageName");
        // loadLabel needs a PackageManager, which is why this handler keeps a Context.
        String label = selectedWidgetInfo.loadLabel(this.$context.getPackageManager());
        Intrinsics.checkNotNullExpressionValue(label, "selectedWidgetInfo.loadLabel(ctx.packageManager)");
        String className = selectedWidgetInfo.provider.getClassName();
        Intrinsics.checkNotNullExpressionValue(className, "selectedWidgetInfo.provider.className");
        this.onWidgetPicked.invoke(packageName, label, className);
        return Unit.INSTANCE;
    }
}
