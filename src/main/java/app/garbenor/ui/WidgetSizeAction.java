/*
 * Builds and places a widget preview for one cell-space type. invoke maps the type to a span pair
 * and builds the widget view from settings, using the span and the per-cell width and height. It
 * then hands the view, with its pixel size, to the widget selection fragment.
 */
package app.garbenor.ui;

import android.appwidget.AppWidgetProviderInfo;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSettings;

import launcher.CellSpaceType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

public final class WidgetSizeAction extends Lambda implements Function1 {

    public final GarbeNorSettings settings;
    public final int widgetId;
    public final AppWidgetProviderInfo info;
    /**
     * Both refs are read on each call, so any change made to them after construction is used.
     */
    public final IntRef widthRef;
    public final IntRef heightRef;

    public WidgetSizeAction(GarbeNorSettings settings, int widgetId, AppWidgetProviderInfo info, IntRef widthRef,
            IntRef heightRef) {
        super(1);
        this.settings = settings;
        this.widgetId = widgetId;
        this.info = info;
        this.widthRef = widthRef;
        this.heightRef = heightRef;
    }

    @Override
    public final Object invoke(Object p1) {
        var cellSpaceType = (CellSpaceType) p1;
        Intrinsics.checkNotNullParameter(cellSpaceType, "it");
        var size = GarbeNorEngine.CoverEngineConfig.cellSpan(cellSpaceType);

        var view = GarbeNorSettings.buildWidgetView(this.settings, this.widgetId,
                this.info, this.widthRef.element, this.heightRef.element, size);
        // The view is built even when settings has no widget selection fragment; in that case it
        // is not added.
        var fragment = this.settings.widgetSelectionFragment;
        if (fragment != null) {
            // Pixel size is the span times the cell size; for example, span (2, 1) with cells of
            // 100 by 80 gives (200, 80).
            fragment.addCellSpaceView(
                    cellSpaceType, view, new Pair<>(
                            ((Number) size.getFirst()).intValue() * this.widthRef.element,
                            ((Number) size.getSecond()).intValue() * this.heightRef.element), this.widgetId,
                    this.info.provider.getPackageName());
        }
        return Unit.INSTANCE;
    }

}
