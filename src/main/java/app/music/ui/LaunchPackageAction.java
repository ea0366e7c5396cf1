/*
 * A no-argument function object pairing a MediaController with a one-argument callback: each
 * invoke reads the controller's package name, passes it to the callback, and returns Unit.
 */
package app.music.ui;

import android.media.session.MediaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchPackageAction extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final MediaController mediaController;

    public LaunchPackageAction(Function1<? super String, Unit> function1, MediaController mediaController2) {
        super(0);
        this.callback = (Function1<String, Unit>) function1;
        this.mediaController = mediaController2;
    }

    @Override
    public final Object invoke() {
        Function1<String, Unit> function1 = this.callback;
        String packageName = this.mediaController.getPackageName();
        // Throws a NullPointerException naming this expression if the package name is null, so the
        // callback only ever receives a non-null string.
        Intrinsics.checkNotNullExpressionValue(packageName, "mediaController.packageName");
        function1.invoke(packageName);
        return Unit.INSTANCE;
    }
}
