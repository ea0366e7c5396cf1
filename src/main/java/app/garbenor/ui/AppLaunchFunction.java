/*
 * Handles a chosen app from the grid, given its AppDataWithIconDrawable wrapper and an update
 * flag. It does one of three things: it opens RequestShizuku, it refreshes the engine's grid state
 * for that app, or it launches the app through GarbeNorEngine.launchApp. Every state change goes
 * to the engine passed in, so the engine's minColumns, dockItems and actionList must be set before
 * it runs.
 */
package app.garbenor.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.widget.data.AppData;
import app.widget.data.LandscapeApps;
import app.widget.data.PortraitApps;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.RequestShizuku;

import fp.PagerController;
import kq.Pair;
import kq.Unit;
import app.subscribe.billing.BillingSkus;
import xq.Function2;
import yq.Lambda;
import yq.Intrinsics;

public final class AppLaunchFunction extends Lambda implements Function2<AppDataWithIconDrawable, Boolean, Unit> {
    public final GarbeNorEngine engine;

    public final GarbeNorEngine context;

    @Override
    public final Unit invoke(AppDataWithIconDrawable appToBeLaunchedInfo, Boolean updateGrid) {
        // Unboxing throws NullPointerException if the caller passes a null Boolean.
        boolean update = updateGrid;
        Intrinsics.g(appToBeLaunchedInfo, "appToBeLaunchedInfo");
        boolean isVivo = BillingSkus.isVivo();
        GarbeNorEngine engine = this.engine;
        // On these devices the launch needs a granted permission; without it, request it through Shizuku.
        if (isVivo && (!BillingSkus.isVivo() || engine.getPackageManager().checkPermission(engine.lastAction, engine.getPackageName()) != 0)) {
            // This branch is reached, with BillingSkus.isVivo() true, when the permission named by
            // engine.lastAction is not granted, because checkPermission returns 0 only for
            // PERMISSION_GRANTED. RequestShizuku then opens on display id 1.
            Intent runPermittedIntent = new Intent(this.context, RequestShizuku.class);
            runPermittedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityOptions options = ActivityOptions.makeBasic();
            options.setLaunchDisplayId(1);
            engine.startActivity(runPermittedIntent, options.toBundle());
        } else {
            PackageManager packageManager = engine.getPackageManager();
            AppData appData = appToBeLaunchedInfo.appData;
            packageManager.getLaunchIntentForPackage(appData.appPackage);
            // defaultAdaptation starts from minColumns on each call, and only the value 2 is
            // refined. For example, minColumns 2 gives 12 if the package is in dockItems, 11 if it
            // is only in actionList, and stays 2 if it is in neither. minColumns 3 stays 3.
            engine.defaultAdaptation = engine.minColumns;
            int gridType;
            if (engine.defaultAdaptation == 2) {
                // Membership uses contains, so it relies on how PortraitApps and LandscapeApps
                // define equals. dockItems wins when a package is in both lists.
                gridType = engine.dockItems.contains(new PortraitApps(appToBeLaunchedInfo.appData.appPackage)) ? 12 :
                        (engine.actionList.contains(new LandscapeApps(appToBeLaunchedInfo.appData.appPackage)) ? 11 : 2);
                engine.defaultAdaptation = gridType;

            }

            // When update is set, the app is not launched; the grid is refreshed and resized and
            // the lock state is updated instead.
            if (update) {
                GarbeNorEngine.refreshAppGrid(engine);
                // The pager is resized only when parseSizePair returns a pair, whose g and r
                // values must be Numbers. updateLayout runs only in that case.
                Pair sizePair = GarbeNorEngine.parseSizePair(GarbeNorEngine.getTypeCode(engine));
                PagerController gridPagerVal;
                if (sizePair != null) {
                    gridPagerVal = engine.adapterHolder;
                    if (gridPagerVal != null) {
                        gridPagerVal.setSize(((Number)sizePair.g).intValue(), ((Number)sizePair.r).intValue(), false);
                    }

                    if (BillingSkus.isListedDevice()) {
                        engine.updateLayout();
                    }
                }
                engine.updateLockState(appData.appPackage, false, false);
            } else {
                GarbeNorEngine.launchApp(engine, appToBeLaunchedInfo);
            }
        }

        return Unit.INSTANCE;

    }

    public AppLaunchFunction(GarbeNorEngine engine, GarbeNorEngine context) {
        super(2);
        this.engine = engine;
        this.context = context;
    }
}
