/*
 * Orders AppWidgetProviderInfo entries so that providers GarbeNorEngine.isSupportedProvider
 * accepts come before the ones it rejects, checking each against the activity's PackageManager.
 */
package app.garbenor.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.PackageManager;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.Z5PlusCoverScreenAddNewWidgetActivity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetProviderComparator<T> implements Comparator {

    public final Z5PlusCoverScreenAddNewWidgetActivity activity;

    public WidgetProviderComparator(Z5PlusCoverScreenAddNewWidgetActivity z5PlusCoverScreenAddNewWidgetActivity) {
        this.activity = z5PlusCoverScreenAddNewWidgetActivity;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The second argument is evaluated first and compared against the first, which reverses
        // the natural Boolean order, so true sorts before false.
        AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) obj2;
        Context context = this.activity;
        Boolean bool = null;
        Boolean valueOf;
        if (appWidgetProviderInfo != null) {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
            valueOf = GarbeNorEngine.isSupportedProvider(appWidgetProviderInfo, packageManager);
        } else {
            valueOf = null;
        }
        AppWidgetProviderInfo appWidgetProviderInfo2 = (AppWidgetProviderInfo) obj;
        if (appWidgetProviderInfo2 != null) {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
            bool = GarbeNorEngine.isSupportedProvider(appWidgetProviderInfo2, packageManager);
        }
        // compareValues puts null below any value, so after the reversal a null entry sorts last;
        // for example, obj supported and obj2 not gives compareValues(false, true) = -1, which
        // places obj first, and two nulls compare equal.
        return ComparisonsKt.compareValues(valueOf, bool);
    }
}
