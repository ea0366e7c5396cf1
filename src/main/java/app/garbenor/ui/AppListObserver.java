/*
 * Each branch casts the emitted value to a List of app entries and returns before the next case,
 * so no case falls through. The engine branch builds three lists in order: icons for all apps,
 * icons for the apps that are not hidden, and the subset of those also in appItems. Only after
 * that does it look up the on-screen grid, so the grid is sorted with the new data. The settings
 * branch rebuilds packageList and writes it out through a static method found by reflection. The
 * fragment branch just keeps a copy.
 */
package app.garbenor.ui;

import android.content.ContentResolver;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;

import app.subscribe.billing.BillingSkus;
import app.widget.data.AppData;
import app.widget.data.HiddenApps;
import app.widget.data.MusicApps;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Observer whose behaviour is picked by type. 0 refreshes a GarbeNorEngine's app grid, 1 publishes
 * a GarbeNorSettings package list, and anything else stores the list on a SettingsFragment. target
 * must be of the matching class or the cast fails.
 */
public final class AppListObserver implements androidx.lifecycle.Observer {
    /**
     * Picks the branch in onChanged and is fixed at construction.
     */
    public final int type;
    public final Object target;

    public AppListObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) obj;
                List list = (List) t;
                GarbeNorEngine.CoverEngineFactory coverEngineFactory = GarbeNorEngine.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "retrievedList");
                if (!list.isEmpty()) {
                    // iconItems covers every app, hidden ones included. The filtered lists below
                    // are built separately from the emitted list.
                    garbeNorEngine.iconItems = garbeNorEngine.toIconItems(new java.util.ArrayList<>(list));
                    if (BillingSkus.isVivo()) {
                        garbeNorEngine.grantNotificationAccess();
                    }
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Drops apps whose package, wrapped in HiddenApps, is in widgetList, so
                        // the match depends on HiddenApps equality. Example: apps A, B and C, with
                        // HiddenApps(B) listed, leave A and C.
                        if (!garbeNorEngine.widgetList.contains(new HiddenApps(((AppData) next).appPackage))) {
                            arrayList.add(next);
                        }
                    }
                    // The copy through toList gives appItems2 a list of its own, separate from
                    // arrayList.
                    ArrayList outputList = new java.util.ArrayList<>(kotlin.collections.CollectionsKt.toList(garbeNorEngine.toIconItems(new java.util.ArrayList<>(arrayList))));
                    garbeNorEngine.appItems2 = outputList;
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = outputList.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            // Keeps the visible icons whose package, as MusicApps, is in appItems.
                            // Continuing the example, if only MusicApps(C) is there, cardGroup
                            // becomes [C].
                            if (garbeNorEngine.appItems.contains(new MusicApps(((AppDataWithIconDrawable) next2).appData.appPackage))) {
                                arrayList2.add(next2);
                            }
                        } else {
                            garbeNorEngine.cardGroup = new java.util.ArrayList<>(arrayList2);
                            // If the holder view, or its child tagged with the device code, is
                            // absent, the lists are still updated but no grid is sorted.
                            View adapterHolder = garbeNorEngine.adapterHolder;
                            if (adapterHolder != null) {
                                View findViewWithTag = (FrameLayout) adapterHolder.findViewWithTag(GarbeNorEngine.getDeviceCode());
                                if (findViewWithTag != null) {
                                    RecyclerView.Adapter adapter = null;
                                    // Zeekr devices use the razAppGrid view and others use
                                    // rvAppGrid. In both cases a missing view or adapter ends the
                                    // update quietly, and the adapter found must be an
                                    // AppGridAdapter or the cast throws.
                                    if (BillingSkus.isZeekrDevice()) {
                                        RecyclerView recyclerView = (RecyclerView) findViewWithTag.findViewById(R.id.razAppGrid);
                                        if (recyclerView != null) {
                                            adapter = recyclerView.getAdapter();
                                        }
                                        if (adapter == null) {
                                            return;
                                        }
                                    } else {
                                        RecyclerView recyclerView2 = (RecyclerView) findViewWithTag.findViewById(R.id.rvAppGrid);
                                        if (recyclerView2 != null) {
                                            adapter = recyclerView2.getAdapter();
                                        }
                                        if (adapter == null) {
                                            return;
                                        }
                                    }
                                    garbeNorEngine.sortAndShow((AppGridAdapter) adapter);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 1:
                GarbeNorSettings garbeNorSettings = (GarbeNorSettings) obj;
                List list2 = (List) t;
                int i2 = GarbeNorSettings.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garbeNorSettings, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list2, "it");
                // An empty list leaves both packageList and the stored setting untouched.
                if (!list2.isEmpty()) {
                    ArrayList arrayList3 = garbeNorSettings.packageList;
                    // Clearing first makes packageList hold only the latest emission, with no
                    // entries left from earlier ones.
                    arrayList3.clear();
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        arrayList3.add(((AppData) it3.next()).appPackage);
                    }
                    // checkPermission returns 0 (PERMISSION_GRANTED) only when this app holds
                    // permissionName. Otherwise packageList is refreshed but nothing is written.
                    if (garbeNorSettings.getPackageManager().checkPermission(garbeNorSettings.permissionName, garbeNorSettings.getPackageName()) == 0) {
                        String packageName = garbeNorSettings.getPackageName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                        // The app's own package is appended last, so it is part of every written
                        // list.
                        arrayList3.add(packageName);
                        try {
                            // Looks up a public method on className that takes (ContentResolver,
                            // String, String). invoke is given null as receiver, so that method
                            // must be static.
                            Method method = Class.forName(garbeNorSettings.className).getMethod(garbeNorSettings.methodName, ContentResolver.class, String.class, String.class);
                            ContentResolver contentResolver = garbeNorSettings.getContentResolver();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver()");
                            // Writes settingName as one comma-joined string. For example, packages
                            // a.b and c.d plus the own package x.y give "a.b,c.d,x.y".
                            method.invoke(null, contentResolver, garbeNorSettings.settingName, android.text.TextUtils.join(",", arrayList3));
                            return;
                        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                List list3 = (List) t;
                int i3 = SettingsFragment.DEFAULT_FILTER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list3, "it");
                // An empty emission replaces installedApps with a new empty list instead of
                // keeping the old entries. Otherwise a copy is stored, so later changes to the
                // emitted list don't reach it.
                settingsFragment.installedApps = !list3.isEmpty() ? new java.util.ArrayList<>(list3) : new ArrayList();
                return;
        }
    }
}
