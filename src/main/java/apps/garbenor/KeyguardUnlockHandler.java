/*
 * Handles a tap on a notification entry given its package name, a count and the notification key.
 * Unless the engine is still loading on its first launch, it navigates to an app screen or a
 * notification detail screen. In that loading case it instead requests unlock on a locked device,
 * or clears the loading flag on an unlocked one.
 */
package apps.garbenor;

import android.app.KeyguardManager;

import androidx.navigation.NavHostController;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyguardUnlockHandler extends Lambda implements Function3 {
    public final GarbeNorEngine engine;
    public final NavHostController navigator;

    public KeyguardUnlockHandler(GarbeNorEngine garbeNorEngine, NavHostController navigator) {
        super(3);
        this.engine = garbeNorEngine;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object packageArg, Object countArg, Object keyArg) {
        String packageName = (String) packageArg;
        int intValue = ((Number) countArg).intValue();
        String key = (String) keyArg;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(key, "key");
        GarbeNorEngine garbeNorEngine = this.engine;
        // Navigation happens when isLoading is false or isFirstLaunch is false; only when both are
        // true does control fall to the keyguard path.
        if (!((Boolean) garbeNorEngine.isLoading.getValue()).booleanValue() || !garbeNorEngine.isFirstLaunch) {
            String target = packageName;
            String route;
            // Example: a count of 3 for package com.example gives appScreen/com.example; a count
            // of 1, 0 or less uses the key instead.
            if (intValue > 1) {
                route = "appScreen/";
            } else {
                // The detail route takes the notification key reduced to letters and digits
                StringBuilder builder = new StringBuilder();
                int length = key.length();
                for (int i = 0; i < length; i++) {
                    char charAt = key.charAt(i);
                    if (Character.isLetterOrDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // Example: key 0|com.example|12|null|10123 becomes
                // detailedScreen/0comexample12null10123. A key with no letters or digits leaves
                // the route as detailedScreen/ alone.
                target = builder.toString();
                Intrinsics.checkNotNullExpressionValue(target, "toString(...)");
                route = "detailedScreen/";
            }
            this.navigator.navigate(route.concat(target));
            return Unit.INSTANCE;
        }
        KeyguardManager keyguardManager = garbeNorEngine.keyguardManager;
        // With no keyguard manager the call does nothing, and isLoading stays set.
        if (keyguardManager == null) {
            return Unit.INSTANCE;
        }
        // lastRotation and the stored snackbar are reset before either branch runs.
        garbeNorEngine.lastRotation = 4;
        garbeNorEngine.snackbar = null;
        if (keyguardManager.isDeviceLocked()) {
            // The new snackbar with the finger_unlock text replaces the stored reference.
            // isLoading stays true, so a later tap comes back to this path.
            garbeNorEngine.requestUnlock(keyguardManager);
            String string2 = garbeNorEngine.getString(R.string.finger_unlock);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.finger_unlock)");
            garbeNorEngine.snackbar = garbeNorEngine.showSnackbar(string2, false);
        } else {
            if (garbeNorEngine.mainHandler2 != null) {
                BaseTransientBottomBar baseTransientBottomBar = garbeNorEngine.snackbar;
                if (baseTransientBottomBar != null) {
                    baseTransientBottomBar.dismiss();
                }
                garbeNorEngine.snackbar = null;
            }
            // Clearing isLoading makes the next tap take the navigation path instead.
            garbeNorEngine.isLoading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
