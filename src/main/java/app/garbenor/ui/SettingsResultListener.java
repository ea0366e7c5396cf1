/*
 * Reacts to one result, request code 23426 with result code 0, by resuming the settings screen
 * and, when widgetSortList has entries, passing them to a static method found by reflection.
 */
package app.garbenor.ui;

import android.content.ContentResolver;

import apps.garbenor.GarbeNorSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import results.ResultDispatcher;

public final class SettingsResultListener implements ResultDispatcher.ResultListener {
    public final GarbeNorSettings settings;

    public SettingsResultListener(GarbeNorSettings handler) {
        this.settings = handler;
    }

    @Override
    public final void onResult(int requestCode, int resultCode) {
        int i0 = GarbeNorSettings.NO_FLAGS;
        GarbeNorSettings garbeNorSettings = this.settings;
        Intrinsics.checkNotNullParameter(garbeNorSettings, "this$0");
        // Any other request or result code returns before anything runs, including onResume2.
        if (requestCode != 23426 || resultCode != 0) {
            return;
        }
        garbeNorSettings.onResume2();
        ArrayList sortList = garbeNorSettings.widgetSortList;
        if (sortList.isEmpty()) {
            return;
        }
        try {
            // The class and method names come from remoteConfigLabel and pendingTitle, and invoke
            // gets a null receiver, so the method must be static and take (ContentResolver,
            // String, String).
            Class<?> cls = Class.forName(garbeNorSettings.remoteConfigLabel);
            Method method = cls.getMethod(garbeNorSettings.pendingTitle, ContentResolver.class, String.class, String.class);
            ContentResolver contentResolver = garbeNorSettings.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver()");
            // The third argument comes from lq.r_2.h0 given the list and ","; any of the four
            // caught reflection errors ends the call silently.
            method.invoke(null, contentResolver, garbeNorSettings.pendingDescription, lq.r_2.h0(sortList, ",", null, null, null, 62));
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }
}
