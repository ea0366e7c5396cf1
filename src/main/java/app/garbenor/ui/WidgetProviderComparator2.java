package app.garbenor.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.PackageManager;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSettings;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders widget providers by the keys from GarbeNorEngine.isSupportedProvider, with a null key for a
 * null entry.
 */
public final class WidgetProviderComparator2<T> implements Comparator {
    public WidgetProviderComparator2(GarbeNorSettings settings) {
        this.settings = settings;
    }
    public final GarbeNorSettings settings;

    @Override
    public final int compare(Object object, Object success) {
        AppWidgetProviderInfo widgetInfo = (AppWidgetProviderInfo) success;
        // settings serves as the Context whose package manager is used.
        Context context = this.settings;
        Boolean secondKey = null;
        Boolean firstKey;
        if (widgetInfo != null) {
            PackageManager packageManager = context.getPackageManager();
            firstKey = GarbeNorEngine.isSupportedProvider(widgetInfo, packageManager);
        } else {
            firstKey = null;
        }

        AppWidgetProviderInfo widgetInfo2 = (AppWidgetProviderInfo) object;
        if (widgetInfo2 != null) {
            PackageManager packageManager = context.getPackageManager();
            secondKey = GarbeNorEngine.isSupportedProvider(widgetInfo2, packageManager);
        }

        // firstKey comes from the second argument, so compareValues gets the keys in the opposite order
        // to the arguments.
        return ComparisonsKt.compareValues(firstKey, secondKey);
    }

}
