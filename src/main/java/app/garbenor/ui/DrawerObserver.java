/*
 * One Observer class serves three owners: variant picks how the observed list is applied and what
 * type target must have. Variant 0 hands the list to a GarbeNorEngine as its dock items. Variant 1
 * rebuilds a GarbeNorSettings selection list with icons from the package manager. Any other
 * variant stores a copy of the list as a SettingsFragment's favourites. A target of the wrong type
 * for its variant fails with ClassCastException, which the catch rethrows unchanged.
 */
package app.garbenor.ui;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSettings;

import app.widget.data.AppData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import dao.AppDataForSelection;

public final class DrawerObserver implements Observer {
    /**
     * 0, 1 or any other value; it must match the runtime type of target.
     */
    public final int variant;
    public final Object target;

    public DrawerObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            int i = this.variant;
            Object obj2 = this.target;
            // The variant selects which owner receives the observed list.
            switch (i) {
                case 0:
                    GarbeNorEngine garbeNorEngine = (GarbeNorEngine) obj2;
                    List list = (List) obj;
                    GarbeNorEngine.Constants constants = GarbeNorEngine.companion;
                    Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                    Intrinsics.checkNotNullExpressionValue(list, "pAppList");
                    // The engine keeps the observed list itself, not a copy, and lastNotification
                    // is cleared every time the dock list changes.
                    garbeNorEngine.dockItems = list;
                    garbeNorEngine.lastNotification = null;
                    return;
                case 1:
                    GarbeNorSettings garbeNorSettings = (GarbeNorSettings) obj2;
                    List<AppData> list2 = (List) obj;
                    int i2 = GarbeNorSettings.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(garbeNorSettings, "this$0");
                    Intrinsics.checkNotNullExpressionValue(list2, "retrievedList");
                    // An empty list is ignored, so the previous appDataList stays as it was
                    // instead of being cleared.
                    if (!list2.isEmpty()) {
                        ArrayList arrayList = garbeNorSettings.appDataList;
                        // Cleared before the loop so the result holds only this delivery's apps.
                        // For example, three entries of which one package is not installed leave
                        // two items.
                        arrayList.clear();
                        for (AppData appData : list2) {
                            String str = appData.appName;
                            String str2 = appData.appPackage;
                            // getApplicationInfo throws for a package that is not installed. Such
                            // an entry is skipped.
                            Drawable loadIcon;
                            try {
                                loadIcon = garbeNorSettings.getPackageManager().getApplicationInfo(str2, 0).loadIcon(garbeNorSettings.getPackageManager());
                            } catch (PackageManager.NameNotFoundException e) {
                                continue;
                            }
                            Intrinsics.checkNotNullExpressionValue(loadIcon, "packageManager.getApplic\u2026.loadIcon(packageManager)");
                            arrayList.add(new AppDataForSelection(str, str2, loadIcon));
                        }
                        return;
                    }
                    return;
                default:
                    SettingsFragment settingsFragment = (SettingsFragment) obj2;
                    Collection collection = (List) obj;
                    int i3 = SettingsFragment.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(collection, "it");
                    // Non-empty input is copied into a new ArrayList and empty input gets a fresh
                    // empty list, so favAppsList never shares the observed list object.
                    settingsFragment.favAppsList = !collection.isEmpty() ? new java.util.ArrayList<>(collection) : new ArrayList<>();
                    return;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
