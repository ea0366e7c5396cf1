/*
 * Deferred call that opens the configuration activity for one app widget through the activity's
 * AppWidgetHost; the request code the activity later receives depends on two flags.
 */
package app.garbenor.ui;

import android.appwidget.AppWidgetHost;

import apps.garbenor.Z5PlusCoverScreenAddNewWidgetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfigureRunnable implements Runnable {

    public final Z5PlusCoverScreenAddNewWidgetActivity activity;

    public final int appWidgetId;

    public final boolean usePickRequest;

    public final boolean useBindRequest;

    public WidgetConfigureRunnable(Z5PlusCoverScreenAddNewWidgetActivity z5PlusCoverScreenAddNewWidgetActivity, int i, boolean z, boolean z2) {
        this.activity = z5PlusCoverScreenAddNewWidgetActivity;
        this.appWidgetId = i;
        this.usePickRequest = z;
        this.useBindRequest = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = Z5PlusCoverScreenAddNewWidgetActivity.DEFAULT_FLAGS;
        Z5PlusCoverScreenAddNewWidgetActivity z5PlusCoverScreenAddNewWidgetActivity = this.activity;
        Intrinsics.checkNotNullParameter(z5PlusCoverScreenAddNewWidgetActivity, "this$0");
        AppWidgetHost appWidgetHost = z5PlusCoverScreenAddNewWidgetActivity.mAppWidgetHost;
        // mAppWidgetHost is a lateinit property, so running this before it is set throws
        // UninitializedPropertyAccessException.
        if (appWidgetHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppWidgetHost");
            throw null;
        }
        // usePickRequest wins over useBindRequest: (true, any) uses the pick code, (false, false)
        // the configure code and (false, true) the bind code; intent flags are 0 and no options
        // bundle is passed.
        appWidgetHost.startAppWidgetConfigureActivityForResult(z5PlusCoverScreenAddNewWidgetActivity, this.appWidgetId, 0, this.usePickRequest ? z5PlusCoverScreenAddNewWidgetActivity.getRequestCodePick() : !this.useBindRequest ? z5PlusCoverScreenAddNewWidgetActivity.getRequestCodeConfigure() : z5PlusCoverScreenAddNewWidgetActivity.getRequestCodeBind(), null);
    }
}
