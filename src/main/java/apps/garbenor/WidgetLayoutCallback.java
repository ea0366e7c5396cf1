/*
 * Four-argument callback that builds a widget view from a widget id, a cell space type, a launcher
 * dimension pair and a flag by delegating to GarbeNorEngine.Constants.createWidgetView. It returns
 * null instead when the engine has no AppWidgetManager or no WidgetHost.
 */
package apps.garbenor;

import android.appwidget.AppWidgetManager;

import app.garbenor.ui.EngineValueLambda;

import widgets.CellSpaceType;

public final class WidgetLayoutCallback extends yq.Lambda implements xq.Function4 {
    public final GarbeNorEngine engine;

    public WidgetLayoutCallback(GarbeNorEngine garbeNorEngine) {
        super(4);
        this.engine = garbeNorEngine;
    }

    @Override // xq.Function4
    public final Object invoke(Object idArg, Object cellSpaceArg, Object specsArg, Object flagArg) {
        // The id and flag are unboxed first, so a null in either throws before anything else runs.
        int intValue = ((Number) idArg).intValue();
        CellSpaceType cellSpaceType = (CellSpaceType) cellSpaceArg;
        kq.Pair pair = (kq.Pair) specsArg;
        boolean booleanValue = ((Boolean) flagArg).booleanValue();
        yq.Intrinsics.g(cellSpaceType, "cellSpaceType");
        yq.Intrinsics.g(pair, "launcherDimensionSpecs");
        AppWidgetManager appWidgetManager = this.engine.appWidgetManager;
        // Either missing dependency yields null rather than a view, so callers must handle a null
        // result.
        if (appWidgetManager == null) {
            return null;
        }
        GarbeNorEngine.WidgetHost widgetHost = this.engine.widgetHost;
        if (widgetHost == null) {
            return null;
        }
        GarbeNorEngine.Constants companion = GarbeNorEngine.companion;
        GarbeNorEngine garbeNorEngine = this.engine;
        // A fresh EngineValueLambda wrapping the engine is created on each call and passed on.
        EngineValueLambda engineValueLambda = new EngineValueLambda(garbeNorEngine);
        companion.getClass();
        return GarbeNorEngine.Constants.createWidgetView(garbeNorEngine, appWidgetManager, widgetHost, intValue, cellSpaceType, pair, booleanValue, engineValueLambda);
    }
}
